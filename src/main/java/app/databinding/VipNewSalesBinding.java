/*
 * Binds a VIP sales screen to a view model and an activity. The view model supplies an observable
 * list with its item binding for a RecyclerView adapter, and a LiveData of vehicle details whose
 * name and VIP state set one text view's label and top drawable. The activity receives clicks from
 * the back icon, the renew text and the experience text through three reused handler objects.
 * Setters and the two observed fields (local ids 0 and 1) only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, recomputes only the affected group,
 * then writes to the views in a second step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

public class VipNewSalesBinding extends UserVipNewSalesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 6 to 41; slots 0 to 5 are not in this map and are the six views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.iv_head_logo, 7);
        sViewsWithIds.put(R.id.iv_vehicle_model, 8);
        sViewsWithIds.put(R.id.tv_vehicle_time, 9);
        sViewsWithIds.put(R.id.tv_vehicle_take_you_in_no_key, 10);
        sViewsWithIds.put(R.id.ll_middle_number, 11);
        sViewsWithIds.put(R.id.tv_adapter_vehicle_number, 12);
        sViewsWithIds.put(R.id.tv_adapter_user_number, 13);
        sViewsWithIds.put(R.id.tv_vip_experience_text_1, 14);
        sViewsWithIds.put(R.id.iv_vip_experience_1, 15);
        sViewsWithIds.put(R.id.tv_vip_experience_text_1_sub, 16);
        sViewsWithIds.put(R.id.iv_vip_experience_2, 17);
        sViewsWithIds.put(R.id.tv_vip_experience_text_2, 18);
        sViewsWithIds.put(R.id.tv_vip_experience_text_2_sub, 19);
        sViewsWithIds.put(R.id.iv_vip_experience_3, 20);
        sViewsWithIds.put(R.id.tv_vip_experience_text_3, 21);
        sViewsWithIds.put(R.id.tv_vip_experience_text_3_sub, 22);
        sViewsWithIds.put(R.id.iv_vip_experience_4, 23);
        sViewsWithIds.put(R.id.tv_vip_experience_text_4, 24);
        sViewsWithIds.put(R.id.tv_vip_experience_text_4_sub, 25);
        sViewsWithIds.put(R.id.iv_vip_experience_5, 26);
        sViewsWithIds.put(R.id.tv_vip_experience_text_5, 27);
        sViewsWithIds.put(R.id.tv_vip_experience_text_5_sub, 28);
        sViewsWithIds.put(R.id.tv_vip_experience_text_6_title, 29);
        sViewsWithIds.put(R.id.tv_vip_experience_text_6, 30);
        sViewsWithIds.put(R.id.tv_vip_experience_text_6_sub, 31);
        sViewsWithIds.put(R.id.iv_vip_experience_7, 32);
        sViewsWithIds.put(R.id.tv_vip_experience_text_7, 33);
        sViewsWithIds.put(R.id.tv_vip_experience_text_7_sub, 34);
        sViewsWithIds.put(R.id.line_bottom, 35);
        sViewsWithIds.put(R.id.tv_vip_experience_bottom_top, 36);
        sViewsWithIds.put(R.id.tv_vip_experience_bottom_middle, 37);
        sViewsWithIds.put(R.id.fl_renew_btn, 38);
        sViewsWithIds.put(R.id.tv_bottom_price_hint, 39);
        sViewsWithIds.put(R.id.tv_bottom_price, 40);
        sViewsWithIds.put(R.id.tv_bottom_market_price, 41);
    }

    /**
     * These three handlers are created the first time a pass sees a non-null activity, then reused
     * and re-pointed at each later activity.
     */
    public ExperienceNoticeHandler mExperienceNoticeHandler;
    public BackClickHandler mBackClickHandler;
    public VipRenewClickHandler mVipRenewClickHandler;

    // Dirty bits: 0x1 local vehicle data, 0x2 items, 0x4 viewModel, 0x8 activity, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public VipNewSalesBinding(DataBindingComponent bindingComponent, View root) {
        // 42 slots cover indices 0 to 41, where 41 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    public VipNewSalesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the vehicle LiveData and slot 1 to the item
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (android.view.View) bindings[35]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                );
        // These six views are not found by ID, so their tags are cleared once the references are
        // held.
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.ivBack.setTag(null);
        this.tvRenew.setTag(null);
        this.tvVipExperience.setTag(null);
        this.tvVipName.setTag(null);
        setRootTag(root);
        // Leaves 0x10 set, which is in all four masks that executeBindings tests, so the first
        // pass fills the list and the VIP label and sets all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing any pending bits loses nothing, because 0x10 forces every branch.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 expects a UserInteligentServiceModel and id 4 a UserVipNewSalesActivity, and a
        // value of the wrong type fails at the cast; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.quariria.nokey.ui.user.model.UserInteligentServiceModel) variable);
        }
        else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.user.UserVipNewSalesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.quariria.nokey.ui.user.model.UserInteligentServiceModel viewModel) {
        // Stored in the inherited field model, which executeBindings reads; 0x4 lies in both 0x16
        // and 0x15, so a new model re-reads the list and the vehicle LiveData but leaves the
        // listeners alone.
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.quariria.nokey.ui.user.UserVipNewSalesActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x8 lies only in 0x18, so a new activity rebuilds the three listeners and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the vehicle LiveData registered with updateLiveDataRegistration(0, ...), and
        // case 1 is the list registered with updateRegistration(1, ...); returning false for any
        // other id means no rebind.
        switch (localFieldId) {
            case 0 :
                return onVehicleDataChanged((com.quariria.nokey.architecture.utils.CustomMutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableList<com.quariria.nokey.network.entity.InteligentNavigateBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVehicleDataChanged(com.quariria.nokey.architecture.utils.CustomMutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> VehicleData, int fieldId) {
        // Only field id 0 sets bit 0x1 (vehicle data, inside 0x15) and returns true; other ids
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<com.quariria.nokey.network.entity.InteligentNavigateBean> Items, int fieldId) {
        // Bit 0x2 falls inside 0x16 but not 0x15, so a list change reaches only the adapter
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a change that arrives
            // mid-pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vehicleDataVehicleVipStatus = false;
        android.graphics.drawable.Drawable tvVipNameTvVipNameAndroidDrawableTopIconVipPastDueTvVipNameAndroidDrawableTopIconVipUse = null;
        androidx.databinding.ObservableList<com.quariria.nokey.network.entity.InteligentNavigateBean> viewModelItems = null;
        java.lang.String vehicleDataVehicleName = null;
        com.quariria.jsbridge.bean.db.VehicleDetailBean vehicleDataDataValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.lifecycle.LiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> vehicleDataDataValueJavaLangObjectNull = null;
        com.quariria.nokey.ui.user.model.UserInteligentServiceModel viewModel = this.model;
        com.quariria.nokey.ui.user.UserVipNewSalesActivity activity = this.activity;
        ExperienceNoticeHandler activityOnExperienceNotice = null;
        BackClickHandler activityOnBackClick = null;
        VipRenewClickHandler activityOnVipRenewClicked = null;

        // The outer guard 0x17 is the union of the inner masks 0x16 and 0x15, so all data work is
        // skipped when only the activity bit 0x8 is set.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a list change leaves 0x2, so 0x2 & 0x16 = 0x2 runs this block, while 0x2 &
            // 0x15 = 0 skips the vehicle block.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelItems = viewModel.getItems();
                }
                // Registers local field 1 on the current list, or stops observing when the model
                // is null, so later list edits call onItemsChanged.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        vehicleDataDataValueJavaLangObjectNull = viewModel.getLocalVehicleData();
                    }

                    // Re-points local field 0 at the current LiveData so value changes arrive
                    // through onVehicleDataChanged; a null LiveData ends observation.
                    updateLiveDataRegistration(0, vehicleDataDataValueJavaLangObjectNull);

                    if (vehicleDataDataValueJavaLangObjectNull != null) {
                        vehicleDataDataValue = vehicleDataDataValueJavaLangObjectNull.getValue();
                    }

                    // A null model, LiveData or value leaves the name null, which clears the label
                    // text below.
                    if (vehicleDataDataValue != null) {
                        vehicleDataVehicleName = vehicleDataDataValue.getVehicleName();
                    }

                    // Called even when the bean is null, so vipLogoState receives null when there
                    // is no vehicle value and its result picks the icon below.
                    vehicleDataVehicleVipStatus = com.quariria.nokey.network.entity.VehicleItemBeanExtendKt.vipLogoState((vehicleDataDataValue));
                if((dirtyFlags & 0x15L) != 0) {
                    if(vehicleDataVehicleVipStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // active VIP shows the "in use" icon, otherwise the "past due" icon
                    tvVipNameTvVipNameAndroidDrawableTopIconVipPastDueTvVipNameAndroidDrawableTopIconVipUse = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvVipName.getContext(), vehicleDataVehicleVipStatus ? R.drawable.icon_vip_use : R.drawable.icon_vip_past_due);
            }
        }
        // Rebuilds the listeners for the activity (0x8) or full-invalidation (0x10) bit; with a
        // null activity all three stay null, which removes click handling from their views below.
        if ((dirtyFlags & 0x18L) != 0) {

            if (activity != null) {
                if (mExperienceNoticeHandler == null) {
                    mExperienceNoticeHandler = new ExperienceNoticeHandler();
                }
                activityOnExperienceNotice = mExperienceNoticeHandler.withActivity(activity);
                if (mBackClickHandler == null) {
                    mBackClickHandler = new BackClickHandler();
                }
                activityOnBackClick = mBackClickHandler.withActivity(activity);
                if (mVipRenewClickHandler == null) {
                    mVipRenewClickHandler = new VipRenewClickHandler();
                }
                activityOnVipRenewClicked = mVipRenewClickHandler.withActivity(activity);
            }
        }
        // Applies the list only for the list, model or full-invalidation bits, so a vehicle or
        // activity change does not reset the adapter.
        if ((dirtyFlags & 0x16L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null
            , null, null, null);
        }
        // The drawable and the name are written together because both come from the same vehicle
        // value read in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvVipName, tvVipNameTvVipNameAndroidDrawableTopIconVipPastDueTvVipNameAndroidDrawableTopIconVipUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, vehicleDataVehicleName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBack.setOnClickListener(activityOnBackClick);
            this.tvRenew.setOnClickListener(activityOnVipRenewClicked);
            this.tvVipExperience.setOnClickListener(activityOnExperienceNotice);
        }
    }

    /**
     * Forwards each click to the stored activity's onExperienceNotice; withActivity returns null
     * for a null activity so that no listener is installed.
     */
    public static class ExperienceNoticeHandler implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.user.UserVipNewSalesActivity mActivity;

        public ExperienceNoticeHandler withActivity(com.quariria.nokey.ui.user.UserVipNewSalesActivity activity) {
            mActivity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mActivity.onExperienceNotice(arg0);
        }
    }
    /**
     * Same pattern as ExperienceNoticeHandler, forwarding clicks on the back icon to onBackClick.
     */
    public static class BackClickHandler implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.user.UserVipNewSalesActivity mActivity;

        public BackClickHandler withActivity(com.quariria.nokey.ui.user.UserVipNewSalesActivity activity) {
            mActivity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mActivity.onBackClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks on the renew text to onVipRenewClicked.
     */
    public static class VipRenewClickHandler implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.user.UserVipNewSalesActivity mActivity;

        public VipRenewClickHandler withActivity(com.quariria.nokey.ui.user.UserVipNewSalesActivity activity) {
            mActivity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mActivity.onVipRenewClicked(arg0);
        }
    }
}
