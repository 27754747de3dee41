/*
 * Holds the top title view and three text views of the smart-lock custom screen, together with
 * view model and activity references, and declares the abstract setters that a concrete binding
 * implements to supply them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleSmartLockCustomBinding2 extends ViewDataBinding {

    @NonNull
    public final TopTitleView topTitleView;
    public VehicleSmartLockCustomViewModel model;
    public VehicleSmartLockCustomActivity activity;
    @NonNull
    public final AppCompatTextView rangeUnlockText;
    @NonNull
    public final AppCompatTextView secondaryTextView;
    @NonNull
    public final AppCompatTextView tertiaryTextView;

    /**
     * The three text views follow the title view in the same order as their fields; every view is
     * final and set once here, while model and activity stay null until the setters run.
     */
    public VehicleSmartLockCustomBinding2(Object bindingComponent, View root, int localFieldCount,
            TopTitleView topTitleView, AppCompatTextView rangeUnlockText,
            AppCompatTextView secondaryTextView, AppCompatTextView tertiaryTextView) {
        super(bindingComponent, root, localFieldCount);
        this.topTitleView = topTitleView;
        this.rangeUnlockText = rangeUnlockText;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
    }

    public abstract void setModel(@Nullable VehicleSmartLockCustomViewModel model);

    public abstract void setActivity(@Nullable VehicleSmartLockCustomActivity activity);
}
