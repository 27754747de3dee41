/*
 * Holds the view references and variables for the app update settings layout: a root
 * ConstraintLayout, an image, a LinearLayout content area and seven text views, plus a view model
 * and an activity. A concrete subclass supplies the views through the constructor in this
 * parameter order and implements both setters. getViewModel() returns whatever was last stored in
 * the public field, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserSettingAppUpdateActivity;
import com.quariria.nokey.ui.user.model.UserSettingAppUpdateModel;

public abstract class UserSettingAppUpdateBinding extends ViewDataBinding { //NOSONAR
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout contentLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;

    public UserSettingAppUpdateModel viewModel;

    public UserSettingAppUpdateActivity activity;

    public UserSettingAppUpdateBinding(Object component, View root, int index, ConstraintLayout rl, AppCompatImageView iconImage,
                                       LinearLayout contentLayout, AppCompatTextView firstText, AppCompatTextView secondText,
                                       AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText,
                                       AppCompatTextView sixthText, AppCompatTextView seventhText) {
        // index is forwarded to ViewDataBinding as the count of observed local fields, and it has
        // to match the local ids the subclass handles in onFieldChange().
        super(component, root, index);
        rootLayout = rl;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * Reads the public field directly, with no lock and no rebind.
     */
    public UserSettingAppUpdateModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(UserSettingAppUpdateModel viewModel);

    public abstract void setActivity(UserSettingAppUpdateActivity activity);
}
