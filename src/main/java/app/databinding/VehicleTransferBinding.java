/*
 * Abstract binding for the vehicle transfer screen that keeps a back image, a top title view,
 * three text views, an input field and an action text, plus activity and view model variables.
 * Implementing classes assign those variables through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.transfer.VehicleTransferActivity;
import com.quariria.nokey.ui.transfer.VehicleTransferViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleTransferBinding extends ViewDataBinding {
    public final AppCompatEditText inputEditText;
    public final AppCompatImageView backImage;
    public final TopTitleView titleView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView actionText;
    public VehicleTransferActivity activity;
    public VehicleTransferViewModel viewModel;

    /**
     * The parameter order, with the back image first and the input field sixth, differs from the
     * field order, so callers must pass views in this order.
     */
    public VehicleTransferBinding(Object bindingComponent, View view, int intConstant, AppCompatImageView backImage, TopTitleView titleView, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, AppCompatEditText inputEditText, AppCompatTextView actionText) {
        super(bindingComponent, view, intConstant);
        this.backImage = backImage;
        this.titleView = titleView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.inputEditText = inputEditText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(VehicleTransferViewModel viewModel);

    public abstract void setActivity(VehicleTransferActivity activity);
}
