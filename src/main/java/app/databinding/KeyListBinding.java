/*
 * Concrete binding for the key list layout. It finds the expandable list and the empty-text view
 * in the inflated tree, passes them to the VehicleShareKeyRecordBinding base, and keeps the view
 * model and activity in fields. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock. invalidateAll sets a bit and schedules a rebind, and
 * executeBindings only clears the bits without writing any view property.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.key.KeyListViewModel;

/**
 * 钥匙列表布局
 * DataBinding对象文件
 * 
 */
public  class KeyListBinding extends VehicleShareKeyRecordBinding
{
    // views
    public final android.widget.LinearLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the array that mapBindings fills; index 0 is the root,
        // which is found without an id.
        sViewsWithIds.put(R.id.elv_list_view, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }

    public KeyListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must be at least the highest index registered above plus one, or mapBindings
        // has no slot for index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KeyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slot 1 becomes the list and slot 2 the empty text in the
        // base class.
        super(bindingComponent, root, 0
                , (ExpandableListView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set, replacing the all-ones field value; it keeps
                // hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((KeyListViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KeyListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/


}
