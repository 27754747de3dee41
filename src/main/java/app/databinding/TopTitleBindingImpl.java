/*
 * Binds a layout made of a frame root, a title view and a button, none of which has bound data.
 * The two child views are found by id and passed to the base class. executeBindings has nothing to
 * apply beyond clearing the dirty flags, which is what hasPendingBindings reports on until the
 * first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

public class TopTitleBindingImpl extends TopTitleBinding {

    /**
     * Included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * views With Ids.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The root takes slot 0, and these ids put the title view at slot 1 and the button at slot
        // 2 of the three-slot array.
        viewsWithIds.put(R.id.top_title_view, 1);
        viewsWithIds.put(R.id.save_code_btn, 2);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public TopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty flags.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so afterwards hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }

}
