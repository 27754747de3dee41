/*
 * Abstract binding for the smart lock home screen that stores typed references to nine views,
 * among them a guideline, a switch button, a title view and five text views, plus view model and
 * activity variables. A concrete subclass passes the views into this constructor and implements
 * the two setters, through which those variables are assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockHomeViewModel;

public abstract class VehicleSmartLockHomeBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.quariria.nokey.widget.SwitchButton switchButton;
    public final com.quariria.nokey.ui.widget.TopTitleView titleView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    public VehicleSmartLockHomeViewModel viewModel;
    public VehicleSmartLockHomeActivity activity;

    public VehicleSmartLockHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.quariria.nokey.widget.SwitchButton switchButton
        , com.quariria.nokey.ui.widget.TopTitleView titleView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        // The local field count sizes the observer table in ViewDataBinding before the views are
        // stored; the view fields are final, so they keep the references given here.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.switchButton = switchButton;
        this.titleView = titleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.hintText = hintText;
    }
    /**
     * Abstract so the subclass decides whether assigning the view model marks fields dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(VehicleSmartLockHomeViewModel ViewModel);
    public abstract void setActivity(VehicleSmartLockHomeActivity Activity);

}
