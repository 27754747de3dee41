/*
 * Concrete binding for the vehicle control fragment's card area. It maps eleven views, observes
 * five LiveData values from VehicleViewModel, and sets the maintain layout's visibility, tip text,
 * text colours and value text, plus the vip card's visibility. Each observed LiveData, the two
 * variables and a constant bit own one bit in mDirtyFlags. Setters and onChange handlers OR their
 * bits under the lock, and executeBindings takes and clears them, then recomputes only the values
 * whose mask matches. One lazily created click listener, set on three layouts, forwards clicks to
 * the fragment's onVehicleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.network.entity.VehicleItemBeanExtendKt;
import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

public class VehicleFragmentBinding6  extends VehicleBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 7 to 10; slots 1 to 6 are found by binding tags, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_vip_container, 7);
        sViewsWithIds.put(R.id.tv_control_vip_card_title, 8);
        sViewsWithIds.put(R.id.tv_control_vip_card_time, 9);
        sViewsWithIds.put(R.id.tv_control_customer_service, 10);
    }
    // views
    public final ConstraintLayout mboundView5;
    // listeners
    public OnVehicleClickListener clickListener;

    public VehicleFragmentBinding6(DataBindingComponent bindingComponent, View root) {
        // 11 slots, one more than the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VehicleFragmentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, matching the registration slots 0 to 4 used in
        // executeBindings. The view arguments follow the base class's parameter order, not index
        // order.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                );
        // Tags are cleared on the tag-bound views once mapBindings has found them.
        this.maintainLayout.setTag(null);
        this.maintainTipText.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.actionLayout.setTag(null);
        this.vipCardLayout.setTag(null);
        this.maintainText.setTag(null);
        this.maintainLabelText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole word with the constant bit 0x80. Every mask in
                // executeBindings includes 0x80, so the pass after construction computes and
                // writes everything.
                mDirtyFlags = 0x80L;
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
        // Id 3 is the view model and id 4 the fragment; any other id returns false.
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
    public void setViewModel(VehicleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in masks 0xa1 through 0xb0, so a new model re-reads and re-registers
            // all five LiveData values. It is not in 0xc0, so the listeners are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFragment(VehicleFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x40 is only in 0xc0, and 0x40 & 0xbf is 0, so a new fragment re-targets the
            // listeners and skips all value work.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so these cases must
        // stay in step with slots 0 to 4 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeGacMaintainTipIsNormal((CustomMutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeNowVehicleState((MediatorLiveData<VehicleDetailBean>) object, fieldId);
            case 2 :
                return onChangeShowGacMaintain((CustomMutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeGacMaintainIsNormal((CustomMutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeGacMaintainStr((CustomMutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only for fieldId 0, the whole-value change; returning
     * true marks the binding dirty in the base class.
     */
    public final boolean onChangeGacMaintainIsNormal(CustomMutableLiveData<Boolean> GacMaintainIsNormal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 later matches mask 0xa8, which covers the two text colours.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeGacMaintainStr(CustomMutableLiveData<String> GacMaintainStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 matches mask 0xb0, which covers the maintain value text.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeGacMaintainTipIsNormal(CustomMutableLiveData<Boolean> GacMaintainTipIsNormal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches mask 0xa1, which covers the tip string.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNowVehicleState(MediatorLiveData<VehicleDetailBean> NowVehicleState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches mask 0xa2, which covers the vip card visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowGacMaintain(CustomMutableLiveData<Boolean> ShowGacMaintain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 matches mask 0xa4, which covers the maintain layout visibility.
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
        // Copy and clear happen under one lock, so a bit set by a LiveData callback during this
        // pass waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleViewModel viewModel = this.viewModel;
        VehicleFragment fragment = this.fragment;
        // These locals start unassigned; every path through the branches below assigns all six, as
        // Java's definite-assignment rule requires before they are used.
        String maintainTipString;
        String viewModelGacMaintainStrGetValue;
        int vipCardVisibility;
        int maintainLabelTextColor;
        int maintainVisibility;
        int maintainTextColor;

        // 0xbf is every low bit except the fragment bit 0x40, so a fragment-only change skips this
        // whole block.
        if ((dirtyFlags & 0xbfL) != 0) {

            // For example, a tip LiveData change sets 0x1. 0x1 & 0xa1 is non-zero, while 0x1 &
            // 0xa2, 0xa4, 0xa8 and 0xb0 are all zero, so only this value is recomputed.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<Boolean> viewModelGacMaintainTipIsNormal = null;
                if (viewModel != null) {
                    // read viewModel.gacMaintainTipIsNormal
                    viewModelGacMaintainTipIsNormal = viewModel.getGacMaintainTipIsNormal();
                }
                // This is called even with a null model, so slot 0 follows the current LiveData or
                // none. safeUnbox below turns a null LiveData or a null value into false, which
                // selects the exceed string.
                updateLiveDataRegistration(0, viewModelGacMaintainTipIsNormal);

                // read viewModel.gacMaintainTipIsNormal.getValue()
                boolean viewModelGacMaintainTipIsNormalBooleanValue = ViewDataBinding.safeUnbox(viewModelGacMaintainTipIsNormal != null
                        ? viewModelGacMaintainTipIsNormal.getValue() : null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelGacMaintainTipIsNormalBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.gacMaintainTipIsNormal.getValue() ? @string/home_card_customer_maintain_normal : @string/home_card_customer_maintain_exceed
                maintainTipString = maintainTipText.getResources().getString(viewModelGacMaintainTipIsNormalBooleanValue
                        ? R.string.home_card_customer_maintain_normal : R.string.home_card_customer_maintain_exceed);
            }
            else {
                // This null is a placeholder; the tip text is written only under the same 0xa1
                // mask, so it never reaches the view.
                maintainTipString = null;
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                VehicleItemLiveData viewModelNowVehicleData = null;
                LiveData<VehicleDetailBean> viewModelNowVehicleDataState = null;
                if (viewModel != null) {
                    // read viewModel.nowVehicleData
                    viewModelNowVehicleData = viewModel.getNowVehicleData();
                }
                if (viewModelNowVehicleData != null) {
                    // read viewModel.nowVehicleData.getState()
                    viewModelNowVehicleDataState = viewModelNowVehicleData.getState();
                }
                // Slot 1 follows the state LiveData inside nowVehicleData; if the model or
                // nowVehicleData is null, null is registered and the value passed below is null.
                updateLiveDataRegistration(1, viewModelNowVehicleDataState);

                // read viewModel.nowVehicleData.getState().getValue()
                boolean viewModelNowVehicleDataStateHomeVipCardShow = VehicleItemBeanExtendKt.homeVipCardShow(viewModelNowVehicleDataState != null
                        ? viewModelNowVehicleDataState.getValue() : null);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelNowVehicleDataStateHomeVipCardShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // homeVipCardShow decides the card: true shows it, and false removes it from
                // layout with GONE.
                if (viewModelNowVehicleDataStateHomeVipCardShow) {
                        vipCardVisibility = View.VISIBLE;
                }
                else {
                        vipCardVisibility = View.GONE;
                }
            }
            else {
                // This value is not written to the view, because the card visibility is set only
                // under the same 0xa2 mask.
                vipCardVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Boolean> viewModelShowGacMaintain = null;
                if (viewModel != null) {
                    // read viewModel.showGacMaintain
                    viewModelShowGacMaintain = viewModel.getShowGacMaintain();
                }
                // A null or false showGacMaintain value hides the maintain layout with GONE, since
                // safeUnbox maps null to false.
                updateLiveDataRegistration(2, viewModelShowGacMaintain);

                // read viewModel.showGacMaintain.getValue()
                boolean viewModelShowGacMaintainBooleanValue = ViewDataBinding.safeUnbox(viewModelShowGacMaintain != null
                        ? viewModelShowGacMaintain.getValue() : null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelShowGacMaintainBooleanValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.showGacMaintain.getValue() ? View.VISIBLE : View.GONE
                maintainVisibility = viewModelShowGacMaintainBooleanValue ? View.VISIBLE : View.GONE;
            }
            else {
                // This is a placeholder that is never applied, because setVisibility below is
                // gated by the same 0xa4 mask.
                maintainVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Boolean> viewModelGacMaintainIsNormal = null;
                if (viewModel != null) {
                    // read viewModel.gacMaintainIsNormal
                    viewModelGacMaintainIsNormal = viewModel.getGacMaintainIsNormal();
                }
                // One value drives both colours: true gives title_color_30 to both texts, and
                // false or null gives color_ff4d4f.
                updateLiveDataRegistration(3, viewModelGacMaintainIsNormal);

                // read viewModel.gacMaintainIsNormal.getValue()
                boolean viewModelGacMaintainIsNormalBooleanValue = ViewDataBinding.safeUnbox(viewModelGacMaintainIsNormal != null
                        ? viewModelGacMaintainIsNormal.getValue() : null);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelGacMaintainIsNormalBooleanValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.gacMaintainIsNormal.getValue() ? @color/title_color_30 : @color/color_ff4d4f
                maintainLabelTextColor = viewModelGacMaintainIsNormalBooleanValue
                        ? ViewDataBinding.getColorFromResource(maintainLabelText, R.color.title_color_30)
                        : ViewDataBinding.getColorFromResource(maintainLabelText, R.color.color_ff4d4f);
                maintainTextColor = viewModelGacMaintainIsNormalBooleanValue
                        ? ViewDataBinding.getColorFromResource(maintainText, R.color.title_color_30)
                        : ViewDataBinding.getColorFromResource(maintainText, R.color.color_ff4d4f);
            }
            else {
                // These zero colours are placeholders; setTextColor runs only under 0xa8, when
                // real colours were computed.
                maintainLabelTextColor = 0;
                maintainTextColor = 0;
            }

            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<String> viewModelGacMaintainStr = null;
                if (viewModel != null) {
                    // read viewModel.gacMaintainStr
                    viewModelGacMaintainStr = viewModel.getGacMaintainStr();
                }
                updateLiveDataRegistration(4, viewModelGacMaintainStr);

                // A null LiveData yields a null text instead of a read.
                if (viewModelGacMaintainStr != null) {
                    // read viewModel.gacMaintainStr.getValue()
                    viewModelGacMaintainStrGetValue = viewModelGacMaintainStr.getValue();
                }
                else {
                    viewModelGacMaintainStrGetValue = null;
                }
            }
            else {
                viewModelGacMaintainStrGetValue = null;
            }
        }
        else {
            // These are placeholders for a fragment-only pass. Every setter below that uses them
            // is gated by a mask whose bits lie inside 0xbf, so none of these values is applied.
            viewModelGacMaintainStrGetValue = null;
            maintainTipString = null;
            maintainVisibility = 0;
            vipCardVisibility = 0;
            maintainTextColor = 0;
            maintainLabelTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

                // 0xc0 covers the fragment bit and the constant bit. The same listener object,
                // pointed at the current fragment, is set on all three layouts, and a null
                // fragment clears all three.
                this.maintainLayout.setOnClickListener(((fragment == null) ? null : (((clickListener == null) ? (clickListener = new OnVehicleClickListener()) : clickListener).setFragment(fragment))));
                this.actionLayout.setOnClickListener(((fragment == null) ? null : (((clickListener == null) ? (clickListener = new OnVehicleClickListener()) : clickListener).setFragment(fragment))));
                this.vipCardLayout.setOnClickListener(((fragment == null) ? null : (((clickListener == null) ? (clickListener = new OnVehicleClickListener()) : clickListener).setFragment(fragment))));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Each visibility, text and colour write reuses the mask of its computation, so only
            // views whose source changed are touched.
            this.maintainLayout.setVisibility(maintainVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.maintainTipText, maintainTipString);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.vipCardLayout.setVisibility(vipCardVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Both colours come from the same gacMaintainIsNormal value and are written together.
            this.maintainText.setTextColor(maintainTextColor);
            this.maintainLabelText.setTextColor(maintainLabelTextColor);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.maintainText, viewModelGacMaintainStrGetValue);
        }
    }

    // Listener Stub Implementations
    public static class OnVehicleClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.v2.control.VehicleFragment value;
        public OnVehicleClickListener setFragment(com.quariria.nokey.ui.v2.control.VehicleFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller's expression pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three layouts share this listener; passing the clicked view on lets the fragment
            // receive which one was tapped.
            this.value.onVehicleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gacMaintainTipIsNormal
        flag 1 (0x2L): viewModel.nowVehicleData.state
        flag 2 (0x4L): viewModel.showGacMaintain
        flag 3 (0x8L): viewModel.gacMaintainIsNormal
        flag 4 (0x10L): viewModel.gacMaintainStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): fragment
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 9 (0x200L): viewModel.gacMaintainTipIsNormal.getValue() false / true
        flag 10 (0x400L), flag 11 (0x800L): homeVipCardShow(viewModel.nowVehicleData.state.getValue()) false / true
        flag 12 (0x1000L), flag 13 (0x2000L), flag 16 (0x10000L), flag 17 (0x20000L): viewModel.gacMaintainIsNormal.getValue() false / true
        flag 14 (0x4000L), flag 15 (0x8000L): viewModel.showGacMaintain.getValue() false / true
    flag mapping end*/

}
