/*
 * Holds final references to the login screen's views, together with mutable slots for its view
 * model and activity whose setters a subclass implements. The views are image buttons, phone and
 * password inputs, text labels, a form container and two layout guidelines.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.login.LoginActivity;
import com.quariria.nokey.ui.login.LoginViewModel;

/**
 * 登录界面
 */
public abstract class LoginBinding extends ViewDataBinding {

    /**
     * The fields are declared in the same order as the constructor's view parameters, which keeps
     * the one-to-one assignment easy to check.
     */
    public final AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final AppCompatEditText phoneInput;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final LinearLayout formLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView clearImage;
    /**
     * Guidelines are invisible ConstraintLayout anchors; they are exposed here for positioning
     * only and show no content.
     */
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final AppCompatEditText passwordInput;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final androidx.appcompat.widget.AppCompatTextView submitText;
    public final AppCompatImageView eyeImage;
    public final androidx.appcompat.widget.AppCompatImageView checkImage;

    /**
     * These are null until a subclass setter stores a value and, unlike the views, can change
     * after construction.
     */
    public LoginViewModel viewModel;
    public LoginActivity activity;

    public LoginBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.appcompat.widget.AppCompatImageView backImage,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatEditText phoneInput,
        androidx.appcompat.widget.AppCompatTextView hintText,
        androidx.appcompat.widget.AppCompatImageView logoImage,
        LinearLayout formLayout,
        AppCompatImageView iconImage,
        AppCompatImageView clearImage,
        androidx.constraintlayout.widget.Guideline topGuideline,
        AppCompatEditText passwordInput,
        androidx.constraintlayout.widget.Guideline bottomGuideline,
        androidx.appcompat.widget.AppCompatTextView submitText,
        AppCompatImageView eyeImage,
        androidx.appcompat.widget.AppCompatImageView checkImage) {
        // The superclass receives the root view and the number of observable local fields before
        // any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.iconImage = iconImage;
        this.clearImage = clearImage;
        this.topGuideline = topGuideline;
        this.passwordInput = passwordInput;
        this.bottomGuideline = bottomGuideline;
        this.submitText = submitText;
        this.eyeImage = eyeImage;
        this.checkImage = checkImage;
    }

    /**
     * This is left abstract so each concrete binding chooses which dirty bit a new view model or
     * activity marks.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    public abstract void setActivity(LoginActivity activity);
}
