/*
 * Holds the views of the vehicle air control fragment layout, an icon, a title, two progress bars
 * and their containers, and inflates that layout into a binding. It declares no variables, so
 * callers get only the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

public abstract class FragmentVehicleControlAirBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final AppCompatImageView ivIcon;
    public final ProgressBar progressBar;
    public final ProgressBar progressBarSecond;
    public final RelativeLayout rlContent;
    public final AppCompatTextView tvTitle;

    public FragmentVehicleControlAirBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flContainer
        , AppCompatImageView ivIcon
        , ProgressBar progressBar
        , ProgressBar progressBarSecond
        , RelativeLayout rlContent
        , AppCompatTextView tvTitle
    ) {
        // localFieldCount is passed to ViewDataBinding to size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.progressBarSecond = progressBarSecond;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
    }

    public static FragmentVehicleControlAirBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVehicleControlAirBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        // Inflates fragment_vehicle_control_air under root, attaching it only when attachToRoot is
        // true, and casts the binding created for that layout to this type.
        return (FragmentVehicleControlAirBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_control_air, root, attachToRoot, component);
    }

}
