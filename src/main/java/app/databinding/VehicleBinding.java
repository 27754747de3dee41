/*
 * Holds the view references and bindable variables for the vehicle control fragment's layout. The
 * constructor stores ten views supplied by a concrete subclass, covering the maintenance, content,
 * action, card and status areas. The two abstract setters leave storing the view model and the
 * fragment to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

public abstract class VehicleBinding extends ViewDataBinding {
    /**
     * Plain public fields with no change tracking here; whether a change leads to a rebind depends
     * on the setter a subclass supplies.
     */
    public VehicleViewModel viewModel;
    public VehicleFragment fragment;

    public final ConstraintLayout maintainLayout;
    public final AppCompatTextView maintainTipText;
    public final LinearLayout contentLayout;
    public final RelativeLayout actionLayout;
    public final RelativeLayout vipCardLayout;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView maintainText;
    public final AppCompatTextView maintainLabelText;

    public VehicleBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout maintainLayout
        , AppCompatTextView maintainTipText
        , LinearLayout contentLayout
        , RelativeLayout actionLayout
        , RelativeLayout vipCardLayout
        , AppCompatTextView balanceText
        , AppCompatTextView statusText
        , AppCompatTextView timeText
        , AppCompatTextView maintainText
        , AppCompatTextView maintainLabelText
        ) {
        // localFieldCount is the number of observable slots the base class reserves; the view
        // arguments are stored as given, with no null check.
        super(bindingComponent, root, localFieldCount);
        this.maintainLayout = maintainLayout;
        this.maintainTipText = maintainTipText;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.vipCardLayout = vipCardLayout;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.maintainText = maintainText;
        this.maintainLabelText = maintainLabelText;
    }
    public abstract void setViewModel( VehicleViewModel viewModel);
    public abstract void setFragment( VehicleFragment fragment);
}
