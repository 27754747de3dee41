/*
 * Declares the abstract binding for an OTA subscription status screen: nine final view references,
 * assigned once in the constructor, covering an image, two LinearLayouts, a circular progress
 * indicator and five text views. It also declares abstract setters for a view model and a
 * fragment, plus public nullable fields of those two types.
 */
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
 * Base binding for the OTA subscription status mFragment; view references are final and supplied by
 * the generated subclass in constructor order.
 */
public abstract class UpdateOtaSubscribeStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout llUpdateIng;
    @NonNull
    public final LinearLayout llUpdateResult;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView tvFailNotice;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;

    /**
     * Assigns each view to the field of the same name. Five of the parameters are
     * AppCompatTextView and two are LinearLayout, so a subclass that swaps any of them still
     * compiles but binds the wrong view.
     */
    public UpdateOtaSubscribeStatusBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount
            , AppCompatImageView imageView
            , LinearLayout llUpdateIng
            , LinearLayout llUpdateResult
            , CircularProgressIndicator progressIndicator
            , AppCompatTextView firstText
            , AppCompatTextView tvFailNotice
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
            , AppCompatTextView fifthText) {
        // _localFieldCount goes to ViewDataBinding unchanged, where it sizes the set of observable
        // fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llUpdateIng = llUpdateIng;
        this.llUpdateResult = llUpdateResult;
        this.progressIndicator = progressIndicator;
        this.firstText = firstText;
        this.tvFailNotice = tvFailNotice;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Abstract, so whether setting a view model also writes mViewModel and schedules a rebind is
     * left to the subclass.
     */
    public abstract void setViewModel(@Nullable UpdateOtaSubscribeStatusViewModel mViewModel);

    /**
     * This screen binds to a mFragment, not an activity, so the setter and field are named
     * mFragment.
     */
    public abstract void setFragment(@Nullable UpdateOtaSubscribeStatusFragment mFragment);

    /**
     * Starts null and stays null until a subclass setter or other code assigns it; the same holds
     * for mFragment.
     */
    @Nullable
    public UpdateOtaSubscribeStatusViewModel mViewModel;
    @Nullable
    public UpdateOtaSubscribeStatusFragment mFragment;
}
