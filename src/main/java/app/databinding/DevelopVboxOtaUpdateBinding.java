/*
 * An abstract data-binding base for a develop-screen OTA update layout. It holds nine non-null
 * views, namely an input field, a circular progress indicator and seven text views, plus two
 * variables: the activity and the view model. A concrete subclass finds the views, passes them in
 * through the constructor and implements the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.quariria.nokey.ui.develop.DevelopVboxOtaUpdateActivity;
import com.quariria.nokey.ui.develop.DevelopVboxOtaUpdateViewModel;

public abstract class DevelopVboxOtaUpdateBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextInputEditText inputText;
    @androidx.annotation.NonNull
    public final CircularProgressIndicator progressIndicator;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView stateText;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvSuccessCount;
    @androidx.annotation.NonNull
    public final AppCompatTextView timeText;
    @androidx.annotation.NonNull
    public final AppCompatTextView hintText;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvErrorData;
    @androidx.annotation.NonNull
    public final AppCompatTextView actionText;
    // variables
    public DevelopVboxOtaUpdateActivity activity;
    public DevelopVboxOtaUpdateViewModel viewModel;

    /**
     * The views arrive already located and cast by the subclass, and they are stored in final
     * fields, so they cannot be swapped after construction.
     */
    public DevelopVboxOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextInputEditText inputText
          , CircularProgressIndicator progressIndicator
          , AppCompatTextView titleText
          , AppCompatTextView stateText
          , AppCompatTextView tvSuccessCount
          , AppCompatTextView timeText
          , AppCompatTextView hintText
          , AppCompatTextView tvErrorData
          , AppCompatTextView actionText
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged and sizes the table of observables
        // that the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.stateText = stateText;
        this.tvSuccessCount = tvSuccessCount;
        this.timeText = timeText;
        this.hintText = hintText;
        this.tvErrorData = tvErrorData;
        this.actionText = actionText;
    }
    /**
     * Both setters accept null. The base class does not say whether a new value marks bindings
     * dirty; that is left to the implementation.
     */
    public abstract void setActivity(@androidx.annotation.Nullable DevelopVboxOtaUpdateActivity Activity);
    public abstract void setViewModel(@androidx.annotation.Nullable DevelopVboxOtaUpdateViewModel ViewModel);
}
