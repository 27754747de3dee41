/*
 * Concrete main-page binding. It maps the root into three slots, passing slot 0 as the root
 * layout, slot 2 as the progress indicator and slot 1 as the loading title, then marks itself
 * dirty and requests a first bind. setVariable routes ids 3 and 4 to setters that only store their
 * argument, and executeBindings merely clears the dirty flags, so no view is updated from the
 * stored objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.v2.MainPageViewModel;

public class MainPageBindingImpl extends MainPageBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loading_title, 1);
        sViewsWithIds.put(R.id.progress_bar_update, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public MainPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root and 1 and 2 from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the progress indicator comes from slot 2 and
        // the loading title from slot 1, matching the id map.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets just bit 0x4, replacing the -1 start value, then schedules
            // a rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 4 returns false and leaves both fields unchanged.
        if (3 == variableId) {
            setViewModel((MainPageViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((MainPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainPageViewModel ViewModel) {
        // Stores only; no dirty bit and no rebind request follow.
        this.viewModel = ViewModel;
    }

    public void setActivity(@Nullable MainPageActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is all a bind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
