/*
 * Abstract binding for the trunk setting screen. It keeps the SwitchButton, the status text view,
 * and the view model and activity variables. A subclass implements both setters and decides
 * whether setting them refreshes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.VehicleSettingTrunkActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingTrunkViewModel;
import com.quariria.nokey.widget.SwitchButton;

public abstract class VehicleSettingTrunkBaseBinding extends ViewDataBinding {
    public final SwitchButton switchButton;
    public final TextView tvStatus;
    public VehicleSettingTrunkViewModel viewModel;
    public VehicleSettingTrunkActivity activity;

    public VehicleSettingTrunkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton switchButton
        , TextView tvStatus
    ) {
        // The observer count passed on sets how many observer slots a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.tvStatus = tvStatus;
    }
    public abstract void setViewModel(VehicleSettingTrunkViewModel ViewModel);
    public abstract void setActivity(VehicleSettingTrunkActivity Activity);
}
