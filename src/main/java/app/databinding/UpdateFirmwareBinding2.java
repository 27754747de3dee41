/*
 * Abstract binding base for the firmware update dialog layout. It holds a circular progress
 * indicator and two text views passed in by a concrete subclass, plus dialog and viewModel
 * variables for that subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public abstract class UpdateFirmwareBinding2 extends ViewDataBinding {

    public final CircularProgressIndicator progressIndicator;


    public final AppCompatTextView statusText;


    public final AppCompatTextView percentText;

    /**
     * Both variables stay null until the concrete binding assigns them.
     */
    public UpdateFirmwareDialog dialog;

    public UpdateFirmwareViewModel viewModel;

    public UpdateFirmwareBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressIndicator progressIndicator
        , AppCompatTextView statusText
        , AppCompatTextView percentText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.percentText = percentText;
    }

}
