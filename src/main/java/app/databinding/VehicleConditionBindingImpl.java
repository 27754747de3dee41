/*
 * Concrete binding for the vehicle condition layout whose only expression feeds the view model's
 * item list and item binding into the recycler view's adapter. Setting the view model, or a change
 * to its DiffObservableList, sets a bit in mDirtyFlags and leads to executeBindings, which
 * snapshots and clears the bits under the lock, re-registers the list as local field 0 and calls
 * BindingRecyclerViewAdapters.setAdapter. Bit 0x1 is the item list, 0x2 the view model and 0x8
 * full invalidation, as set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.info.VehicleConditionActivity;
import com.quariria.nokey.ui.info.VehicleInfoViewModel;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public class VehicleConditionBindingImpl extends VehicleConditionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the title view, empty layout and status image map to slots 2, 3 and 4; the root
     * LinearLayout in slot 0 and the recycler view in slot 1 are located by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.empty_layout_info, 3);
        sViewsWithIds.put(R.id.aiv_status_image, 4);
    }
    public final android.widget.LinearLayout mboundView0;

    public VehicleConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VehicleConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item list registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views located by tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xb mask, so a full invalidation always reapplies the
                // adapter.
                mDirtyFlags = 0x8L;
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
        // Id 3 routes to the view model and 4 to the activity; other ids return false.
        if (3 == variableId) {
            setViewModel((VehicleInfoViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((VehicleConditionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VehicleInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0xb mask, so the next executeBindings re-reads items and item
            // binding from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(VehicleConditionActivity Activity) {
        // Only stored; executeBindings never reads activity, so no dirty bit is involved.
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, the item list; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((DiffObservableList<com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(DiffObservableList<com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean> ViewModelItems, int fieldId) {
        // A fieldId 0 report from the observed list sets 0x1 and returns true, so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean> viewModelOnItemBinding = null;
        DiffObservableList<com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean> viewModelItems = null;
        com.quariria.nokey.ui.info.VehicleInfoViewModel viewModel = this.viewModel;

        // 0xb = 0x1 | 0x2 | 0x8; for example, a list change sets 0x1, 0x1 & 0xb = 0x1, so items
        // and item binding are read again and the adapter is reset.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.onItemBinding
                    viewModelOnItemBinding = viewModel.getOnItemBinding();
                    // read ViewModel.items
                    viewModelItems = viewModel.getMItems();
                }
            // Moves the observer to the current list, or drops it when the view model is null and
            // viewModelItems stays null.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both values stay null when the view model is null and are passed on as they are; the
            // four trailing arguments are always null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBinding), viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): ViewModel
    flag mapping end*/
}
