/*
 * Declares the view fields and bindable variables for the mandatory update dialog's layout. The
 * constructor stores the three text views passed in by a concrete subclass, and the two abstract
 * setters leave storing the view model and the dialog to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog;
import com.quariria.nokey.ui.v2.control.model.MustUpdateOtaViewModel;

public abstract class MustUpdateOtaBinding extends ViewDataBinding {
    public MustUpdateOtaViewModel viewModel;
    public MustUpdateOtaDialog dialog;

    public final AppCompatTextView updateSubscribeButton;
    public final AppCompatTextView updateNowButton;
    public final AppCompatTextView footerText;

    public MustUpdateOtaBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView updateSubscribeButton
        , AppCompatTextView updateNowButton
        , AppCompatTextView footerText
        ) {
        // localFieldCount sets how many observable slots the base class keeps for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.updateSubscribeButton = updateSubscribeButton;
        this.updateNowButton = updateNowButton;
        this.footerText = footerText;
    }
    public abstract void setViewModel( MustUpdateOtaViewModel viewModel);
    public abstract void setDialog( MustUpdateOtaDialog dialog);
}
