/*
 * Holds the top title view and a confirm text view for a successful unregistration screen, along
 * with model and activity references, and declares the setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserUnRegistSuccessActivity;
import com.quariria.nokey.ui.user.model.UserUnRegistSuccessViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class UserUnRegistSuccessBinding2 extends ViewDataBinding {

    @NonNull
    public final TopTitleView topTitleView;
    public UserUnRegistSuccessViewModel model;
    public UserUnRegistSuccessActivity activity;
    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * Stores only the two views; model and activity start as null until the setters or a direct
     * assignment fill them.
     */
    public UserUnRegistSuccessBinding2(Object bindingComponent, View root, int localFieldCount,
            TopTitleView topTitleView, AppCompatTextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.topTitleView = topTitleView;
        this.confirmText = confirmText;
    }

    public abstract void setModel(@Nullable UserUnRegistSuccessViewModel model);

    public abstract void setActivity(@Nullable UserUnRegistSuccessActivity activity);
}
