/*
 * Abstract binding for the firmware update dialog layout. It keeps the close icon, state image,
 * retry text, message text and title text as final fields, plus view model and dialog references
 * that a subclass sets. The constructor passes the binding component, root and observer count to
 * ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public abstract class UpdateFirmwareBaseBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView ivUpdateFirmwareState;
    public final AppCompatTextView tvRetry;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;
    /**
     * Plain references. Assigning them here does not by itself refresh any view.
     */
    public UpdateFirmwareViewModel mViewModel;
    public UpdateFirmwareDialog mDialog;

    public UpdateFirmwareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIcon
        , AppCompatImageView ivUpdateFirmwareState
        , AppCompatTextView tvRetry
        , AppCompatTextView messageText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.ivUpdateFirmwareState = ivUpdateFirmwareState;
        this.tvRetry = tvRetry;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
