/*
 * Binds the key-pair screen: one text view shows the vehicle model name read from the view model's
 * vehicle LiveData, and another forwards clicks to the activity's startPair. Each setter records
 * its input as a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits, recomputes only the values whose inputs changed, and writes them to the views. The
 * LiveData is registered as local field 0, so a new value arrives through onFieldChange, sets bit
 * 0x1 and schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.keypair.KeyPairActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class KeyPairActivityBinding extends KeyPairBinding {

    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with fixed ids fill slots 3 to 9. Slots 1 and 2 are not listed, so mapBindings
        // finds them through their layout tags, and slot 0 is the root, giving the array size 10.
        sViewsWithIds.put(R.id.ttv_key_pair_notice, 3);
        sViewsWithIds.put(R.id.atv_key_pair_title, 4);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_1, 5);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_2, 6);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_3, 7);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_model_title, 8);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_mode_title_sub, 9);
    }
    /**
     * Cached across passes, so a new activity only replaces the listener's target instead of
     * allocating a new object.
     */
    public StartPairClickListener mActivityStartPairAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public KeyPairActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public KeyPairActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here the vehicle LiveData in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (TopTitleView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these two tag-mapped views.
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks tested in executeBindings, so the first pass
                // writes the text and the click listener.
                mDirtyFlags = 8L;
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
        if (3 == variableId) {
            setViewModel((KeyPairViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((KeyPairActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KeyPairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData again from the new view model and
            // re-register it.
            mDirtyFlags |= 2;
        }
        // Uses the same id 3 that setVariable routes here, so callbacks registered on this binding
        // learn of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(KeyPairActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 affects only the click listener: with flags 0x4, 0x4 & 0xb is 0 and 0x4 &
            // 0xc is 4, so the text is left alone.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false and schedules
                // nothing.
                return onChangeVehicleData((CustomMutableLiveData<VehicleDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVehicleData(CustomMutableLiveData<VehicleDetailBean> VehicleData, int fieldId) {
        // Only fieldId 0 is handled; returning true tells the base class to schedule a rebind for
        // the bit just set.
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
            // Copies and clears the flags under the lock, so bits set by another thread during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewViewModelVehicleDataGetValueVehicleModelName = null;
        LiveData<VehicleDetailBean> viewModelVehicleData = null;
        com.quariria.nokey.ui.keypair.KeyPairActivity activity = mActivity;
        StartPairClickListener activityStartPairAndroidViewViewOnClickListener = null;
        com.quariria.jsbridge.bean.db.VehicleDetailBean viewModelVehicleDataGetValue = null;
        com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel viewModel = mViewModel;

        // 0xb combines 0x8, 0x2 and 0x1: a full invalidate, a new view model or a new LiveData
        // value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLocalVehicleData()
                    viewModelVehicleData = viewModel.getLocalVehicleData();
                }
                // Runs even when the view model is null, so a null LiveData removes the old
                // registration and updates from a previous view model stop.
                updateLiveDataRegistration(0, viewModelVehicleData);


                // A null view model, LiveData, value or model name leaves the text argument null.
                if (viewModelVehicleData != null) {
                    // read viewModel.getLocalVehicleData().getValue()
                    viewModelVehicleDataGetValue = viewModelVehicleData.getValue();
                }


                if (viewModelVehicleDataGetValue != null) {
                    // read viewModel.getLocalVehicleData().getValue().getVehicleModelName()
                    textViewViewModelVehicleDataGetValueVehicleModelName = viewModelVehicleDataGetValue.getVehicleModelName();
                }
        }
        // 0xc combines 0x8 and 0x4: a full invalidate or a new activity.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null activity the listener local stays null, so titleText loses its click
                // handler.
                if (activity != null) {
                    // read activity::startPair
                    activityStartPairAndroidViewViewOnClickListener = (mActivityStartPairAndroidViewViewOnClickListener == null) ? (mActivityStartPairAndroidViewViewOnClickListener = new StartPairClickListener()) : mActivityStartPairAndroidViewViewOnClickListener;
                    activityStartPairAndroidViewViewOnClickListener = activityStartPairAndroidViewViewOnClickListener.setActivity(activity);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.hintText, textViewViewModelVehicleDataGetValueVehicleModelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleText.setOnClickListener(activityStartPairAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class StartPairClickListener implements android.view.View.OnClickListener{
        public KeyPairActivity value;
        public StartPairClickListener setActivity(KeyPairActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the handler instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startPair(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vehicleData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
