package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

/**
 * Base binding for the firmware update dialog layout, holding its five views and the view model
 * and dialog variables.
 */
public abstract class UpdateFirmwareBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivFailClose;
    public final AppCompatImageView ivUpdateFirmwareState;
    public final AppCompatTextView tvRetry;
    public final AppCompatTextView tvUpdateFirmwareMsg;
    public final AppCompatTextView tvUpdateFirmwareTitle;
    /**
     * Mutable variables set after inflation; the views are final because the layout never changes.
     */
    public UpdateFirmwareViewModel mViewModel;
    public UpdateFirmwareDialog mDialog;

    public UpdateFirmwareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivFailClose
        , AppCompatImageView ivUpdateFirmwareState
        , AppCompatTextView tvRetry
        , AppCompatTextView tvUpdateFirmwareMsg
        , AppCompatTextView tvUpdateFirmwareTitle
    ) {
        // _localFieldCount sets how many observable fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFailClose = ivFailClose;
        this.ivUpdateFirmwareState = ivUpdateFirmwareState;
        this.tvRetry = tvRetry;
        this.tvUpdateFirmwareMsg = tvUpdateFirmwareMsg;
        this.tvUpdateFirmwareTitle = tvUpdateFirmwareTitle;
    }
}
