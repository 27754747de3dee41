package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeStatusFragment;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeStatusViewModel;

/**
 * Base binding for the OTA subscription status fragment; view references are final and supplied by
 * the generated subclass in constructor order.
 */
public abstract class UpdateOtaSubscribeStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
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
     * The view arguments must arrive in the same order as the parameter list; a swapped argument
     * of the same type compiles but binds the wrong widget.
     */
    public UpdateOtaSubscribeStatusBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount
            , AppCompatImageView imageView
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , CircularProgressIndicator progressIndicator
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
            , AppCompatTextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.progressIndicator = progressIndicator;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setViewModel(@Nullable UpdateOtaSubscribeStatusViewModel viewModel);

    /**
     * This screen binds to a fragment, not an activity, so the setter and field are named
     * fragment.
     */
    public abstract void setFragment(@Nullable UpdateOtaSubscribeStatusFragment fragment);

    /**
     * Null until set; subclasses must check before reading either field during binding.
     */
    @Nullable
    public UpdateOtaSubscribeStatusViewModel viewModel;
    @Nullable
    public UpdateOtaSubscribeStatusFragment fragment;
}
