/*
 * Binds the OTA version-check screen. Three LiveData values from the view model drive which of the
 * build-number and firmware-version texts is visible, the device's BLE number and firmware version
 * texts, and the confirm button's visibility, while the activity supplies three click handlers.
 * Setters and LiveData changes OR bits into mDirtyFlags: 0x1, 0x2 and 0x4 for the LiveData slots,
 * 0x8 for the view model, 0x10 for the activity and 0x20 for a full rebind. executeBindings copies
 * and clears those bits under the lock, reads again only the groups whose mask matches, then
 * applies visibility, text and listeners group by group. Each listener is created once, cached and
 * pointed at the current activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDeviceBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.setting.UpdateOtaCheckVersionActivity;
import com.quariria.nokey.ui.setting.model.UpdateOtaCheckVersionViewModel;

public class UpdateOtaCheckVersionBinding2 extends UpdateOtaCheckVersionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids cover the six views in slots 6 to 11; slots 0 to 5 are the root and the tagged views
     * whose tags the constructor clears, so mapBindings is sized at 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int currentVersionTitleId = R.id.tv_current_version_title;
        sViewsWithIds.put(currentVersionTitleId, 6);
        int bestNewHintId = R.id.tv_best_new_hint;
        sViewsWithIds.put(bestNewHintId, 7);
        int latestFirmwareContentId = R.id.cl_latest_firmware_content;
        sViewsWithIds.put(latestFirmwareContentId, 8);
        int newVersionTitleId = R.id.tv_new_version_title;
        sViewsWithIds.put(newVersionTitleId, 9);
        int newVersionId = R.id.tv_new_version;
        sViewsWithIds.put(newVersionId, 10);
        int newVersionNoteId = R.id.tv_new_version_note;
        sViewsWithIds.put(newVersionNoteId, 11);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout6;
    // click listeners, created on first use
    @Nullable
    public UpdateClickListener updateClickListener;
    @Nullable
    public UpdateListListener updateListListener;
    @Nullable
    public VersionClickListener versionClickListener;
    /**
     * Taken from slot 3 directly rather than passed to the base constructor; its visibility
     * follows showBuildNoData and its text is the device's full BLE number.
     */
    @NonNull
    public final AppCompatTextView bleNoText;

    public UpdateOtaCheckVersionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 12 so that the highest slot, 11 from sViewsWithIds, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public UpdateOtaCheckVersionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 3 gives one field per LiveData slot 0 to 2; the slots follow
        // the base constructor's parameter order, which is why the indexes are not ascending.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[8]
                , (FrameLayout) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        // Resets the tags on slots 0 to 5 once mapBindings has found those views.
        this.container.setTag(null);
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.bleNoText = (AppCompatTextView) bindings[3];
        this.bleNoText.setTag(null);
        this.versionValue.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single full-rebind bit before the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask that executeBindings tests (0x29, 0x2a, 0x2c and 0x30), so
            // this one bit fills every view, registers all three LiveData slots and wires all
            // listeners on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showBuildNoData, slot 1 localDevice and slot 2 the version-list flag, matching
        // the order in which executeBindings registers them; each handler sets its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeShowBuildNoData((CustomMutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLocalDevice((CustomMutableLiveData<VehicleDeviceBean>) object, fieldId);
            case 2:
                return onChangeShowVersionList((CustomMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 takes the view model and 4 the activity; any other id returns false.
        if (3 == variableId) {
            setViewModel((UpdateOtaCheckVersionViewModel) variable);
        } else if (4 == variableId) {
            setActivity((UpdateOtaCheckVersionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateOtaCheckVersionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in all three LiveData masks, so a new view model reads and registers
            // every LiveData again but leaves the listeners unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable UpdateOtaCheckVersionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x10 lies only in mask 0x30, so a new activity rewires the three click listeners
            // without touching visibility or text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeShowBuildNoData(CustomMutableLiveData<Boolean> ShowBuildNoData, int fieldId) {
        // Only fieldId 0 sets bit 0x1, the showBuildNoData group; returning true lets
        // ViewDataBinding schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for bit 0x2, which refreshes the BLE number and firmware version texts.
     */
    public final boolean onChangeLocalDevice(CustomMutableLiveData<VehicleDeviceBean> LocalDevice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for bit 0x4, which refreshes the confirm button's visibility.
     */
    public final boolean onChangeShowVersionList(CustomMutableLiveData<Boolean> ShowVersionList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step, so a bit set while this pass runs is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateOtaCheckVersionViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelShowBuildNoData = null;
        LiveData<VehicleDeviceBean> viewModelLocalDevice = null;
        VehicleDeviceBean viewModelLocalDeviceGetValue = null;
        LiveData<Boolean> viewModelShowVersionList = null;
        java.lang.String viewModelLocalDeviceGetValueGetBleFirmwareVersion = null;
        UpdateOtaCheckVersionActivity activity = this.activity;
        java.lang.String viewModelLocalDeviceGetValueGetFullBleNo = null;
        Boolean viewModelShowBuildNoDataGetValue = null;
        boolean showBuildNoDataGet = false;
        Boolean viewModelShowVersionListGetValue = null;
        int BUILD_NOViewCGoneViewCGoneInt = 0;
        int versionValueVisibility = 0;
        int showVersionListGetViewVISIBLEViewGONEInt = 0;
        boolean showVersionListGet = false;
        UpdateListListener valueModelActivityUpdateList = null;
        UpdateClickListener valueModelActivityUpdate = null;
        VersionClickListener valueModelActivityOnVersionClick = null;


        // 0x2f holds every bit except the activity bit, so an activity-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0x2f) != 0) {


            // Mask 0x29 combines showBuildNoData (0x1), view model (0x8) and full rebind (0x20);
            // for example, dirty 0x1 gives 0x1 & 0x29 = 1, so this group runs while the 0x2a and
            // 0x2c groups are skipped.
            if ((dirtyFlags & 0x29) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showBuildNoData
                            viewModelShowBuildNoData = viewModel.getShowBuildNoData();
                        }
                        updateLiveDataRegistration(0, viewModelShowBuildNoData);


                if (viewModelShowBuildNoData != null) {
                    // read viewModel.showBuildNoData.getValue()
                    viewModelShowBuildNoDataGetValue = viewModelShowBuildNoData.getValue();
                }


                // A missing model, LiveData or value unboxes to false, which shows the version
                // text and hides the build number.
                showBuildNoDataGet = ViewDataBinding.safeUnbox(viewModelShowBuildNoDataGetValue);
                if((dirtyFlags & 0x29) != 0) {
                    if(showBuildNoDataGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                    }
                    else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                    }
                }
                    // the build number is shown instead of the firmware version
            BUILD_NOViewCGoneViewCGoneInt = showBuildNoDataGet ? 0 : 8;
            // The two values are computed as opposites, 0 being View.VISIBLE and 8 View.GONE, so
            // one text is shown and the other hidden.
            versionValueVisibility = showBuildNoDataGet ? 8 : 0;
            }
            // Mask 0x2a covers the device LiveData (0x2), the view model and a full rebind.
            if ((dirtyFlags & 0x2a) != 0) {



                if (viewModel != null) {
                    // read viewModel.localDevice
                    viewModelLocalDevice = viewModel.getLocalDevice();
                }
                updateLiveDataRegistration(1, viewModelLocalDevice);


                if (viewModelLocalDevice != null) {
                    // read viewModel.localDevice.getValue()
                    viewModelLocalDeviceGetValue = viewModelLocalDevice.getValue();
                }


                // With no device value both strings stay null and are passed to setText as null
                // below.
                if (viewModelLocalDeviceGetValue != null) {
                    // read viewModel.localDevice.getValue().getFullBleNo()
                    viewModelLocalDeviceGetValueGetFullBleNo = viewModelLocalDeviceGetValue.getFullBleNo();
                    // read viewModel.localDevice.getValue().getBleFirmwareVersion()
                    viewModelLocalDeviceGetValueGetBleFirmwareVersion = viewModelLocalDeviceGetValue.getBleFirmwareVersion();
                }
            }
            // Mask 0x2c covers the version-list LiveData (0x4), the view model and a full rebind.
            if ((dirtyFlags & 0x2c) != 0) {



                if (viewModel != null) {
                    // read viewModel.showVersionListData
                    viewModelShowVersionList = viewModel.getShowVersionListData();
                }
                updateLiveDataRegistration(2, viewModelShowVersionList);


                if (viewModelShowVersionList != null) {
                    // read viewModel.showVersionListData.getValue()
                    viewModelShowVersionListGetValue = viewModelShowVersionList.getValue();
                }


                // Null unboxes to false, which hides the confirm button (8, View.GONE); true shows
                // it (0, View.VISIBLE).
                showVersionListGet = ViewDataBinding.safeUnbox(viewModelShowVersionListGetValue);
                if((dirtyFlags & 0x2c) != 0) {
                    if(showVersionListGet) {
                                dirtyFlags |= 0x200L;
                    }
                    else {
                                dirtyFlags |= 0x100L;
                    }
                }
                    // read showVersionList.get() ? View.VISIBLE : View.GONE
            showVersionListGetViewVISIBLEViewGONEInt = showVersionListGet ? 0 : 8;
            }
        }
        // Mask 0x30 is the activity bit plus a full rebind; the inner test repeats the same mask.
        if ((dirtyFlags & 0x30) != 0) {


            if ((dirtyFlags & 0x30) != 0) {
                    // With no activity all three locals stay null, so the container and both
                    // buttons lose their click listeners below.
                    if(activity != null) {
                        if (updateListListener == null) {
                            valueModelActivityUpdateList = new UpdateListListener();
                            updateListListener = valueModelActivityUpdateList;
                        }
                        else {
                            valueModelActivityUpdateList = updateListListener;
                        }
                        // For a non-null activity setActivity returns the cached instance with
                        // only its reference swapped.
                        valueModelActivityUpdateList = valueModelActivityUpdateList.setActivity(activity);
                    }
                    if(activity != null) {
                        if (versionClickListener == null) {
                            valueModelActivityOnVersionClick = new VersionClickListener();
                            versionClickListener = valueModelActivityOnVersionClick;
                        }
                        else {
                            valueModelActivityOnVersionClick = versionClickListener;
                        }
                        valueModelActivityOnVersionClick = valueModelActivityOnVersionClick.setActivity(activity);
                    }
                    if(activity != null) {
                        if (updateClickListener == null) {
                            valueModelActivityUpdate = new UpdateClickListener();
                            updateClickListener = valueModelActivityUpdate;
                        }
                        else {
                            valueModelActivityUpdate = updateClickListener;
                        }
                        valueModelActivityUpdate = valueModelActivityUpdate.setActivity(activity);
                    }

            }
        }
        // Each apply step uses the same mask as the read that produced its values, so views are
        // only set from values computed in this pass.
        if ((dirtyFlags & 0x29) != 0) {

            this.bleNoText.setVisibility(BUILD_NOViewCGoneViewCGoneInt);
            this.versionValue.setVisibility(versionValueVisibility);
        }
        if ((dirtyFlags & 0x2c) != 0) {

            this.confirmButton.setVisibility(showVersionListGetViewVISIBLEViewGONEInt);
        }
        if ((dirtyFlags & 0x2a) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleNoText, viewModelLocalDeviceGetValueGetFullBleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionValue, viewModelLocalDeviceGetValueGetBleFirmwareVersion);
        }
        if ((dirtyFlags & 0x30) != 0) {

            // The container triggers onVersionClick, the cancel button calls the activity's update
            // and the confirm button calls updateList.
            this.container.setOnClickListener(valueModelActivityOnVersionClick);
            this.cancelButton.setOnClickListener(valueModelActivityUpdate);
            this.confirmButton.setOnClickListener(valueModelActivityUpdateList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards confirm-button clicks to the activity's updateList; a null activity makes
     * setActivity return null, so no listener is installed.
     */
    public static class UpdateListListener implements android.view.View.OnClickListener{
        @Nullable
        public UpdateOtaCheckVersionActivity activity;

        public UpdateListListener setActivity(@Nullable UpdateOtaCheckVersionActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.updateList(view);
        }
    }

    /**
     * Forwards container clicks to onVersionClick, with the same null rule as the other listeners.
     */
    public static class VersionClickListener implements android.view.View.OnClickListener{
        @Nullable
        public UpdateOtaCheckVersionActivity activity;

        public VersionClickListener setActivity(@Nullable UpdateOtaCheckVersionActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onVersionClick(view);
        }
    }

    /**
     * Forwards cancel-button clicks to the activity's update method.
     */
    public static class UpdateClickListener implements android.view.View.OnClickListener{
        @Nullable
        public UpdateOtaCheckVersionActivity activity;

        public UpdateClickListener setActivity(@Nullable UpdateOtaCheckVersionActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.update(view);
        }
    }

}
