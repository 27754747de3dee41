package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.quariria.nokey.ui.develop.DevelopVboxOtaUpdateActivity;
import com.quariria.nokey.ui.develop.DevelopVboxOtaUpdateViewModel;

/**
 * Base type for the vbox OTA debug screen binding. The view fields are final and set once by the
 * subclass that maps the views.
 */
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
    public final AppCompatTextView versionText;
    @androidx.annotation.NonNull
    public final AppCompatTextView timeText;
    @androidx.annotation.NonNull
    public final AppCompatTextView hintText;
    @androidx.annotation.NonNull
    public final AppCompatTextView detailText;
    @androidx.annotation.NonNull
    public final AppCompatTextView actionText;
    // variables
    public DevelopVboxOtaUpdateActivity mActivity;
    public DevelopVboxOtaUpdateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields that the subclass registers.
     */
    public DevelopVboxOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextInputEditText inputText
          , CircularProgressIndicator progressIndicator
          , AppCompatTextView titleText
          , AppCompatTextView stateText
          , AppCompatTextView versionText
          , AppCompatTextView timeText
          , AppCompatTextView hintText
          , AppCompatTextView detailText
          , AppCompatTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.stateText = stateText;
        this.versionText = versionText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.actionText = actionText;
    }
    /**
     * The subclass decides what each setter marks as dirty and when it rebinds.
     */
    public abstract void setActivity(@androidx.annotation.Nullable DevelopVboxOtaUpdateActivity Activity);
    public abstract void setViewModel(@androidx.annotation.Nullable DevelopVboxOtaUpdateViewModel ViewModel);
}
