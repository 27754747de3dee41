/*
 * Binds a message list screen. The view model's diff list and item binding feed the recycler view,
 * and the title, refresh layout and no-data text are only located by id and handed to the base
 * class. Bit 1 marks a list change, bit 2 a new view model and bit 8 a full invalidate. In
 * executeBindings, mask 11 covers all three, so any of them re-reads the list, re-registers it in
 * slot 0 and resets the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.nokey.network.entity.MessageCenterBean;
import com.quariria.nokey.ui.user.UserMessageCenterActivity;
import com.quariria.nokey.ui.user.model.UserMessageCenterViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public class MessageCenterBinding2 extends MessageCenterBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4 of the five-slot array; slot 0 is the root and slot 1 the recycler
        // view, both located by tag.
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public MessageCenterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, sViewsWithIds));
    }

    public MessageCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 because only the items list is observed.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[3]
                , (TopTitleView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Only the views located by tag need their tags cleared; the id-mapped views carry none.
        this.recyclerView.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of mask 11 (8 | 2 | 1), so a full invalidate rebuilds the adapter.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the items list registered in executeBindings; any other slot returns
                // false.
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<MessageCenterBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((UserMessageCenterViewModel) variable);
        } else if (4 == variableId) {
            setActivity((UserMessageCenterActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(UserMessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so the list and item binding are fetched from the new
            // model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(UserMessageCenterActivity activity) {
        // Stored only; no bit is set and no rebind is requested.
        this.activity = activity;
    }

    public final boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<MessageCenterBean> viewModelItems, int fieldId) {
        // Only fieldId 0 counts as a list change; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MessageCenterBean> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<MessageCenterBean> viewModelItems = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserMessageCenterViewModel viewModel = this.viewModel;
        // 11 = 1 | 2 | 8. A list change alone gives dirtyFlags 1, and 1 & 11 is nonzero, so the
        // list and binding are re-read even though the model itself is unchanged.
        if ((dirtyFlags & 11) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // A null view model registers null, which detaches the old list from slot 0.
            updateRegistration(0, viewModelItems);
        }
        // Same mask as above, so the adapter is reset with exactly the values just fetched, or
        // with nulls when there is no view model.
        if ((dirtyFlags & 11) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
