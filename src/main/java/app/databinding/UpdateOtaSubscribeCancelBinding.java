/*
 * Binds a list of NoteBean items into a RecyclerView and routes clicks on a text view to the
 * fragment's onCancel method. Four dirty bits track what changed: 1 for the observed item list, 2
 * for the view model, 4 for the fragment and 8 for a full refresh. Setters and list change
 * callbacks set bits and request a rebind. executeBindings then snapshots and clears the bits.
 * Under mask 11 it re-reads the view model's items and item binding, and under mask 12 it
 * re-attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.NoteBean;
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeCancelFragment;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel;

public class UpdateOtaSubscribeCancelBinding extends UpdateOtaSubscribeWillBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views without binding expressions are found by id and placed at slots 3 and 4 for the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public CancelClickListener clickListener;

    // pending binding flags, -1 until the first invalidateAll()
    public long dirtyState = -1;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(R.id.ll_activity_update_ota_subscribe_cancel, 3);
        sViewsWithIds.put(R.id.tv_activity_update_ota_subscribe_cancel_time, 4);
    }

    public UpdateOtaSubscribeCancelBinding(DataBindingComponent bindingComponent, View view) {
        // There are five slots: the scroll view root at 0, the RecyclerView at 1, a text view at
        // 2, and the two id-mapped views at 3 and 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public UpdateOtaSubscribeCancelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable item list that
        // executeBindings registers.
        super(bindingComponent, view, 1
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]

        );

        // initializing member views
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        subtitleText.setTag(null);

        setRootTag(view

        );
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyState != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 sets only the full-refresh bit. Both masks 11 and 12 include it, so the next
            // pass redoes both the adapter and the click listener.
            dirtyState = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the DiffObservableList registered by updateRegistration; any other
        // local field id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<NoteBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (3 == variableId) {
            setViewModel((UpdateOtaSubscribeWillViewModel) variable);
            variableSet = true;
        } else if (4 == variableId) {
            setFragment((UpdateOtaSubscribeCancelFragment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UpdateOtaSubscribeWillViewModel viewModel) {
        this.viewModel = viewModel;
        // mark the view model flag dirty
        synchronized (this) {
            dirtyState |= 2L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFragment(UpdateOtaSubscribeCancelFragment fragment) {
        this.fragment = fragment;
        // mark the fragment flag dirty
        synchronized (this) {
            dirtyState |= 4L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only field id 0 marks bit 1 and returns true, which lets the list's change lead to a rebind;
     * other field ids are reported as unhandled.
     */
    public final boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<NoteBean> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyState |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = dirtyState;
            dirtyState = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<NoteBean> itemsItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<NoteBean> items = null;
        UpdateOtaSubscribeWillViewModel viewModel = this.viewModel;
        CancelClickListener fragmentCancelJavaLangObjectAndroidViewViewClickListener = null;
        UpdateOtaSubscribeCancelFragment fragment = this.fragment;

        // Mask 11 is 1 | 2 | 8, meaning a list change, a new view model or a full refresh. A null
        // view model leaves items and itemsItemBinding null, and they are passed to the adapter as
        // they are.
        if (((dirtyFlags & 11) != 0)) {

            if (viewModel != null) {
                // read viewModel.getItems()
                items = viewModel.getItems();
                // read viewModel.getItemBinding()
                itemsItemBinding = viewModel.getItemBinding();
            }
            // Re-registering moves the observation to the current list, or drops it when items is
            // null, so changes to a replaced list no longer set bit 1.
            updateRegistration(0, items);
        }
        // Mask 12 is 4 | 8. With a null fragment the listener stays null, and the text view's
        // click handler is removed below.
        if (((dirtyFlags & 12) != 0)) {

                if (fragment != null) {
                    // read fragment::onCancel
                    fragmentCancelJavaLangObjectAndroidViewViewClickListener = ((clickListener == null) ? (clickListener = new CancelClickListener()) : clickListener).bindFragment(fragment);
            }
        }
        if ((dirtyFlags & 11) != 0) {

            // The adapter is re-set only when the list, the view model or the full-refresh bit
            // changed; a fragment-only change (bit 4) leaves the RecyclerView alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemsItemBinding, items, null,null,null,null);
        }
        if ((dirtyFlags & 12) != 0) {

            this.subtitleText.setOnClickListener(fragmentCancelJavaLangObjectAndroidViewViewClickListener);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        public UpdateOtaSubscribeCancelFragment fragment;

        public CancelClickListener bindFragment(UpdateOtaSubscribeCancelFragment fragment) {
            this.fragment = fragment;
            return (fragment == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This relies on bindFragment having received a non-null fragment, since
            // executeBindings attaches the listener only in that case.
            fragment.onCancel(arg0);
        }
    }
}
