/*
 * Abstract data binding for the firmware update dialog. It wraps three nested bindings for header,
 * content and footer, set once in the constructor. It also has mutable dialog and viewModel
 * fields, supplied through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public abstract class UpdateFirmwareBinding extends ViewDataBinding {
    public UpdateFirmwareDialog dialog;
    public final UpdateFirmwareBaseBinding contentBinding;
    public final UpdateFirmwareBinding4 headerBinding;
    public final UpdateFirmwareBinding2 footerBinding;

    public UpdateFirmwareViewModel viewModel;

    public abstract void setViewModel(UpdateFirmwareViewModel viewModel);
    public abstract void setDialog(UpdateFirmwareDialog dialog);

    /**
     * Header comes before content and footer here although the fields are declared in another
     * order, so callers must pass the nested bindings in this sequence.
     */
    public UpdateFirmwareBinding(Object component, View root, int localFieldCount, UpdateFirmwareBinding4 headerBinding, UpdateFirmwareBaseBinding contentBinding, UpdateFirmwareBinding2 footerBinding) {
        super(component, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }

    public UpdateFirmwareViewModel getViewModel() {
        return viewModel;
    }
}
