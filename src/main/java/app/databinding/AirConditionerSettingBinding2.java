/*
 * Binds the air conditioner settings layout to a view model and an activity. The view model's air
 * conditioner LiveData drives a power icon's visibility and the inside-temperature text, and the
 * activity receives clicks from three views. Setters and the LiveData change callback only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, recomputes only the values whose bits are set, and then writes them to the
 * views. Construction ends with invalidateAll so that the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

public class AirConditionerSettingBinding2 extends AirConditionerSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots 6 to 13 of the array that mapBindings fills; slots 0 to 5 are
     * not in this map and are the six views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 6);
        sViewsWithIds.put(R.id.temp_inside_title_unit, 7);
        sViewsWithIds.put(R.id.cl_air_bottom, 8);
        sViewsWithIds.put(R.id.tv_bottom_temp_hint, 9);
        sViewsWithIds.put(R.id.tv_auto, 10);
        sViewsWithIds.put(R.id.main_switch_loading, 11);
        sViewsWithIds.put(R.id.main_switch_icon, 12);
        sViewsWithIds.put(R.id.temp_regulation_value, 13);
    }

    /**
     * A single listener reused across rebinds; it is created the first time a pass sees a non-null
     * activity and is re-pointed at each later activity.
     */
    public AirConditionerClickHandler mClickHandler;
    // Dirty bits: 0x1 air conditioner data, 0x2 viewModel, 0x4 activity, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public AirConditionerSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // Allocates 14 slots, one for each index 0 through 13 that the other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public AirConditionerSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // These six views are not in sViewsWithIds, so their tags are cleared once the references
        // are held.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.powerIcon.setTag(null);
        this.fanIcon.setTag(null);
        this.tempIcon.setTag(null);
        this.currentTempText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass computes every value; until then the
        // views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the bits instead of OR-ing them loses nothing, because 0x8 is in both masks
        // that executeBindings tests (0xb and 0xc) and so forces every branch.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the initial -1 and the state after
            // invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setViewModel and id 4 to setActivity; any other id returns false to show
        // that this binding has no such variable, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setViewModel((com.quariria.nokey.ui.control.ac.AirConditionSettingViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.quariria.nokey.ui.control.ac.AirConditionSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside 0xb but not 0xc, so the next pass re-reads the LiveData and updates
            // the icon and the text, but leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x4 falls inside 0xc but not 0xb, so the next pass rebuilds the click listeners
            // without touching the temperature or power views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData that executeBindings registers; any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onAirConditionerDataChanged((com.quariria.nokey.architecture.utils.CustomMutableLiveData<com.quariria.nokey.ui.control.ac.AirConditioner>) object, fieldId);
        }
        return false;
    }
    public final boolean onAirConditionerDataChanged(com.quariria.nokey.architecture.utils.CustomMutableLiveData<com.quariria.nokey.ui.control.ac.AirConditioner> AirConditionerData, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags untouched.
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
        // Snapshots and clears the flags under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airConditionerTempInsideValue = null;
        boolean airConditionerDataPower = false;
        com.quariria.nokey.ui.control.ac.AirConditionerLiveData airConditionerData = null;
        com.quariria.nokey.ui.control.ac.AirConditioner airConditionerDataDataValue = null;
        androidx.lifecycle.LiveData<com.quariria.nokey.ui.control.ac.AirConditioner> airConditionerDataDataValueJavaLangObjectNull = null;
        int visibleIconPower = 0;
        AirConditionerClickHandler activityOnButtonClick = null;
        com.quariria.nokey.ui.control.ac.AirConditionSettingViewModel viewModel = this.viewModel;
        com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity activity = this.activity;

        // Runs for the data (0x1), view model (0x2) or full-invalidation (0x8) bit; for example, a
        // LiveData update leaves 0x1, and 0x1 & 0xb = 0x1.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    airConditionerData = viewModel.getAirConditionerData();
                }

                // A null at any step (viewModel, getAirConditionerData or the LiveData) leaves the
                // value null, so the text is cleared and power stays false, which hides the icon.
                airConditionerDataDataValueJavaLangObjectNull = ((airConditionerData != null) ? airConditionerData.getDataValue() : null);

                // Re-points local field 0 at the current LiveData and drops observation of any
                // previous one, so later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, airConditionerDataDataValueJavaLangObjectNull);

                if (airConditionerDataDataValueJavaLangObjectNull != null) {
                    airConditionerDataDataValue = airConditionerDataDataValueJavaLangObjectNull.getValue();
                }

                if (airConditionerDataDataValue != null) {
                    airConditionerTempInsideValue = airConditionerDataDataValue.getTempInsideValue();
                    airConditionerDataPower = airConditionerDataDataValue.getSwitch();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(airConditionerDataPower) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // power icon is only shown while the air conditioner is switched on
                visibleIconPower = (airConditionerDataPower) ? View.VISIBLE : View.GONE;
        }
        // Runs for the activity (0x4) or full-invalidation (0x8) bit; with a null activity the
        // listener stays null and the three views lose click handling below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    if (mClickHandler == null) {
                        mClickHandler = new AirConditionerClickHandler();
                    }
                    // The activity is non-null here, so withActivity returns this same handler,
                    // now aimed at the current activity.
                    activityOnButtonClick = mClickHandler.withActivity(activity);
                }
        }
        // Values are computed above and written here, so a null data chain still writes GONE and
        // null text instead of leaving stale values.
        if ((dirtyFlags & 0xbL) != 0) {

            this.powerIcon.setVisibility(visibleIconPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTempText, airConditionerTempInsideValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rightPanel.setOnClickListener(activityOnButtonClick);
            this.fanIcon.setOnClickListener(activityOnButtonClick);
            this.tempIcon.setOnClickListener(activityOnButtonClick);
        }
    }

    /**
     * Forwards each click to the stored activity's onButtonClick; withActivity returns null for a
     * null activity, so the caller then installs no listener.
     */
    public static class AirConditionerClickHandler implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity mActivity;

        public AirConditionerClickHandler withActivity(com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity activity) {
            mActivity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mActivity.onButtonClick(arg0);
        }
    }
}
