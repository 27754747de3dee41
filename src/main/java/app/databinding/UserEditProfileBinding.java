/*
 * Declares the abstract binding for a profile-editing screen. It holds eleven final view
 * references set once in the constructor: two FrameLayouts, an image, a divider View, a
 * ConstraintLayout, a TopTitleView and five text views. It also declares abstract setters for a
 * UserEditProfileViewModel and a UserEditProfileActivity and public nullable fields of both types.
 * Only the view model has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserEditProfileActivity;
import com.quariria.nokey.ui.user.model.UserEditProfileViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class UserEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TopTitleView titleView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;

    /**
     * Each argument lands in the field of the same name. Because several parameters share a type,
     * such as the five text views or the two FrameLayouts, a subclass passing them in another
     * order compiles but misassigns them.
     */
    public UserEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , AppCompatImageView imageView
            , View divider
            , FrameLayout secondFrameLayout
            , ConstraintLayout constraintLayout
            , TopTitleView titleView
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
            , AppCompatTextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.secondFrameLayout = secondFrameLayout;
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setViewModel(@Nullable UserEditProfileViewModel viewModel);

    /**
     * Returns the field directly, so the result is null until the field is assigned and reflects
     * any direct write to the public field.
     */
    @Nullable
    public UserEditProfileViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract with no matching getter; callers read the public activity field instead.
     */
    public abstract void setActivity(@Nullable UserEditProfileActivity activity);

    @Nullable
    public UserEditProfileViewModel viewModel;
    /**
     * Like viewModel, this field is null until a subclass setter or other code writes it.
     */
    @Nullable
    public UserEditProfileActivity activity;
}
