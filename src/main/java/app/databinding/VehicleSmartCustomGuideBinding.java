/*
 * Holds one image view and one text view and declares setters for a view model and an activity,
 * whose storage and rebind behaviour a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartCustomGuideActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomGuideViewModel;

public abstract class VehicleSmartCustomGuideBinding extends ViewDataBinding {
    public VehicleSmartCustomGuideViewModel viewModel;
    public VehicleSmartCustomGuideActivity activity;
    // views
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;


    /**
     * Both views are stored as passed, without null checks, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    public VehicleSmartCustomGuideBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * viewModel and activity are only assigned by subclass implementations of these setters.
     */
    public abstract void setViewModel(VehicleSmartCustomGuideViewModel viewModel);
    public abstract void setActivity(VehicleSmartCustomGuideActivity activity);
}
