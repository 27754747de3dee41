/*
 * Abstract binding for the vehicle name setting screen that holds the name edit field and the top
 * title view, along with view model and activity variables assigned through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleSetVehicleNameBinding extends ViewDataBinding {
    public final AppCompatEditText nameEditText;
    public final TopTitleView titleView;
    public VehicleSettingViewModel viewModel;
    public VehicleSetVehicleNameActivity activity;

    /**
     * Forwards component, root view and observed-field count to ViewDataBinding, then stores both
     * views unchanged.
     */
    public VehicleSetVehicleNameBinding(Object bindingComponent, View view, int intConstant, AppCompatEditText nameEditText, TopTitleView titleView) {
        super(bindingComponent, view, intConstant);
        this.nameEditText = nameEditText;
        this.titleView = titleView;
    }

    public abstract void setViewModel(VehicleSettingViewModel viewModel);

    public abstract void setActivity(VehicleSetVehicleNameActivity activity);
}
