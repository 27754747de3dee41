/*
 * Binding for the small command view layout, which holds a progress bar, an icon and a title but
 * has no binding expressions. The constructor maps the root and the three views by id, and
 * executeBindings only clears mDirtyFlags, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.view.SmallCommandView;

public class SmallCommandBinding extends SmallCommandViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids resolve into slots 1 to 3; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 0x2 by invalidateAll and cleared by executeBindings; only hasPendingBindings reads
     * it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress_bar_small, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public final android.widget.LinearLayout rootLayout;

    // 在子类构造器中需要传入dataBindingComponent对象
    public SmallCommandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SmallCommandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because there are no expressions to write to
            // the views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false so the caller knows it was not taken.
        if (4 == variableId) {
            setCommandView((SmallCommandView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCommandView(SmallCommandView CommandView) {
        // Stored without a dirty bit or a rebind, since no expression reads it.
        this.commandView = CommandView;
    }
}
