/*
 * Binds the vehicle control screen. A container holds four included sub-layouts (head, command,
 * setting and vip); the screen also has a snackbar area whose visibility follows a LiveData flag,
 * a text showing the current vehicle's name from a state LiveData, and an icon whose clicks go to
 * the fragment. Six observed slots (two LiveData and four included bindings) report changes
 * through onFieldChange, which sets bits in mDirtyFlags; setViewModel and setFragment mark their
 * own bits. executeBindings snapshots the flags, re-registers the LiveData it reads, writes the
 * three view properties, and then runs each include. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to all four includes, so parent and children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;
import com.quariria.nokey.ui.widget.HomeAirItem;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public class VehicleControlBinding2 extends VehicleFragmentBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots. The four included layouts are inside the view at index 1 and take
        // slots 5 to 8, each inflated from the layout listed with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_vehicle_control_head", "fragment_vehicle_control_command", "fragment_vehicle_control_setting", "fragment_vehicle_control_vip"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.fragment_vehicle_control_head,
                R.layout.fragment_vehicle_control_command,
                R.layout.fragment_vehicle_control_setting,
                R.layout.fragment_vehicle_control_vip});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 15 are views found by id. The root takes 0, and slots 2 to 4 are the other
        // views bound by this layout.
        sViewsWithIds.put(R.id.refresh_layout_control, 9);
        sViewsWithIds.put(R.id.nsv_vehicle_home, 10);
        sViewsWithIds.put(R.id.tv_top_error, 11);
        sViewsWithIds.put(R.id.vehicle_control_air_item, 12);
        sViewsWithIds.put(R.id.actv_snackbar_tips, 13);
        sViewsWithIds.put(R.id.actv_snackbar_btn, 14);
        sViewsWithIds.put(R.id.rl_home_title, 15);
    }
    // listeners
    public VehicleControlBinding2.VehicleClickListener mVehicleClickListener;

    public VehicleControlBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VehicleControlBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots handled by onFieldChange: ids 0 and 1 are LiveData
        // and ids 2 to 5 are includes. The includes arrive as binding objects, not views.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (VehicleFragmentBinding3) bindings[6]
            , (VehicleFragmentBinding5) bindings[5]
            , (VehicleControlBinding3) bindings[7]
            , (VehicleBinding) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (RelativeLayout) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (HomeAirItem) bindings[12]
            );
        this.frameLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Each included binding is registered as contained by this one. executeBindings later runs
        // them after writing the parent's own views.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.bottomInclude);
        this.iconImage.setTag(null);
        this.rootLayout5.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in this binding or in any of the four includes counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, the all bit. Every mask tested in executeBindings (0x143, 0x141,
                // 0x142, 0x180) contains it, so a full pass rewrites every view.
                mDirtyFlags = 256L;
        }
        // Each include keeps its own dirty flags, so each must be invalidated separately.
        contentInclude.invalidateAll();
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateLiveDataRegistration in executeBindings.
        // Each handler sets one bit and reports true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((CustomMutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVehicleDetailLiveData((MediatorLiveData<VehicleDetailBean>) object, fieldId);
            case 2 :
                return onChangeCommandLayout((VehicleFragmentBinding3) object, fieldId);
            case 3 :
                return onChangeSettingLayout((VehicleControlBinding3) object, fieldId);
            case 4 :
                return onChangeHeadLayout((VehicleFragmentBinding5) object, fieldId);
            case 5 :
                return onChangeVipLayout((VehicleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData observed inside the includes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the view model and id 4 sets the fragment. Any other id returns false.
        if (3 == variableId) {
            setViewModel((VehicleViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((VehicleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 belongs to both masks 0x141 and 0x142, so a new view model makes the next pass
            // read both the snackbar LiveData and the vehicle LiveData again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable VehicleFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x80 only belongs to the mask 0x180, so a new fragment only rewires the icon's click
            // listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeCommandLayout(VehicleFragmentBinding3 commandLayout, int fieldId) {
        // Only fieldId 0 counts as a change. The bit keeps hasPendingBindings true until the next
        // executeBindings clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadLayout(VehicleFragmentBinding5 headLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSettingLayout(VehicleControlBinding3 settingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipLayout(VehicleBinding vipLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLiveData(CustomMutableLiveData<Boolean> LoadingLiveData, int fieldId) {
        // Bit 0x1 falls inside 0x141, so only the snackbar value is read again and the snackbar
        // visibility rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicleDetailLiveData(MediatorLiveData<VehicleDetailBean> VehicleDetailLiveData, int fieldId) {
        // Bit 0x2 falls inside 0x142, so the vehicle state is read again and thirdText rewritten.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelGacMaintainShowSnackbar = null;
        boolean viewModelGacMaintainShowSnackbarGetValue = false;
        VehicleDetailBean vehicleDetailLiveDataGetValue = null;
        // The default 0 equals View.VISIBLE, so only a false or missing snackbar value changes the
        // visibility, to GONE.
        int snackbarVisibility = 0;
        VehicleItemLiveData viewModelNowVehicleData = null;
        LiveData vehicleDetailLiveData = null;
        java.lang.String vehicleName = null;
        VehicleClickListener fragmentOnVehicleClick = null;
        VehicleViewModel viewModel = this.viewModel;
        VehicleFragment fragment = this.fragment;

        // The mask 0x143 is the union of the snackbar LiveData, vehicle state LiveData, viewModel
        // and all bits, and it guards both reads below.
        if ((dirtyFlags & 0x143L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gacMaintainShowSnackbar
                        viewModelGacMaintainShowSnackbar = viewModel.getGacMaintainShowSnackbar();
                    }
                    // Registering under slot 0 makes this LiveData's later value changes return as
                    // onFieldChange with id 0. The call runs even when the view model is null.
                    updateLiveDataRegistration(0, viewModelGacMaintainShowSnackbar);


                    // read viewModel.gacMaintainShowSnackbar.value
                    viewModelGacMaintainShowSnackbarGetValue = safeUnbox(viewModelGacMaintainShowSnackbar != null ? (Boolean) viewModelGacMaintainShowSnackbar.getValue() : null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelGacMaintainShowSnackbarGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // hide the snackbar unless the view model asks to show it
                if (!viewModelGacMaintainShowSnackbarGetValue) {
                    snackbarVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // The chain viewModel, nowVehicleData, state, value, vehicleName stops at the
                    // first null link and leaves vehicleName null, which clears thirdText.
                    if (viewModel != null) {
                        // read viewModel.nowVehicleData
                        viewModelNowVehicleData = viewModel.getNowVehicleData();
                    }
                    if (viewModelNowVehicleData != null) {
                        // read viewModel.nowVehicleData.state
                        vehicleDetailLiveData = viewModelNowVehicleData.getState();
                    }
                // Slot 1 is registered with whatever state LiveData the chain yields now, so a
                // replaced nowVehicleData object becomes the observed source.
                updateLiveDataRegistration(1, vehicleDetailLiveData);


                if (vehicleDetailLiveData != null) {
                    // read viewModel.nowVehicleData.state.value
                    vehicleDetailLiveDataGetValue = (VehicleDetailBean) vehicleDetailLiveData.getValue();
                }
                if (vehicleDetailLiveDataGetValue != null) {
                    // read viewModel.nowVehicleData.state.value.vehicleName
                    vehicleName = vehicleDetailLiveDataGetValue.getVehicleName();
                }

            }
        }
        // The mask 0x180 is fragment OR all. With a null fragment, fragmentOnVehicleClick stays
        // null and the icon's click listener is set to null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (fragment != null) {
                    // reuse the cached listener and point it at the current fragment
                    if (mVehicleClickListener == null) {
                        mVehicleClickListener = new VehicleClickListener();
                    }
                    // setFragment returns the listener itself here, because the fragment was just
                    // checked to be nonnull.
                    fragmentOnVehicleClick = mVehicleClickListener.setFragment(fragment);
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.rootLayout.setVisibility(snackbarVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.iconImage.setOnClickListener(fragmentOnVehicleClick);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, vehicleName);
        }
        // The includes are run after this binding's own view writes, in the same order used by
        // invalidateAll.
        executeBindingsOn(contentInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(bottomInclude);
    }
    // Listener Stub Implementations
    public static class VehicleClickListener implements android.view.View.OnClickListener{
        public VehicleFragment value;
        /**
         * A null fragment returns null, so the caller sets no listener rather than installing one
         * with no fragment to call.
         */
        public VehicleClickListener setFragment(VehicleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                // value is nonnull whenever this listener is installed, because executeBindings
                // only installs what setFragment returned for a nonnull fragment.
                this.value.onVehicleClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gacMaintainShowSnackbar
        flag 1 (0x2L): viewModel.nowVehicleData.state
        flag 2 (0x4L): headerInclude
        flag 3 (0x8L): footerInclude
        flag 4 (0x10L): contentInclude
        flag 5 (0x20L): bottomInclude
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): fragment
        flag 8 (0x100L): all
        flag 9 (0x200L): !viewModel.gacMaintainShowSnackbar.value
        flag 10 (0x400L): viewModel.gacMaintainShowSnackbar.value
    flag mapping end*/
}
