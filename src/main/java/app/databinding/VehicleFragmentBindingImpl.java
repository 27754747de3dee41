/*
 * Concrete binding for the vehicle control layout. It shows or hides three of four RelativeLayout
 * tiles according to the current vehicle state, and wires every tile to one click handler on the
 * fragment. Setters and LiveData callbacks record what changed as bits in mDirtyFlags. The rebind
 * that requestRebind schedules runs executeBindings, which snapshots and clears those bits and
 * recomputes only the expressions whose mask they hit. The vehicle state LiveData is observed
 * through slot 0, so a new value arrives in onFieldChange, sets bit 0x1 and triggers another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.VehicleItemBeanExtendKt;
import com.quariria.nokey.ui.v2.control.VehicleFragment;

public class VehicleFragmentBindingImpl extends VehicleControlBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects only the views that the layout tagged for binding; no view is
     * looked up by resource id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout mboundView0;
    // FragmentClickListener
    public VehicleFragmentBindingImpl.VehicleClickListener mFragmentVehicleControlAndroidViewView;
    // dirty flag
    public long mDirtyFlags = -1;

    public VehicleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are collected: index 0 is the root LinearLayout and indexes 1 to 4 are the
        // tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VehicleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because a single LiveData is observed, in slot 0. The tiles are
        // passed in bindings order 3, 4, 1, 2, which must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        // The layout's binding tags are cleared once the views are captured, and setRootTag then
        // attaches this binding to the root view.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as -1, with every bit set. invalidateAll replaces it with 0x8 so that
        // the first pass computes both visibility and click listeners.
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
            // 0x8 is included in both masks tested in executeBindings, 0xb and 0xc, so a full
            // invalidation recomputes everything. Assigning the value rather than OR-ing it drops
            // any pending bits, which 0x8 already covers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the vehicle state LiveData registered in executeBindings, and this
                // cast relies on that registration.
                return onNowVehicleStateChanged((androidx.lifecycle.MediatorLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onNowVehicleStateChanged(androidx.lifecycle.MediatorLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> ModelNowVehicleDataState, int fieldId) {
        // Only field id 0, the change a LiveData reports for a new value, marks the state dirty.
        // Returning true tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 3 = model, 4 = fragment
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.quariria.nokey.ui.v2.control.model.VehicleViewModel) variable);
        } else if (4 == variableId) {
            setFragment((com.quariria.nokey.ui.v2.control.VehicleFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, notifies listeners of variable id 3 and schedules a rebind. Because 0x2
     * appears only in mask 0xb, a new model recomputes visibility but leaves the click listeners
     * as they are.
     */
    @Override
    public void setModel(com.quariria.nokey.ui.v2.control.model.VehicleViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls only in mask 0xc, so setting a fragment rebuilds the click listeners without
     * rereading the vehicle state. For example, dirtyFlags 0x4 gives 0x4 & 0xb = 0 and 0x4 & 0xc =
     * 0x4.
     */
    @Override
    public void setFragment(com.quariria.nokey.ui.v2.control.VehicleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.v2.control.model.VehicleViewModel Model = mModel;
        com.quariria.nokey.ui.v2.control.VehicleFragment Fragment = mFragment;
        androidx.lifecycle.LiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> modelNowVehicleDataState = null;
        boolean fragmentControlBoolWantedStateNull = false;
        boolean modelNowVehicleDataStateBoolWantedStateNull = false;
        int layoutThreeAndroidVisibilityVISIBLEViewGONE = 0;
        int layoutOneAndroidVisibilityVISIBLEViewGONE = 0;
        com.quariria.jsbridge.bean.db.VehicleDetailBean modelNowVehicleDataStateValue = null;
        VehicleFragmentBindingImpl.VehicleClickListener FragmentVehicleControlAndroidViewView = null;
        int layoutFourAndroidVisibilityVISIBLEViewGONE = 0;
        com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData modelNowVehicleData = null;

        // Runs for bit 0x1, 0x2 or 0x8: a new state value, a model change or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (Model != null) {
                        // read model.nowVehicleData
                        modelNowVehicleData = Model.getNowVehicleData();
                    }


                    if (modelNowVehicleData != null) {
                        // read model.nowVehicleData.state
                        modelNowVehicleDataState = modelNowVehicleData.getState();
                    }
                    // Registration runs even when the state is null, so switching models unhooks
                    // the old LiveData from slot 0 and hooks up the new one.
                    updateLiveDataRegistration(0, modelNowVehicleDataState);


                    if (modelNowVehicleDataState != null) {
                        // read model.nowVehicleData.state.getValue()
                        modelNowVehicleDataStateValue = modelNowVehicleDataState.getValue();
                    }


                    // read canUseVehicle(model.nowVehicleData.state.getValue()), also for a null value
                    modelNowVehicleDataStateBoolWantedStateNull = VehicleItemBeanExtendKt.canUseVehicle(modelNowVehicleDataStateValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelNowVehicleDataStateBoolWantedStateNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A null model, null state or null state value leaves the owner flag false,
                    // which hides tiles three and four.
                    if (modelNowVehicleDataStateValue != null) {
                        // read model.nowVehicleData.state.getValue().isValidVehicleOwner()
                        fragmentControlBoolWantedStateNull = modelNowVehicleDataStateValue.isValidVehicleOwner();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(fragmentControlBoolWantedStateNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(fragmentControlBoolWantedStateNull) {
                            layoutThreeAndroidVisibilityVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                            layoutThreeAndroidVisibilityVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                // Tile one follows canUseVehicle, and tile four follows the owner check just as
                // tile three does. Tile two's visibility is never set here, so it keeps whatever
                // the layout gives it.
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelNowVehicleDataStateBoolWantedStateNull) {
                            layoutOneAndroidVisibilityVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                            layoutOneAndroidVisibilityVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if (fragmentControlBoolWantedStateNull) {
                            layoutFourAndroidVisibilityVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                            layoutFourAndroidVisibilityVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
        }
            // Runs for bit 0x4 or 0x8. One listener object is cached and reused across passes, and
            // withFragment only swaps its target.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Fragment != null) {
                        FragmentVehicleControlAndroidViewView = (mFragmentVehicleControlAndroidViewView == null) ? (mFragmentVehicleControlAndroidViewView = new VehicleFragmentBindingImpl.VehicleClickListener()) : mFragmentVehicleControlAndroidViewView;
                        FragmentVehicleControlAndroidViewView = FragmentVehicleControlAndroidViewView.withFragment(Fragment);
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                this.layoutOne.setVisibility(layoutOneAndroidVisibilityVISIBLEViewGONE);
                this.layoutThree.setVisibility(layoutThreeAndroidVisibilityVISIBLEViewGONE);
                this.layoutFour.setVisibility(layoutFourAndroidVisibilityVISIBLEViewGONE);
            }
        // A null fragment makes the listener null, so all four tiles lose their click handler
        // instead of keeping a stale one.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutOne.setOnClickListener(FragmentVehicleControlAndroidViewView);
            this.layoutTwo.setOnClickListener(FragmentVehicleControlAndroidViewView);
            this.layoutThree.setOnClickListener(FragmentVehicleControlAndroidViewView);
            this.layoutFour.setOnClickListener(FragmentVehicleControlAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class VehicleClickListener implements android.view.View.OnClickListener{
        public VehicleFragment value;
        /**
         * Returns null for a null fragment so that callers clear the click handler; otherwise it
         * returns this same instance, now pointing at the new fragment.
         */
        public VehicleClickListener withFragment(VehicleFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Passes the clicked tile view to the fragment, so one handler serves all four tiles.
            value.onVehicleClick(arg0);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): model.nowVehicleData.state
    //   flag 1 (0x2L): model
    //   flag 2 (0x4L): fragment
    //   flag 3 (0x8L): null
    //   flag 4 (0x10L): model.nowVehicleData.state.getValue().isValidVehicleOwner() is false
    //   flag 5 (0x20L): model.nowVehicleData.state.getValue().isValidVehicleOwner() is true
    //   flag 6 (0x40L): canUseVehicle(model.nowVehicleData.state.getValue()) is false
    //   flag 7 (0x80L): canUseVehicle(model.nowVehicleData.state.getValue()) is true
    // flag mapping end
}
