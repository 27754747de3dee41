/*
 * Declares the payment result screen's binding: final view fields for the state icon, status text,
 * two action buttons, a time row and the title bar. The constructor assigns each one once, after
 * the ViewDataBinding setup. Subclasses decide how the activity and view model are stored and
 * applied.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.PaymentResultActivity;
import com.quariria.nokey.ui.user.model.UserPaymentResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class PaymentResultBinding extends ViewDataBinding {
    public final AppCompatTextView buttonView;
    public final LinearLayout timeView;
    public final AppCompatTextView secondaryButton;
    public final AppCompatImageView stateImage;
    public final AppCompatTextView statusText;
    public final TopTitleView titleView;
    public PaymentResultActivity activity;
    public UserPaymentResultViewModel viewModel;

    /**
     * statusText comes second and timeView fifth in this parameter list, so subclasses must follow
     * this order rather than the field order.
     */
    public PaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView buttonView, AppCompatTextView statusText,
            AppCompatTextView secondaryButton, AppCompatImageView stateImage, LinearLayout timeView, TopTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.stateImage = stateImage;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(UserPaymentResultViewModel model);

    public abstract void setActivity(PaymentResultActivity activity);
}
