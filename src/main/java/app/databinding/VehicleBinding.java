package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

/**
 * Base binding holding ten views of the vehicle screen and the fragment and view model variables.
 * Subclasses decide which views are bound to data.
 */
public abstract class VehicleBinding extends ViewDataBinding {
    public VehicleViewModel mViewModel;
    public VehicleFragment mFragment;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout contentLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView hintText;

    /**
     * Subclasses must pass the views in exactly this order. Many share a type, so a swap compiles
     * but wires the wrong view.
     */
    public VehicleBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , LinearLayout contentLayout
        , RelativeLayout topLayout
        , RelativeLayout bottomLayout
        , AppCompatTextView balanceText
        , AppCompatTextView statusText
        , AppCompatTextView timeText
        , AppCompatTextView actionText
        , AppCompatTextView hintText
        ) {
        // The base class must be constructed before the view fields are assigned. localFieldCount
        // sets the number of observer slots.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.actionText = actionText;
        this.hintText = hintText;
    }
    public abstract void setViewModel( VehicleViewModel viewModel);
    public abstract void setFragment( VehicleFragment fragment);
}
