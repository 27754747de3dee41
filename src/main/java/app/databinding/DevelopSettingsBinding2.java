/*
 * Concrete binding for the develop settings screen that maps three views out of the inflated tree
 * and carries an activity variable, but binds no expressions. The first constructor walks the tree
 * with mapBindings into a three-slot array and passes it to the second, which hands slots 1 and 2
 * to the parent and keeps slot 0 as its own root layout. Dirty tracking is a single long:
 * invalidateAll sets it, executeBindings only clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.develop.DevelopSettingsActivity;

public class DevelopSettingsBinding2 extends DevelopSettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the title view goes to slot 1 and the settings
     * container to slot 2, while slot 0, the root, is found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.settings_container, 2);
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout2;
    public DevelopSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DevelopSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
                );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried for binding lookup.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setActivity((DevelopSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(DevelopSettingsActivity Activity) {
        // executeBindings never reads the stored activity, so setting it schedules no rebind.
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a rebind just clears the pending flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
