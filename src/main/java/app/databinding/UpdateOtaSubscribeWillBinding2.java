/*
 * Binds an OTA scheduling screen: a scrolling root with a RecyclerView of notes and three text
 * views, wired to a fragment and a view model. Two observed sources feed it: the view model's
 * otaDetailData LiveData in local slot 0 and its items list in slot 1. Changes to those sources,
 * and calls to setViewModel and setFragment, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the inputs whose bits are set and
 * re-registers the observed sources. It then updates the list adapter, the three click listeners
 * and the subtitle text. The listener objects are created once and re-pointed at each new
 * fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.NoteBean;
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel;

public class UpdateOtaSubscribeWillBinding2 extends UpdateOtaSubscribeWillBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final RecyclerView itemList;
    // variables
    public UpdateNowClickListener mFragmentOnUpdateNowAndroidViewViewOnClickListener;
    public SubscribeTomorrowClickListener mFragmentOnSubscribeTomorrowAndroidViewViewOnClickListener;
    public SelectTimeClickListener mFragmentSelectTimeAndroidViewViewOnClickListener;
    /**
     * The bits are 0x1 for an otaDetailData change, 0x2 for an items change, 0x4 for setViewModel,
     * 0x8 for setFragment and 0x10 for invalidateAll. The initial value of -1 means work is
     * pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * All three listener classes follow the same pattern: bindFragment stores the fragment and
     * returns null for a null fragment, so installing the result clears the handler.
     */
    public static class UpdateNowClickListener implements android.view.View.OnClickListener {
        public UpdateOtaSubscribeWillFragment value;

        public UpdateNowClickListener bindFragment(UpdateOtaSubscribeWillFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null. That holds because the listener is installed only
            // after bindFragment returned this.
            this.value.onUpdateNow(arg0);
        }
    }

    public static class SubscribeTomorrowClickListener implements android.view.View.OnClickListener {
        public UpdateOtaSubscribeWillFragment value;

        public SubscribeTomorrowClickListener bindFragment(UpdateOtaSubscribeWillFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubscribeTomorrow(arg0);
        }
    }

    public static class SelectTimeClickListener implements android.view.View.OnClickListener {
        public UpdateOtaSubscribeWillFragment value;

        public SelectTimeClickListener bindFragment(UpdateOtaSubscribeWillFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTime(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_will_update is found by id, in slot 5; the other views come from binding tags.
        sViewsWithIds.put(R.id.ll_will_update, 5);
    }

    public UpdateOtaSubscribeWillBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the list at 1, the three text views at 2 to 4 and
        // ll_will_update at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UpdateOtaSubscribeWillBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observation slots later used by
        // updateLiveDataRegistration(0, ...) and updateRegistration(1, ...).
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList = (RecyclerView) bindings[1];
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is present in every mask executeBindings tests (0x17, 0x16, 0x15 and 0x18),
            // so it forces a full pass.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the view model and id 4 selects the fragment; any other id returns false so
        // the caller knows the variable is not used here.
        if (3 == variableId) {
            setViewModel((com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x16 and 0x15, so a new view model re-reads both the list and
            // the detail data but leaves the click listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x18, so a new fragment rebuilds the three click listeners
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed at registration: 0 for the detail LiveData and 1
        // for the items list. Casting by slot assumes those registrations.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtaDetailData((CustomMutableLiveData<OtaUpdateDetailBean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<NoteBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<NoteBean> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelOtaDetailData(CustomMutableLiveData<OtaUpdateDetailBean> ViewModelOtaDetailData, int fieldId) {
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
            // Taken and cleared under the lock, so any change that arrives mid-pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtaDetailDataHours = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        LiveData<OtaUpdateDetailBean> viewModelOtaDetailData = null;
        com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel viewModel = this.viewModel;
        com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment fragment = this.fragment;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList viewModelItems = null;
        com.quariria.jsbridge.bean.db.OtaUpdateDetailBean viewModelOtaDetailDataValue = null;
        UpdateNowClickListener fragmentOnUpdateNowAndroidViewViewOnClickListener = null;
        SelectTimeClickListener fragmentSelectTimeAndroidViewViewOnClickListener = null;
        SubscribeTomorrowClickListener fragmentOnSubscribeTomorrowAndroidViewViewOnClickListener = null;

        // 0x17 is the union of the two inner masks; it guards every value read from the view
        // model.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x16 is an items change, a new view model or invalidateAll.
                if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Runs even when the view model is null; registering null drops the previously
                    // observed list.
                    updateRegistration(1, viewModelItems);
                }
                // 0x15 is an otaDetailData change, a new view model or invalidateAll.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otaDetailData
                            viewModelOtaDetailData = viewModel.getOtaDetailData();
                        }
                        // After this registration, changes to the LiveData value arrive through
                        // onFieldChange case 0 and set bit 0x1.
                        updateLiveDataRegistration(0, viewModelOtaDetailData);

                            // read viewModel.otaDetailData.getValue()
                            if (viewModelOtaDetailData != null) {
                                viewModelOtaDetailDataValue = viewModelOtaDetailData.getValue();
                            }

                        // read viewModel.otaDetailData.getValue() != null ? viewModel.otaDetailData.getValue().getSystemAppointTime() : null
                        viewModelOtaDetailDataHours = ((viewModelOtaDetailDataValue) != null ? (viewModelOtaDetailDataValue).getSystemAppointTime() : null);
                        // The appointment time, which may be null, is inserted into a string
                        // resource with String.format, so the subtitle is always given the
                        // formatted text.
                        viewModelOtaDetailDataHours = String.format(this.subtitleText.getResources().getString(R.string.upgrade_subscribe_on_wee_hours), viewModelOtaDetailDataHours);
                }
        }
        // Listeners are built only when a fragment is present. Otherwise all three stay null, and
        // the calls below remove the existing handlers.
        if ((dirtyFlags & 0x18L) != 0 && fragment != null) {
                // fragment::onUpdateNow
                fragmentOnUpdateNowAndroidViewViewOnClickListener = (((this.mFragmentOnUpdateNowAndroidViewViewOnClickListener == null) ? (this.mFragmentOnUpdateNowAndroidViewViewOnClickListener = new UpdateNowClickListener()) : this.mFragmentOnUpdateNowAndroidViewViewOnClickListener).bindFragment(fragment));
                // fragment::onSubscribeTomorrow
                fragmentOnSubscribeTomorrowAndroidViewViewOnClickListener = (((this.mFragmentOnSubscribeTomorrowAndroidViewViewOnClickListener == null) ? (this.mFragmentOnSubscribeTomorrowAndroidViewViewOnClickListener = new SubscribeTomorrowClickListener()) : this.mFragmentOnSubscribeTomorrowAndroidViewViewOnClickListener).bindFragment(fragment));
                // fragment::selectTime
                fragmentSelectTimeAndroidViewViewOnClickListener = (((this.mFragmentSelectTimeAndroidViewViewOnClickListener == null) ? (this.mFragmentSelectTimeAndroidViewViewOnClickListener = new SelectTimeClickListener()) : this.mFragmentSelectTimeAndroidViewViewOnClickListener).bindFragment(fragment));
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Called with a null item binding and list when there is no view model; the
                // trailing arguments are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The title opens time selection, the subtitle subscribes for tomorrow and the
                // action updates now.
                this.titleText.setOnClickListener(fragmentSelectTimeAndroidViewViewOnClickListener);
                this.subtitleText.setOnClickListener(fragmentOnSubscribeTomorrowAndroidViewViewOnClickListener);
                this.actionText.setOnClickListener(fragmentOnUpdateNowAndroidViewViewOnClickListener);
        }
        // For example, when only the detail LiveData changes, dirtyFlags is 0x1. 0x1 & 0x15 is not
        // 0, so the subtitle is refreshed, while 0x1 & 0x16 and 0x1 & 0x18 are 0, so the adapter
        // and listeners are left untouched.
        if ((dirtyFlags & 0x15L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, viewModelOtaDetailDataHours);
        }
    }
}
