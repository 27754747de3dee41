/*
 * Keeps a vehicle settings screen's views in step with a view model and a hosting activity, and
 * routes the screen's clicks to that activity. The constructor collects 44 views from the inflated
 * layout and forces a full first pass. Each source of change sets one bit in mDirtyFlags: three
 * observed LiveData values (device data, the key-study flag and the current vehicle) and the two
 * variables, view model and activity. executeBindings takes and clears those bits under the lock,
 * then reruns only the blocks whose masks touch them: device texts, key-study button visibility,
 * vehicle-driven visibility and texts, and click wiring. Clicks go through small reusable listener
 * objects that forward the tapped view to a method on the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.jsbridge.bean.db.VehicleDeviceBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.network.entity.VehicleItemBeanExtendKt;
import com.quariria.nokey.ui.setting.VehicleSettingActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel;
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData;
import com.quariria.nokey.widget.SwitchButton;

public class VehicleSettingBinding2
        extends VehicleSettingBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 26 to 43 of the bindings array. The constructor casts each slot to a
     * widget type, so every slot number here has to match the cast at that index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vehicle_name_value, 26);
        sViewsWithIds.put(R.id.vehicle_sn_title, 27);
        sViewsWithIds.put(R.id.vehicle_drive_title, 28);
        sViewsWithIds.put(R.id.leave_away_alert_title, 29);
        sViewsWithIds.put(R.id.leave_away_alert_title_tips, 30);
        sViewsWithIds.put(R.id.leave_away_alert, 31);
        sViewsWithIds.put(R.id.leave_away_lock_alert_title, 32);
        sViewsWithIds.put(R.id.leave_away_lock_alert_title_tips, 33);
        sViewsWithIds.put(R.id.leave_lock_alert, 34);
        sViewsWithIds.put(R.id.tv_location_title, 35);
        sViewsWithIds.put(R.id.location_title_tips, 36);
        sViewsWithIds.put(R.id.tv_location_btn, 37);
        sViewsWithIds.put(R.id.ll_trunk_switch, 38);
        sViewsWithIds.put(R.id.tv_trunk_title, 39);
        sViewsWithIds.put(R.id.trunk_title_tips, 40);
        sViewsWithIds.put(R.id.sv_trunk_btn, 41);
        sViewsWithIds.put(R.id.ll_ble_firmware_version_more, 42);
        sViewsWithIds.put(R.id.iv_arrow, 43);
    }

    /**
     * Bit meanings as set below: 0x1 device data changed, 0x2 key-study flag changed, 0x4 current
     * vehicle changed, 0x8 view model replaced, 0x10 activity replaced, 0x20 full refresh. Code
     * reads and writes this only inside synchronized(this). The constructor's invalidateAll
     * replaces the starting -1 with 0x20 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public VehicleSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // Fills a 44-slot array: slots 0 to 43 are all read by the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Click stubs are cached in these fields and built lazily in executeBindings, so rebinding
     * only swaps the activity inside the existing objects.
     */
    public RestartVehicleListener mRestartVehicleListener;
    public final ConstraintLayout mOwnerDetailLayout;
    public final View mLeaveAlertView;
    public final View mLeaveLockAlertView;
    public final View mLocationView;
    public final View mTrunkView;
    public final TextView mKeyStudyButton;
    public final ImageView mModelArrowImage;
    public final ImageView mSnArrow;
    public final android.widget.FrameLayout mCanUseLayout;
    public LeaveLockAlertListener mLeaveLockAlertListener;
    public final AppCompatImageView mFirmwareUpdateIcon;
    public final android.widget.FrameLayout mVinLayout;
    public UpdateFirmwareListener mUpdateFirmwareListener;
    public final android.widget.FrameLayout mSnLayout;
    public VinClickListener mVinClickListener;
    public LeaveAlertListener mLeaveAlertListener;
    public final androidx.appcompat.widget.AppCompatTextView mSnText;
    public final ConstraintLayout mVehicleOwnerLayout;
    public final ConstraintLayout mRemoteSupportLayout;
    public LocationListener2 mLocationListener;
    public TransferVehicleListener mTransferVehicleListener;
    public TrunkSettingListener mTrunkSettingListener;
    public SnClickListener mSnClickListener;
    public VehicleActionListener mVehicleActionListener;
    public BleDoctorListener mBleDoctorListener;
    public KeyStudyListener mKeyStudyListener;
    public final androidx.appcompat.widget.AppCompatTextView mVehicleIdText;
    public NameSetListener mNameSetListener;
    public ModelSetListener mModelSetListener;

    public VehicleSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching slots 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange. A layout change that moves a view to
        // another slot breaks these casts with a ClassCastException.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[43], (SwitchButton) bindings[31],
                (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[32], (TextView) bindings[33],
                (SwitchButton) bindings[34], (FrameLayout) bindings[17], (LinearLayout) bindings[18],
                (LinearLayout) bindings[42], (ConstraintLayout) bindings[38], (TextView) bindings[36],
                (AppCompatTextView) bindings[22], (SwitchButton) bindings[41], (AppCompatTextView) bindings[24],
                (TextView) bindings[40], (AppCompatTextView) bindings[19], (SwitchButton) bindings[37],
                (TextView) bindings[35], (TextView) bindings[39], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[27]);
        // Clears the tag on each bound view, here and below, so the tag no longer holds a layout
        // marker once the view is captured in a field.
        this.flContainer.setTag(null);
        this.llFirst.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mVehicleOwnerLayout = (ConstraintLayout) bindings[10];
        this.mVehicleOwnerLayout.setTag(null);
        this.mLeaveAlertView = (View) bindings[11];
        this.mLeaveAlertView.setTag(null);
        this.mOwnerDetailLayout = (ConstraintLayout) bindings[12];
        this.mOwnerDetailLayout.setTag(null);
        this.mLeaveLockAlertView = (View) bindings[13];
        this.mLeaveLockAlertView.setTag(null);
        this.mRemoteSupportLayout = (ConstraintLayout) bindings[14];
        this.mRemoteSupportLayout.setTag(null);
        this.mLocationView = (View) bindings[15];
        this.mLocationView.setTag(null);
        this.mTrunkView = (View) bindings[16];
        this.mTrunkView.setTag(null);
        this.mModelArrowImage = (ImageView) bindings[2];
        this.mModelArrowImage.setTag(null);
        this.mFirmwareUpdateIcon = (AppCompatImageView) bindings[20];
        this.mFirmwareUpdateIcon.setTag(null);
        this.mCanUseLayout = (FrameLayout) bindings[21];
        this.mCanUseLayout.setTag(null);
        this.mKeyStudyButton = (TextView) bindings[25];
        this.mKeyStudyButton.setTag(null);
        this.mSnArrow = (ImageView) bindings[5];
        this.mSnArrow.setTag(null);
        this.mSnLayout = (FrameLayout) bindings[6];
        this.mSnLayout.setTag(null);
        this.mSnText = (AppCompatTextView) bindings[7];
        this.mSnText.setTag(null);
        this.mVinLayout = (FrameLayout) bindings[8];
        this.mVinLayout.setTag(null);
        this.mVehicleIdText = (AppCompatTextView) bindings[9];
        this.mVehicleIdText.setTag(null);
        this.tvSix.setTag(null);
        this.tvSeven.setTag(null);
        this.bleFirmwareVersionText.setTag(null);
        this.tvThirteen.setTag(null);
        this.tvFourteen.setTag(null);
        this.tvFifteen.setTag(null);
        this.tvSeventeen.setTag(null);
        // Tags the root with this binding so it can be found from the view. It runs after all
        // fields are assigned, because invalidateAll can schedule a pass that touches them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any change bit, including the full-refresh bit, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so every block
     * reruns and the other bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 device data, 1 key-study
     * flag, 2 current vehicle. A true result asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleDeviceData((CustomMutableLiveData<VehicleDeviceBean>) object, fieldId);
            case 1 :
                return onChangeShouldShowKeyStudy((CustomMutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVehicleItemLiveData((XVehicleItemLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, sets bit 0x4. Any other id returns false and
     * leaves the flags alone.
     */
    public final boolean onChangeVehicleItemLiveData(XVehicleItemLiveData VehicleItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: fieldId 0 sets bit 0x2, which drives only the key-study block
     * through mask 0x2a.
     */
    public final boolean onChangeShouldShowKeyStudy(CustomMutableLiveData<Boolean> ShouldShowKeyStudy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 0: fieldId 0 sets bit 0x1, which drives only the device text block
     * through mask 0x29.
     */
    public final boolean onChangeVehicleDeviceData(CustomMutableLiveData<VehicleDeviceBean> VehicleDeviceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the view model and 4 the activity, the same ids used with
        // notifyPropertyChanged below. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
            if (3 == variableId) {
                setViewModel((VehicleSettingViewModel) variable);
            }
            else if (4 == variableId) {
                setActivity((VehicleSettingActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleSettingViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees bit 0x8 reads the new
        // model. A null model is accepted: the blocks then register null LiveData and clear their
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings. Repeated setter calls before it runs merge into one pass,
        // because they only OR bits into mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setActivity(VehicleSettingActivity Activity) {
        // Bit 0x10 reaches only the masks that contain it, 0x3c and 0x30, so replacing the
        // activity rewires clicks without recomputing visibility. Example: activity only, flags
        // 0x10; then 0x10 & 0x2c is 0, so the visibility block at 476 is skipped.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Every derived value starts at null, false or 0. A block that does not run leaves its
        // value unused, because the matching apply block below tests the same mask.
        long dirtyFlags = 0;
        String vehicleDevice2BleFirmwareVersionValue = null;
        LiveData ShouldShowKeyStudy = null;
        java.lang.String vehicleDevice2VehicleID = null;
        VehicleDetailBean VehicleDevice = null;
        LiveData personal2VehicleItem = null;
        boolean validVehicleOwner = false;
        int validVehicleOwnerVisibility = 0;


        int VehicleItemViewShow = 0;
        int KeyStudyBtnShowVisibility = 0;
        java.lang.String VehicleItemBeanPersonal2VehicleItemVehicleModelName = null;
        java.lang.String VehicleItemBeanPersonal2VehicleItemSn = null;
        boolean VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwner = false;
        boolean VehicleItemBeanPersonal2VehicleItemIsTransferred = false;
        boolean VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse = false;
        boolean VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUri = false;
        Boolean VehicleModelBeanRecord2VehicleItemNeedUpdateFirmware = null;
        boolean needUpdateFirmwareUnboxed = false;
        boolean VehicelItemViewVehicleItemCanUseVisibility = false;
        int VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwnerCom = 0;
        int VehicleItemBeanPersonal2VehicleItemIsTransferredCom = 0;
        int VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse1 = 0;
        int VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUriCom = 0;
        int VehicleItemBeanRecord2VehicleItemNeedUpdateFirmwareCom1 = 0;
        TransferVehicleListener transferVehicleListener = null;
        TrunkSettingListener trunkSettingListener = null;
        SnClickListener snClickListener = null;
        ModelSetListener modelSetListener = null;
        UpdateFirmwareListener updateFirmwareListener = null;
        LeaveLockAlertListener leaveLockAlertListener = null;
        VehicleActionListener vehicleActionListener = null;
        BleDoctorListener bleDoctorListener = null;
        KeyStudyListener keyStudyListener = null;
        RestartVehicleListener restartVehicleListener = null;
        LeaveAlertListener leaveAlertListener = null;
        VinClickListener vinClickListener = null;
        LocationListener2 locationListener = null;
        NameSetListener nameSetListener = null;
        // Takes the bits and zeroes the field in one locked step. A change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables once, so a setter call on another thread mid-pass cannot mix two
        // models in one pass.
        VehicleSettingViewModel viewModel = mViewModel;
        VehicleSettingActivity activity = mActivity;
        // 0x29 is full refresh, view model or device data. Example: setViewModel alone gives 0x8,
        // and 0x8 & 0x29 is nonzero, so this block runs.
        if ((dirtyFlags & 0x29L) != 0) {
            // read viewModel.vehicleDeviceData
            java.lang.Object viewModelVehicleDeviceDataGetValue = null;
            LiveData viewModelVehicleDeviceData = null;

                if (viewModel != null) {
                    // read viewModel.vehicleDeviceData
                    viewModelVehicleDeviceData = viewModel.getVehicleDeviceData();
                }
            // Registers the current LiveData in slot 0 on each run, so the observer follows the
            // current model's LiveData. With no model this receives null.
            updateLiveDataRegistration(0, viewModelVehicleDeviceData);


            if (viewModelVehicleDeviceData != null) {
                // read viewModel.vehicleDeviceData.getValue()
                viewModelVehicleDeviceDataGetValue = viewModelVehicleDeviceData.getValue();
            }

            // With no model, no LiveData or no value, both strings stay null and the setText calls
            // at 498 and 499 clear the two texts.
            if (viewModelVehicleDeviceDataGetValue != null) {
                // read viewModel.vehicleDeviceData.getValue().bleFirmwareVersionValue
                vehicleDevice2BleFirmwareVersionValue = ((VehicleDeviceBean)viewModelVehicleDeviceDataGetValue).getBleFirmwareVersionValue();
                // read viewModel.vehicleDeviceData.getValue().vehicleID
                vehicleDevice2VehicleID = ((VehicleDeviceBean)viewModelVehicleDeviceDataGetValue).getVehicleID();
            }
        }
        // 0x2a is full refresh, view model or key-study flag.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowKeyStudy
                    ShouldShowKeyStudy = viewModel.getShouldShowKeyStudy();
                }
            updateLiveDataRegistration(1, ShouldShowKeyStudy);

            boolean shouldShowKeyStudyGetValue = false;
            // read viewModel.shouldShowKeyStudy.getValue()
            shouldShowKeyStudyGetValue = ViewDataBinding.safeUnbox(ShouldShowKeyStudy != null ? (Boolean) ShouldShowKeyStudy.getValue() : null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(shouldShowKeyStudyGetValue) {
                        // Marks the chosen branch in the local copy only; mDirtyFlags stays
                        // cleared. The same pattern repeats for each boolean below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.shouldShowKeyStudy.getValue() ? View.VISIBLE : View.GONE
                KeyStudyBtnShowVisibility = ((shouldShowKeyStudyGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x3c also includes the activity bit, because tvFifteen's clickability at 503 needs
        // validVehicleOwner on activity-only passes too.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nowVehicle
                    personal2VehicleItem = viewModel.getNowVehicle();
                }
            // Slot 2 follows the current model's current-vehicle LiveData. Its value is cast to
            // VehicleDetailBean, so the LiveData must hold that type.
            updateLiveDataRegistration(2, personal2VehicleItem);


                if (personal2VehicleItem != null) {
                    // read viewModel.nowVehicle.getValue()
                    VehicleDevice = (VehicleDetailBean) personal2VehicleItem.getValue();
                }


            // The visibility values are computed only when the vehicle, the model or a full
            // refresh is involved, which is the same mask as the apply block at 476.
            if ((dirtyFlags & 0x2cL) != 0) {
                // read VehicleItemBeanExtendKt.canUseVehicle(viewModel.nowVehicle.getValue())
                VehicelItemViewVehicleItemCanUseVisibility = VehicleItemBeanExtendKt.canUseVehicle(VehicleDevice);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(VehicelItemViewVehicleItemCanUseVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read VehicleItemBeanExtendKt.canUseVehicle(viewModel.nowVehicle.getValue()) ? View.VISIBLE : View.GONE
                    VehicleItemViewShow = ((VehicelItemViewVehicleItemCanUseVisibility) ? (View.VISIBLE) : (View.GONE));


                // Without a vehicle every flag stays false and both strings stay null. Result:
                // owner layouts, remote support and BLE doctor are GONE, mVinLayout is VISIBLE
                // (not transferred), and the SN and model texts are cleared.
                if (VehicleDevice != null) {
                    // read viewModel.nowVehicle.getValue().needUpdateFirmware
                    VehicleModelBeanRecord2VehicleItemNeedUpdateFirmware = VehicleDevice.getNeedUpdateFirmware();
                    // read viewModel.nowVehicle.getValue().vehicleModelName
                    VehicleItemBeanPersonal2VehicleItemVehicleModelName = VehicleDevice.getVehicleModelName();
                    // read viewModel.nowVehicle.getValue().sn
                    VehicleItemBeanPersonal2VehicleItemSn = VehicleDevice.getSn();
                    // read viewModel.nowVehicle.getValue().isValidVehicleOwner
                    VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwner = VehicleDevice.isValidVehicleOwner();
                    // read viewModel.nowVehicle.getValue().isTransferred
                    VehicleItemBeanPersonal2VehicleItemIsTransferred = VehicleDevice.isTransferred();
                    // read viewModel.nowVehicle.getValue().supportRemoteAndCanUse
                    VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse = VehicleDevice.supportRemoteAndCanUse();
                    // read viewModel.nowVehicle.getValue().isHasBleDoctorUri
                    VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUri = VehicleDevice.isHasBleDoctorUri();
                }


                if((dirtyFlags & 0x2cL) != 0) {
                    if(VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwner) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(VehicleItemBeanPersonal2VehicleItemIsTransferred) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUri) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.nowVehicle.getValue().isValidVehicleOwner ? View.VISIBLE : View.GONE
                VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwnerCom = ((VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwner) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.nowVehicle.getValue().isTransferred ? View.GONE : View.VISIBLE
                VehicleItemBeanPersonal2VehicleItemIsTransferredCom = ((VehicleItemBeanPersonal2VehicleItemIsTransferred) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.nowVehicle.getValue().supportRemoteAndCanUse ? View.VISIBLE : View.GONE
                VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse1 = ((VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.nowVehicle.getValue().isHasBleDoctorUri ? View.VISIBLE : View.GONE
                VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUriCom = ((VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUri) ? (View.VISIBLE) : (View.GONE));
                // needUpdateFirmware is a Boolean that may be null. safeUnbox maps null to false,
                // which hides mFirmwareUpdateIcon.
                needUpdateFirmwareUnboxed = ViewDataBinding.safeUnbox(VehicleModelBeanRecord2VehicleItemNeedUpdateFirmware);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(needUpdateFirmwareUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.nowVehicle.getValue().needUpdateFirmware ? View.VISIBLE : View.GONE
                VehicleItemBeanRecord2VehicleItemNeedUpdateFirmwareCom1 = ((needUpdateFirmwareUnboxed) ? (View.VISIBLE) : (View.GONE));
            }

            // Read again outside the 0x2c test, so a pass triggered only by bit 0x10 still has the
            // owner flag for the tvFifteen call at 503.
            if (VehicleDevice != null) {
                // read viewModel.nowVehicle.getValue().isValidVehicleOwner
                validVehicleOwner = VehicleDevice.isValidVehicleOwner();
            }
            // The owner visibility is computed only under 0x2c, matching the one apply block that
            // uses it.
            if ((dirtyFlags & 0x2cL) != 0) {
                if(validVehicleOwner) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                validVehicleOwnerVisibility = ((validVehicleOwner) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // listener stubs are created once and rebound to the current activity
            if ((dirtyFlags & 0x30L) != 0 && activity != null) {
                // Reuses the cached stub or creates it once. setActivity returns the stub because
                // activity is non-null here. The same pattern fills each line through 470.
                transferVehicleListener = (((mTransferVehicleListener == null) ? (mTransferVehicleListener = new TransferVehicleListener()) : mTransferVehicleListener).setActivity(activity));
                trunkSettingListener = (((mTrunkSettingListener == null) ? (mTrunkSettingListener = new TrunkSettingListener()) : mTrunkSettingListener).setActivity(activity));
                snClickListener = (((mSnClickListener == null) ? (mSnClickListener = new SnClickListener()) : mSnClickListener).setActivity(activity));
                modelSetListener = (((mModelSetListener == null) ? (mModelSetListener = new ModelSetListener()) : mModelSetListener).setActivity(activity));
                updateFirmwareListener = (((mUpdateFirmwareListener == null) ? (mUpdateFirmwareListener = new UpdateFirmwareListener()) : mUpdateFirmwareListener).setActivity(activity));
                leaveLockAlertListener = (((mLeaveLockAlertListener == null) ? (mLeaveLockAlertListener = new LeaveLockAlertListener()) : mLeaveLockAlertListener).setActivity(activity));
                vehicleActionListener = (((mVehicleActionListener == null) ? (mVehicleActionListener = new VehicleActionListener()) : mVehicleActionListener).setActivity(activity));
                bleDoctorListener = (((mBleDoctorListener == null) ? (mBleDoctorListener = new BleDoctorListener()) : mBleDoctorListener).setActivity(activity));
                keyStudyListener = (((mKeyStudyListener == null) ? (mKeyStudyListener = new KeyStudyListener()) : mKeyStudyListener).setActivity(activity));
                restartVehicleListener = (((mRestartVehicleListener == null) ? (mRestartVehicleListener = new RestartVehicleListener()) : mRestartVehicleListener).setActivity(activity));
                leaveAlertListener = (((mLeaveAlertListener == null) ? (mLeaveAlertListener = new LeaveAlertListener()) : mLeaveAlertListener).setActivity(activity));
                vinClickListener = (((mVinClickListener == null) ? (mVinClickListener = new VinClickListener()) : mVinClickListener).setActivity(activity));
                locationListener = (((mLocationListener == null) ? (mLocationListener = new LocationListener2()) : mLocationListener).setActivity(activity));
            }
            if (activity != null) {
                nameSetListener = (((mNameSetListener == null) ? (mNameSetListener = new NameSetListener()) : mNameSetListener).setActivity(activity));
            }
        }
        // Applies the values built under 0x2c.
        if ((dirtyFlags & 0x2cL) != 0) {

            // The BLE doctor entry shows only when the vehicle reports a BLE doctor URI.
            this.flContainer.setVisibility(VehicleItemBeanPersonal2VehicleItemIsHasBleDoctorUriCom);
            // llFirst, mModelArrowImage, mSnArrow and tvSeven all share the owner visibility, so
            // they show and hide together.
            this.llFirst.setVisibility(validVehicleOwnerVisibility);
            this.mVehicleOwnerLayout.setVisibility(VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwnerCom);
            this.mOwnerDetailLayout.setVisibility(VehicleItemBeanPersonal2VehicleItemIsValidVehicleOwnerCom);
            this.mRemoteSupportLayout.setVisibility(VehicleItemBeanPersonal2VehicleItemSupportRemoteAndCanUse1);
            this.mModelArrowImage.setVisibility(validVehicleOwnerVisibility);
            this.mFirmwareUpdateIcon.setVisibility(VehicleItemBeanRecord2VehicleItemNeedUpdateFirmwareCom1);
            this.mCanUseLayout.setVisibility(VehicleItemViewShow);
            this.mSnArrow.setVisibility(validVehicleOwnerVisibility);
            TextViewBindingAdapter.setText(this.mSnText, VehicleItemBeanPersonal2VehicleItemSn);
            // Inverted logic: a transferred vehicle hides the VIN row, while a vehicle that is not
            // transferred (or no vehicle) shows it.
            this.mVinLayout.setVisibility(VehicleItemBeanPersonal2VehicleItemIsTransferredCom);
            this.tvSeven.setVisibility(validVehicleOwnerVisibility);
            TextViewBindingAdapter.setText(this.tvFourteen, VehicleItemBeanPersonal2VehicleItemVehicleModelName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Key-study visibility changes only when its flag, the model or a full refresh is
            // dirty.
            this.mKeyStudyButton.setVisibility(KeyStudyBtnShowVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both texts come from the device data, not from the current vehicle, so they follow
            // slot 0 changes only.
            TextViewBindingAdapter.setText(this.mVehicleIdText, vehicleDevice2VehicleID);
            TextViewBindingAdapter.setText(this.bleFirmwareVersionText, vehicleDevice2BleFirmwareVersionValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Attaches the name listener and sets clickability from validVehicleOwner. Example: an
            // owner gets a clickable tvFifteen; a non-owner or missing vehicle makes it not
            // clickable.
            ViewBindingAdapter.setOnClick(this.tvFifteen, nameSetListener, validVehicleOwner);
        }
        // Runs only for a full refresh or a new activity. With a null activity all locals are
        // still null here, so these calls detach every listener.
        if ((dirtyFlags & 0x30L) != 0) {

            // flContainer opens the BLE doctor, and llFirst starts a firmware update.
            this.flContainer.setOnClickListener(bleDoctorListener);
            this.llFirst.setOnClickListener(updateFirmwareListener);
            this.mLeaveAlertView.setOnClickListener(leaveAlertListener);
            this.mLeaveLockAlertView.setOnClickListener(leaveLockAlertListener);
            this.mLocationView.setOnClickListener(locationListener);
            this.mTrunkView.setOnClickListener(trunkSettingListener);
            this.mKeyStudyButton.setOnClickListener(keyStudyListener);
            this.mSnLayout.setOnClickListener(snClickListener);
            this.mVinLayout.setOnClickListener(vinClickListener);
            // tvSix restarts the vehicle and tvSeven transfers it. tvSeven's click is wired even
            // when its visibility is GONE.
            this.tvSix.setOnClickListener(restartVehicleListener);
            this.tvSeven.setOnClickListener(transferVehicleListener);
            this.tvThirteen.setOnClickListener(modelSetListener);
            this.tvSeventeen.setOnClickListener(vehicleActionListener);
        }
    }
    // Listener Stub Implementations
    public static class RestartVehicleListener implements android.view.View.OnClickListener{
        /**
         * Set by setActivity, and read on each click without a null check.
         */
        public VehicleSettingActivity activity;

        /**
         * Returns null for a null activity, so a caller chaining this call gets no listener rather
         * than a stub with no target. executeBindings only calls it with a non-null activity.
         */
        public RestartVehicleListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view (tvSix) to the activity's restart handler.
            activity.restartVehicle(arg0);
        }
    }
    /**
     * Stub for mLeaveLockAlertView, forwarding to setLeaveLockAlert. It follows the same
     * setActivity contract as the restart stub.
     */
    public static class LeaveLockAlertListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public LeaveLockAlertListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.setLeaveLockAlert(arg0);
        }
    }
    /**
     * Stub for llFirst. It forwards to updateFirmwareClick whether or not mFirmwareUpdateIcon is
     * currently visible.
     */
    public static class UpdateFirmwareListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public UpdateFirmwareListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.updateFirmwareClick(arg0);
        }
    }
    /**
     * Stub for mVinLayout, forwarding to onVinClicked. That row is GONE for transferred vehicles,
     * which blocks the click then.
     */
    public static class VinClickListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public VinClickListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onVinClicked(arg0);
        }
    }
    /**
     * Stub for mLeaveAlertView, forwarding the view to setLeaveAlert.
     */
    public static class LeaveAlertListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public LeaveAlertListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.setLeaveAlert(arg0);
        }
    }
    /**
     * Stub for mLocationView, forwarding to setLocation, wired only on full-refresh or activity
     * passes.
     */
    public static class LocationListener2 implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public LocationListener2 setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.setLocation(arg0);
        }
    }
    /**
     * Stub for mTrunkView, forwarding to trunkSetting.
     */
    public static class TrunkSettingListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public TrunkSettingListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.trunkSetting(arg0);
        }
    }
    /**
     * Stub for tvSeven, forwarding to transferVehicle. tvSeven is shown only to a valid owner.
     */
    public static class TransferVehicleListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public TransferVehicleListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.transferVehicle(arg0);
        }
    }
    /**
     * Stub for mSnLayout, forwarding to onSnCLick. mSnLayout's visibility is not bound here,
     * unlike the SN arrow beside it.
     */
    public static class SnClickListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public SnClickListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onSnCLick(arg0);
        }
    }
    /**
     * Stub for tvSeventeen, forwarding to onVehicleAction.
     */
    public static class VehicleActionListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public VehicleActionListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onVehicleAction(arg0);
        }
    }
    /**
     * Stub for flContainer, which shows only when a BLE doctor URI exists. It forwards to
     * goBleDoctor.
     */
    public static class BleDoctorListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public BleDoctorListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.goBleDoctor(arg0);
        }
    }
    /**
     * Stub for tvFifteen. Unlike the others it is attached through setOnClick with an owner-based
     * clickable flag, and it is refreshed on vehicle passes too.
     */
    public static class NameSetListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public NameSetListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.toNameSetPage(arg0);
        }
    }
    /**
     * Stub for mKeyStudyButton, forwarding to keyStudy. The button is visible only while the
     * key-study flag is true.
     */
    public static class KeyStudyListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public KeyStudyListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.keyStudy(arg0);
        }
    }
    /**
     * Stub for tvThirteen, forwarding to toModelSetPage. tvThirteen is not hidden here, though the
     * model arrow follows owner visibility.
     */
    public static class ModelSetListener implements android.view.View.OnClickListener{
        public VehicleSettingActivity activity;

        public ModelSetListener setActivity(VehicleSettingActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.toModelSetPage(arg0);
        }
    }
}
