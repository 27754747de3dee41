/*
 * Abstract base for a smart unlock settings screen binding. It holds the title bar and three text
 * views, plus the view model and activity variables, and a subclass must provide both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomSpecialActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomSpecialViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleSmartUnlockCustomSpecialBinding extends ViewDataBinding {
    public final TopTitleView topTitleView;
    public final AppCompatTextView lockTitleView;
    public final AppCompatTextView lockStatusView;
    public final AppCompatTextView lockActionView;
    /**
     * Public and mutable; a subclass's setters assign them, and nothing here reads them.
     */
    public VehicleSmartUnLockCustomSpecialViewModel viewModel;
    public VehicleSmartUnLockCustomSpecialActivity activity;

    /**
     * The three text views are all the same type, so a subclass swapping their order would still
     * compile but bind the wrong views.
     */
    public VehicleSmartUnlockCustomSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopTitleView topTitleView,
            AppCompatTextView lockTitleView,
            AppCompatTextView lockStatusView,
            AppCompatTextView lockActionView) {
        // The observed-field count goes straight to ViewDataBinding, which sizes its observer
        // table from it.
        super(_bindingComponent, _root, _localFieldCount);

        this.topTitleView = topTitleView;
        this.lockTitleView = lockTitleView;
        this.lockStatusView = lockStatusView;
        this.lockActionView = lockActionView;
    }

    /**
     * Abstract, so whether setting the model schedules a rebind is up to the subclass.
     */
    public abstract void setViewModel(VehicleSmartUnLockCustomSpecialViewModel viewModel);

    public abstract void setActivity(VehicleSmartUnLockCustomSpecialActivity activity);
}
