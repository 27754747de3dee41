/*
 * Declares the views of the smart unlock custom screen, a title view with hint, action and
 * description texts, and fields for the view model and activity variables. Binding logic and the
 * two abstract setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class ActivityVehicleSmartUnLockCustomBinding extends ViewDataBinding {

    public final TopTitleView titleView;
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvDescription;
    public VehicleSmartUnLockCustomViewModel mViewModel;

    public VehicleSmartUnLockCustomActivity mActivity;

    public ActivityVehicleSmartUnLockCustomBinding(Object bindingComponent, View root, int localFieldCount
        , TopTitleView titleView
        , AppCompatTextView tvHint
        , AppCompatTextView tvAction
        , AppCompatTextView tvDescription
    ) {
        // localFieldCount is passed to ViewDataBinding to size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.tvHint = tvHint;
        this.tvAction = tvAction;
        this.tvDescription = tvDescription;
    }

    /**
     * Abstract: the subclass defines how the view model is stored and when views refresh.
     */
    public abstract void setViewModel(VehicleSmartUnLockCustomViewModel ViewModel);

    public abstract void setActivity(VehicleSmartUnLockCustomActivity Activity);

}
