/*
 * Binds the vehicle control screen: texts and visibilities come from five LiveData sources exposed
 * by the view model, and click listeners route to the fragment. Each source owns one dirty bit and
 * one local field id: 0x1/0 vehicle detail, 0x2/1 display info, 0x4/2 location, 0x8/3 remote
 * support and 0x10/4 4G update. Bit 0x20 marks a new view model, 0x40 a new fragment and 0x80 a
 * full invalidation. executeBindings computes each group under a mask made of its own bit plus
 * 0x20 and 0x80, registering observers as it reads, then applies the results, so a change in one
 * source refreshes only that source's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.network.entity.HomeDisplayInfoBean;
import com.quariria.nokey.network.entity.Ota4GBeanExtendKt;
import com.quariria.nokey.network.entity.VehicleItemBeanExtendKt;
import com.quariria.nokey.network.entity.VehicleLocationBean;
import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

public class VehicleControlBindingImpl extends VehicleFragmentBinding5 {

    /**
     * Included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * views With Ids.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with no binding tag are matched by id into slots 13 to 24. The slots below that
        // are filled by mapBindings from binding tags.
        viewsWithIds.put(R.id.ll_control_model_name_container, 13);
        viewsWithIds.put(R.id.ll_address, 14);
        viewsWithIds.put(R.id.tv_control_moving_state, 15);
        viewsWithIds.put(R.id.tv_control_vertical_line, 16);
        viewsWithIds.put(R.id.progress_oil, 17);
        viewsWithIds.put(R.id.tv_oil_hint, 18);
        viewsWithIds.put(R.id.iv_home_model, 19);
        viewsWithIds.put(R.id.ll_leave_warning_container, 20);
        viewsWithIds.put(R.id.ll_down_key, 21);
        viewsWithIds.put(R.id.tv_down_key_retry_hint, 22);
        viewsWithIds.put(R.id.tv_setting_disconnect_vehicle, 23);
        viewsWithIds.put(R.id.tv_home_new_sales_time_out, 24);
    }

    // listeners
    @Nullable
    public VehicleLocationClickListener vehicleLocationListener;
    /**
     * Cached click listeners. Each is created on the first pass that has a fragment and afterwards
     * only re-pointed through setValue.
     */
    @Nullable
    public VehicleClickListener vehicleClickListener;
    @Nullable
    public WeakSignalClickListener weakSignalListener;
    @Nullable
    public UnlineDialogClickListener unlineListener;

    public VehicleControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the highest index set above is 24, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }

    public VehicleControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field ids 0 to 4, one per observed LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (com.quariria.nokey.ui.v2.control.SemiCircleArcProgressBar) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.quariria.nokey.widget.numberText.RiseNumberTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Clears the binding tags that mapBindings consumed, then ties this binding to the root
        // view.
        this.ivOne.setTag(null);
        this.llControlHead.setTag(null);
        this.llThree.setTag(null);
        this.llSix.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        this.tvFour.setTag(null);
        this.riseNumberText.setTag(null);
        this.tvSeven.setTag(null);
        this.tvEight.setTag(null);
        this.tvTwelve.setTag(null);
        this.tvFourteen.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings (0xbf, 0xc0, 0xa0, 0xa1, 0xa2, 0xa4,
            // 0xa8, 0xb0), so one invalidation recomputes every group and re-wires every listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model and id 4 the fragment. The casts throw on a wrong type, and any
        // other id returns false.
        if (3 == variableId) {
            setViewModel((VehicleViewModel) variable);
        } else if (4 == variableId) {
            setFragment((VehicleFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the view model variable.
     */
    @Override
    public void setViewModel(@Nullable VehicleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every data mask but not in 0xc0. A new view model therefore re-reads and
            // re-registers all five sources and recomputes shouldShowVehicleLocation, but leaves
            // the click listeners alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets the fragment variable.
     */
    @Override
    public void setFragment(@Nullable VehicleFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // 0x40 is only in 0xc0, so a new fragment re-points the four cached listeners without
            // reading any LiveData.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id that executeBindings passes to
        // updateLiveDataRegistration for that source, and the unchecked casts depend on that
        // pairing.
        switch (localFieldId) {
            case 0:
                return onVehicleDetailChanged((MediatorLiveData<VehicleDetailBean>) object, fieldId);
            case 1:
                return onHomeDisplayInfoChanged((CustomMutableLiveData<HomeDisplayInfoBean>) object, fieldId);
            case 2:
                return onVehicleLocationChanged((CustomMutableLiveData<VehicleLocationBean>) object, fieldId);
            case 3:
                return onSupportRemoteChanged((CustomMutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onOta4GChanged((MediatorLiveData<Ble4GFirmwareUpdateBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onHomeDisplayInfoChanged(CustomMutableLiveData<HomeDisplayInfoBean> HomeDisplayInfoBean, int fieldId) {
        // Field id 0 means the whole value changed. Bit 0x2 falls only in mask 0xa2, so the next
        // pass refreshes just riseNumberText and tvSeven.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVehicleDetailChanged(MediatorLiveData<VehicleDetailBean> VehicleDetailBean, int fieldId) {
        // Bit 0x1 falls only in mask 0xa1, so the vehicle name in tvFour and the text in
        // tvFourteen are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOta4GChanged(MediatorLiveData<Ble4GFirmwareUpdateBean> Ota4GChanged, int fieldId) {
        // Bit 0x10 falls only in mask 0xb0, so llSix's visibility and tvTwelve's text are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSupportRemoteChanged(CustomMutableLiveData<Boolean> SupportRemoteChanged, int fieldId) {
        // Bit 0x8 falls only in mask 0xa8, so only tvOne's visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVehicleLocationChanged(CustomMutableLiveData<VehicleLocationBean> VehicleLocationChanged, int fieldId) {
        // Bit 0x4 falls only in mask 0xa4, so tvThree's text changes while its visibility, which
        // is under 0xa0, stays as it was.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty flags.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Locked copy-and-clear. A flag raised by an observer while this pass runs is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean shouldShowVehicleLocation = false;
        String nowVehicleBeanVehicleNameString = null;
        VehicleViewModel viewModel = mViewModel;
        VehicleFragment fragment = mFragment;
        LiveData<Ble4GFirmwareUpdateBean> ota4GBeanOta4GjavaLangObjectNull = null;
        CharSequence homeDisplayInfoLabel2unit = null;
        int supportRemoteVISIBLEGONE = 0;
        String ota4GBeangetSubscribeOrIngString = null;
        String nowVehicleBeanshareRevocationTime = null;
        CharSequence locationBeanvehicleAddress = null;
        Boolean supportRemoteBean = null;
        int shouldShowVehicleLocationIntegerVISIBLEIntegerGONE = 0;
        LiveData<VehicleDetailBean> nowVehicleBeanStatejavaLangObjectNull = null;
        LiveData<Boolean> supportRemoteBeanjavaLangObjectNull = null;
        CharSequence homeDisplayInfolabel2Value = null;
        VehicleClickListener vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull = null;
        LiveData<HomeDisplayInfoBean> homeDisplayInfoBeanjavaLangObjectNull = null;
        HomeDisplayInfoBean homeDisplayInfoBean = null;
        VehicleItemLiveData nowVehicleBean = null;
        VehicleDetailBean nowVehicleBeanStateValue = null;
        WeakSignalClickListener weakSignalListenerJavaLangObjectNullMFragmentJavaLangObjectNull = null;
        VehicleLocationBean locationBean = null;
        UnlineDialogClickListener unlineListenerJavaLangObjectNullMFragmentJavaLangObjectNull = null;
        VehicleLocationClickListener vehicleLocationListenerJavaLangObjectNullMFragmentJavaLangObjectNull = null;
        LiveData<VehicleLocationBean> vehicleLocationBeannetworkSchedulerViewModelVehicleLocationBeanVISIBLE = null;
        Ble4GFirmwareUpdateBean ota4GBean = null;
        boolean ota4GBeanSubscribeOrIng = false;
        int ota4GBeanSubscribeOrIngIntegerVISIBLEIntegerGONE = 0;
        boolean supportRemoteBeanBoolean = false;

        // 0xbf covers every bit except 0x40, so a pass triggered only by a new fragment skips all
        // data reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Follows the chain from the view model to getNowVehicleData(), then to its state
            // LiveData, then to the value. A null at any link leaves the rest null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNowVehicleData()
                        nowVehicleBean = viewModel.getNowVehicleData();
                    }


                    if (nowVehicleBean != null) {
                        // read viewModel.getNowVehicleData().getState()
                        nowVehicleBeanStatejavaLangObjectNull = nowVehicleBean.getState();
                    }
                    // Registers even when the LiveData is null. This replaces whatever was
                    // observed under id 0 before, so a swapped view model stops feeding updates
                    // from the old source.
                    updateLiveDataRegistration(0, nowVehicleBeanStatejavaLangObjectNull);


                    if (nowVehicleBeanStatejavaLangObjectNull != null) {
                        // read viewModel.getNowVehicleData().getState().getValue()
                        nowVehicleBeanStateValue = nowVehicleBeanStatejavaLangObjectNull.getValue();
                    }


                // A null state gives a null vehicle name. getShareRevocationTime below is still
                // called and then receives null, and its result is what tvFourteen shows.
                if (nowVehicleBeanStateValue != null) {
                    // read viewModel.getNowVehicleData().getState().getValue().getVehicleName()
                    nowVehicleBeanVehicleNameString = nowVehicleBeanStateValue.getVehicleName();
                }

                // read VehicleItemBeanExtendKt.getShareRevocationTime(viewModel.getNowVehicleData().getState().getValue())
                nowVehicleBeanshareRevocationTime = VehicleItemBeanExtendKt.getShareRevocationTime(nowVehicleBeanStateValue);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVehicleLocationData()
                        vehicleLocationBeannetworkSchedulerViewModelVehicleLocationBeanVISIBLE = viewModel.getVehicleLocationData();
                    }
                    // Location LiveData is observed under local id 2, which matches case 2 in
                    // onFieldChange.
                    updateLiveDataRegistration(2, vehicleLocationBeannetworkSchedulerViewModelVehicleLocationBeanVISIBLE);


                    if (vehicleLocationBeannetworkSchedulerViewModelVehicleLocationBeanVISIBLE != null) {
                        // read viewModel.getVehicleLocationData().getValue()
                        locationBean = vehicleLocationBeannetworkSchedulerViewModelVehicleLocationBeanVISIBLE.getValue();
                    }


                // A null location leaves the address null, and tvThree's text is cleared.
                if (locationBean != null) {
                    // read viewModel.getVehicleLocationData().getValue().getVehicleAddress()
                    locationBeanvehicleAddress = locationBean.getVehicleAddress();
                }
            }
            // Display info is observed under id 1. Its label value and unit go to riseNumberText
            // and tvSeven as they are.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHomeDisplayInfoData()
                        homeDisplayInfoBeanjavaLangObjectNull = viewModel.getHomeDisplayInfoData();
                    }
                    updateLiveDataRegistration(1, homeDisplayInfoBeanjavaLangObjectNull);


                    if (homeDisplayInfoBeanjavaLangObjectNull != null) {
                        // read viewModel.getHomeDisplayInfoData().getValue()
                        homeDisplayInfoBean = homeDisplayInfoBeanjavaLangObjectNull.getValue();
                    }


                if (homeDisplayInfoBean != null) {
                    // read viewModel.getHomeDisplayInfoData().getValue().getLabel2Value()
                    homeDisplayInfolabel2Value = homeDisplayInfoBean.getLabel2Value();

                    // read viewModel.getHomeDisplayInfoData().getValue().getLabel2Unit()
                    homeDisplayInfoLabel2unit = homeDisplayInfoBean.getLabel2Unit();
                }
            }
            // Not backed by any LiveData, so this visibility changes only on a new view model or a
            // full invalidation. Example: shouldShowVehicleLocation() true gives View.VISIBLE for
            // tvThree, while a null view model leaves it false and gives View.GONE.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowVehicleLocation()
                        shouldShowVehicleLocation = viewModel.shouldShowVehicleLocation();
                    }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(shouldShowVehicleLocation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read shouldShowVehicleLocation ? View.VISIBLE : View.GONE
                    shouldShowVehicleLocationIntegerVISIBLEIntegerGONE = ((shouldShowVehicleLocation) ? (View.VISIBLE) : (View.GONE));
            }
            // Remote support is observed under id 3 and decides whether tvOne is shown.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportRemoteData()
                        supportRemoteBeanjavaLangObjectNull = viewModel.getSupportRemoteData();
                    }
                    updateLiveDataRegistration(3, supportRemoteBeanjavaLangObjectNull);


                    // safeUnbox turns a null Boolean into false, so a missing value hides tvOne
                    // just as false does.
                    if (supportRemoteBeanjavaLangObjectNull != null) {
                        // read viewModel.getSupportRemoteData().getValue()
                        supportRemoteBean = supportRemoteBeanjavaLangObjectNull.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getSupportRemoteData().getValue())
                    supportRemoteBeanBoolean = ViewDataBinding.safeUnbox(supportRemoteBean);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(supportRemoteBeanBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getSupportRemoteData().getValue()) ? View.VISIBLE : View.GONE
                    supportRemoteVISIBLEGONE = ((supportRemoteBeanBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // The 4G update bean is observed under id 4 and drives both llSix's visibility and
            // tvTwelve's text.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOta4GData()
                        ota4GBeanOta4GjavaLangObjectNull = viewModel.getOta4GData();
                    }
                    updateLiveDataRegistration(4, ota4GBeanOta4GjavaLangObjectNull);


                    // getSubscribeOrIngText is called with the bean even when it is null, and its
                    // result becomes tvTwelve's text.
                    if (ota4GBeanOta4GjavaLangObjectNull != null) {
                        // read viewModel.getOta4GData().getValue()
                        ota4GBean = ota4GBeanOta4GjavaLangObjectNull.getValue();
                    }


                    // read Ota4GBeanExtendKt.getSubscribeOrIngText(ota4GBean)
                    ota4GBeangetSubscribeOrIngString = Ota4GBeanExtendKt.getSubscribeOrIngText(ota4GBean);

                // llSix shows only while isSubscribeOrIng() is true. A null bean leaves the flag
                // false and hides it.
                if (ota4GBean != null) {
                    // read ota4GBean.isSubscribeOrIng()
                    ota4GBeanSubscribeOrIng = ota4GBean.isSubscribeOrIng();
                }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(ota4GBeanSubscribeOrIng) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ota4GBean.isSubscribeOrIng() ? View.VISIBLE : View.GONE
                    ota4GBeanSubscribeOrIngIntegerVISIBLEIntegerGONE = ((ota4GBeanSubscribeOrIng) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only with a non-null fragment. Otherwise every listener local stays null and the
        // views below lose their click listeners.
        if ((dirtyFlags & 0xc0L) != 0 && fragment != null) {

                // read fragment::onVehicleClick
                if (vehicleClickListener == null) {
                    vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull = new VehicleClickListener();
                    vehicleClickListener = vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull;
                }
                // setValue re-points the cached listener at the current fragment and returns it.
                // The returned value is what gets attached.
                vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull = vehicleClickListener.setValue(fragment);


                // read fragment::showWeakSignalDialog
                if (weakSignalListener == null) {
                    weakSignalListenerJavaLangObjectNullMFragmentJavaLangObjectNull = new WeakSignalClickListener();
                    weakSignalListener = weakSignalListenerJavaLangObjectNullMFragmentJavaLangObjectNull;
                }
                weakSignalListenerJavaLangObjectNullMFragmentJavaLangObjectNull = weakSignalListener.setValue(fragment);


                // read fragment::showVehicleUnlineDialog
                if (unlineListener == null) {
                    unlineListenerJavaLangObjectNullMFragmentJavaLangObjectNull = new UnlineDialogClickListener();
                    unlineListener = unlineListenerJavaLangObjectNullMFragmentJavaLangObjectNull;
                }
                unlineListenerJavaLangObjectNullMFragmentJavaLangObjectNull = unlineListener.setValue(fragment);


                // read fragment::goVehicleLocationPage
                if (vehicleLocationListener == null) {
                    vehicleLocationListenerJavaLangObjectNullMFragmentJavaLangObjectNull = new VehicleLocationClickListener();
                    vehicleLocationListener = vehicleLocationListenerJavaLangObjectNullMFragmentJavaLangObjectNull;
                }
                vehicleLocationListenerJavaLangObjectNullMFragmentJavaLangObjectNull = vehicleLocationListener.setValue(fragment);

        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // One vehicle-click listener is shared by ivOne, llThree, tvEight and tvTwelve, while
            // tvOne, tvTwo and tvThree each get their own listener.
            this.ivOne.setOnClickListener(vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
            this.llThree.setOnClickListener(vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
            this.tvOne.setOnClickListener(unlineListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
            this.tvTwo.setOnClickListener(weakSignalListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
            this.tvThree.setOnClickListener(vehicleLocationListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
            this.tvEight.setOnClickListener(vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
            this.tvTwelve.setOnClickListener(vehicleClickListenerJavaLangObjectNullMFragmentJavaLangObjectNull);
        }
        // tvTwelve gets its click listener under 0xc0 and its text here under 0xb0, so a fragment
        // change and a 4G update change each touch only their own part.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.llSix.setVisibility(ota4GBeanSubscribeOrIngIntegerVISIBLEIntegerGONE);
            TextViewBindingAdapter.setText(this.tvTwelve, ota4GBeangetSubscribeOrIngString);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.tvOne.setVisibility(supportRemoteVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.tvThree, locationBeanvehicleAddress);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvThree.setVisibility(shouldShowVehicleLocationIntegerVISIBLEIntegerGONE);
        }
        // Both texts come from the same state value read under 0xa1, so they are always refreshed
        // together.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvFour, nowVehicleBeanVehicleNameString);
            TextViewBindingAdapter.setText(this.tvFourteen, nowVehicleBeanshareRevocationTime);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.riseNumberText, homeDisplayInfolabel2Value);
            TextViewBindingAdapter.setText(this.tvSeven, homeDisplayInfoLabel2unit);
        }
    }

    // Listener Stub Implementations
    public static class VehicleClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the fragment from the last setValue call, and onClick hands the clicked view to
         * its onVehicleClick.
         */
        public VehicleFragment value;

        public VehicleClickListener setValue(VehicleFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the click listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value having been set. executeBindings only calls setValue with a non-null
            // fragment.
            this.value.onVehicleClick(arg0);
        }
    }
    public static class WeakSignalClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as VehicleClickListener, but clicks go to the fragment's
         * showWeakSignalDialog.
         */
        public VehicleFragment value;

        public WeakSignalClickListener setValue(VehicleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showWeakSignalDialog(arg0);
        }
    }
    public static class UnlineDialogClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern, but clicks go to the fragment's showVehicleUnlineDialog.
         */
        public VehicleFragment value;

        public UnlineDialogClickListener setValue(VehicleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showVehicleUnlineDialog(arg0);
        }
    }
    public static class VehicleLocationClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern, but clicks go to the fragment's goVehicleLocationPage.
         */
        public VehicleFragment value;

        public VehicleLocationClickListener setValue(VehicleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goVehicleLocationPage(arg0);
        }
    }
}
