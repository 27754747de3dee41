package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.OTASuccessActivity;
import com.quariria.nokey.ui.setting.model.OTASuccessViewModel;

/**
 * Base for the OTA success screen binding; holds the two text views and the viewModel and activity
 * variables that subclasses assign in their setters.
 */
public abstract class OtaSuccessBaseBinding extends ViewDataBinding {
    public final AppCompatTextView goHomeText;

    public final AppCompatTextView hintText;

    public OTASuccessViewModel viewModel;
    public OTASuccessActivity activity;

    /**
     * The view arguments arrive already resolved from the bindings array, so this constructor does
     * no lookup of its own.
     */
    public OtaSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView goHomeText, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goHomeText = goHomeText;
        this.hintText = hintText;
    }

    public abstract void setModel(OTASuccessViewModel viewModel);

    public abstract void setActivity(OTASuccessActivity activity);
}
