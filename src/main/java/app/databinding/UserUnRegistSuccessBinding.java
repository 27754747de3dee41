/*
 * Concrete data binding for the unregistration success screen that wires the confirm text's click
 * to the activity. Setting the activity marks dirty bit 2 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock. When bit 2 or 4 is set, it attaches a reusable
 * listener that forwards clicks to activity.confirm, or clears the listener when no activity is
 * set. Setting the model only stores it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.user.UserUnRegistSuccessActivity;
import com.quariria.nokey.ui.user.model.UserUnRegistSuccessViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class UserUnRegistSuccessBinding extends UserUnRegistSuccessBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once and kept; each rebind points it at the current activity rather than allocating
     * a new listener.
     */
    public UserUnRegistClickListener clickListener;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Only the title view is looked up by ID, into slot 2; slot 0 is the root and slot 1 the
        // confirm text found through its binding tag.
        sViewsWithIds.put(R.id.title_view, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setModel((UserUnRegistSuccessViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setActivity((UserUnRegistSuccessActivity) variable);
            return true;
        }
    }

    @Override
    public void setModel(UserUnRegistSuccessViewModel Model) {
        model = Model;
    }

    @Override
    public void setActivity(UserUnRegistSuccessActivity Activity) {
        activity = Activity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        UserUnRegistClickListener clickListenerActivityOnClickAndroidViewViewOnClickListener = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        UserUnRegistSuccessActivity currentActivity = activity;
        // flags & 6 catches bit 2 (activity set) and bit 4 (invalidateAll); with no activity the
        // listener variable stays null.
        if (!((flags & 6) == 0 || currentActivity == null)) {
            if (clickListener == null) {
                clickListener = new UserUnRegistClickListener();
                clickListenerActivityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(currentActivity);
            } else {
                clickListenerActivityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(currentActivity);
            }
        }
        if ((flags & 6) != 0) {
            // Runs even when the listener is null, so removing the activity also removes the click
            // handler.
            confirmText.setOnClickListener(clickListenerActivityOnClickAndroidViewViewOnClickListener);
        }
    }

    public UserUnRegistSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserUnRegistSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TopTitleView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits set marks the binding pending; invalidateAll then narrows this to 4 so the
        // first rebind installs the listener.
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class UserUnRegistClickListener implements View.OnClickListener {
        public UserUnRegistSuccessActivity activity;

        public UserUnRegistClickListener withActivity(UserUnRegistSuccessActivity target) {
            activity = target;
            // Returns null for a null activity so the caller sets no click listener, though the
            // null is still stored in the activity field.
            if (target == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            activity.confirm(view);
        }
    }
}
