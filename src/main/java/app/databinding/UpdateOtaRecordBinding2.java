/*
 * Binds a record list screen by handing the view model's observable items and item binding to a
 * RecyclerView adapter from the binding-collection-adapter library. setViewModel and list changes
 * add bits to dirtyFlags under the binding's lock, and invalidateAll sets the full-rebind bit.
 * executeBindings re-reads both values, re-registers the list observer and sets the adapter
 * whenever any of those bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.nokey.network.entity.UpdateOtaRecordBean;
import com.quariria.nokey.ui.setting.UpdateOtaRecordActivity;
import com.quariria.nokey.ui.setting.model.UpdateOtaRecordViewModel;

public class UpdateOtaRecordBinding2 extends UpdateOtaRecordBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    static {
        // Only ll_empty is found by id, at index 2; the root at 0 and the RecyclerView at 1 are
        // found by their binding tags.
        idToIndexMap.put(R.id.ll_empty, 2);
    }
    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public UpdateOtaRecordBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, idToIndexMap));
    }

    public UpdateOtaRecordBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the items list.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, inside the 0xb mask tested in executeBindings.
                dirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setViewModel((UpdateOtaRecordViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((UpdateOtaRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UpdateOtaRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch items and itemBinding from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(UpdateOtaRecordActivity activity) {
        // Only stored; executeBindings never reads activity.
        this.activity = activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<UpdateOtaRecordBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<UpdateOtaRecordBean> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty with bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.items
        ObservableList<UpdateOtaRecordBean> viewModelItems = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel
        UpdateOtaRecordViewModel viewModel = this.viewModel;

        // 0xb: items, viewModel or a full rebind
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null view model, both values stay null, and the adapter call receives a null
            // list and a null item binding.
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // Re-registering on each pass moves the observer to the current list, or drops it when
            // the list is null, so list changes reach onChangeViewModelItems.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for any of the three bits, 0x1, 0x2 or 0x8, and passes null for the four
            // remaining parameters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
