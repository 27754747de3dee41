/*
 * Binds the user range-setting screen. Seven LiveData values of the model feed four text inputs
 * and several labels, while a Boolean enable flag switches three labels between two backgrounds
 * and toggles their focus and click state. Each observed change, model swap or activity swap only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits, reads
 * only the values that their masks cover, and writes only the views those values feed. Clicks go
 * through three cached listener objects that forward to the current activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.user.UserSettingRangeDataActivity;

public class UserSettingRangeBinding extends UserSettingRangeDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and stored at slots 14 to 21
     * of the bindings array. Slots 0 to 13 are filled from views tagged in the layout, which is
     * why the constructor clears exactly those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view_standard, 14);
        sViewsWithIds.put(R.id.tv_vehicle_model_title, 15);
        sViewsWithIds.put(R.id.tv_mobile_title, 16);
        sViewsWithIds.put(R.id.tv_vehicle_data_title, 17);
        sViewsWithIds.put(R.id.tl_driver, 18);
        sViewsWithIds.put(R.id.tl_left_near_door, 19);
        sViewsWithIds.put(R.id.tl_left_far_door, 20);
        sViewsWithIds.put(R.id.tl_lock, 21);
    }
    public final LinearLayout rootView;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this value with the single bit 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Sizes the bindings array at 22: the 14 tagged views plus the 8 id-only views listed in
     * sViewsWithIds.
     */
    public UserSettingRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public UserSettingRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observed local fields. It matches cases
        // 0 to 6 in onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 7
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // Once the views are mapped into bindings their layout tags are no longer needed, so the
        // root and all thirteen bound children have their tags cleared.
        this.rangeStartInput.setTag(null);
        this.rangeEndInput.setTag(null);
        this.rangeExtraInput.setTag(null);
        this.rangeUnitInput.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.labelText7.setTag(null);
        this.labelText8.setTag(null);
        this.labelText9.setTag(null);
        this.labelText11.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then sets bit 0x200, which
        // every mask in executeBindings includes, so the first pass reads and writes everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone already satisfies every mask in
            // executeBindings, so any other pending bits would add nothing.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one dirty bit: 0 to 0x1, up to 6 to 0x40. A true result lets the base
        // class request a rebind; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePreRangeData((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFarData((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDriverData((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNearData((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeClickEnableData((CustomMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLockData((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNowVehicleData((CustomMutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePreRangeData(CustomMutableLiveData<java.lang.String> PreRangeData, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id is ignored and returns
        // false. The six handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFarData(CustomMutableLiveData<java.lang.String> FarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDriverData(CustomMutableLiveData<java.lang.String> DriverData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNearData(CustomMutableLiveData<java.lang.String> NearData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClickEnableData(CustomMutableLiveData<java.lang.Boolean> ClickEnableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLockData(CustomMutableLiveData<java.lang.String> LockData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNowVehicleData(CustomMutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> NowVehicleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 3 and 4 are the same ids that setModel and setActivity pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
            if (3 == variableId) {
                setModel((com.quariria.nokey.ui.user.model.UserSettingDistanceRangeModel) variable);
            }
            else if (4 == variableId) {
                setActivity((com.quariria.nokey.ui.user.UserSettingRangeDataActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(com.quariria.nokey.ui.user.model.UserSettingDistanceRangeModel Model) {
        // Sets bit 0x80, which every LiveData mask includes. The next pass therefore re-reads all
        // seven LiveData, plus mobile, from the new model and moves each observer to the new
        // instances. With a null model every value read becomes null and every slot is registered
        // with null.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.quariria.nokey.ui.user.UserSettingRangeDataActivity Activity) {
        // Bit 0x100 appears only in the masks 0x390 and 0x300. A new activity therefore re-reads
        // the enable flag and rebuilds the listeners, but leaves all text untouched.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while this pass runs sets a fresh bit and is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A missing model, LiveData or activity therefore
        // yields null text, the second background drawable, no focus and null click listeners.
        java.lang.String modelPreRangeDataGet = null;
        com.quariria.nokey.ui.user.model.UserSettingDistanceRangeModel model = this.model;
        com.quariria.nokey.ui.user.UserSettingRangeDataActivity activity = this.activity;
        java.lang.String modelFarDataGet = null;
        LiveData<java.lang.String> modelDriverData = null;
        java.lang.Boolean modelClickEnableDataGetValue = null;
        java.lang.String modelDriverDataGet = null;
        java.lang.String modelNowVehicleDataGetValueVehicleModelName = null;
        LiveData<java.lang.String> modelLockData = null;
        java.lang.String modelLockDataGet = null;
        LiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> modelNowVehicleData = null;
        LiveData<java.lang.String> modelPreRangeData = null;
        LiveData<java.lang.String> modelFarData = null;
        java.lang.String modelNearDataGet = null;
        com.quariria.jsbridge.bean.db.VehicleDetailBean modelNowVehicleDataGetValue = null;
        java.lang.String modelMobile = null;
        LiveData<java.lang.Boolean> modelClickEnableData = null;
        LiveData<java.lang.String> modelNearData = null;
        boolean modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue = false;
        android.graphics.drawable.Drawable labelText1AndroidDrawableRectSolidTheme0000R3LabelText1AndroidDrawableRectSolidF2f30046R3 = null;
        android.graphics.drawable.Drawable labelText4AndroidDrawableRectSolidTheme0000R3LabelText4AndroidDrawableRectSolidF2f30046R3 = null;
        android.graphics.drawable.Drawable labelText2AndroidDrawableRectSolidTheme0000R3LabelText2AndroidDrawableRectSolidF2f30046R3 = null;
        android.graphics.drawable.Drawable labelText3AndroidDrawableRectSolidTheme0000R3LabelText3AndroidDrawableRectSolidF2f30046R3 = null;
        ActivityRangeDataListenerImpl activityRangeClickListenerAndroidViewViewOnClickListener = null;
        ActivityViewClickListenerImpl activityActivityActivityListenerAndroidViewViewOnClickListener = null;
        ActivityShareListenerImpl activityShareClickListenerAndroidViewViewOnClickListener = null;

        // 0x3ff covers bits 0 to 9, that is, any recorded reason; each read below tests a narrower
        // mask.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x281 is invalidate-all 0x200 plus model 0x80 plus preRangeData 0x1. The farData,
            // driverData and nearData blocks use the same form with 0x2, 0x4 and 0x8.
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (model != null) {
                        // read model.preRangeData
                        modelPreRangeData = model.getPreRangeData();
                    }
                    // Registration runs even when the model is null, so slot 0 follows whatever
                    // LiveData is current or none at all. Later value changes of that LiveData
                    // return through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelPreRangeData);


                    if (modelPreRangeData != null) {
                        // read model.preRangeData.getValue()
                        modelPreRangeDataGet = modelPreRangeData.getValue();
                    }
            }
            if (((dirtyFlags & 0x282L) != 0)) {
                    if (model != null) {
                        // read model.farData
                        modelFarData = model.getFarData();
                    }
                    updateLiveDataRegistration(1, modelFarData);

                    if (modelFarData != null) {
                        // read model.farData.getValue()
                        modelFarDataGet = modelFarData.getValue();
                    }
            }
            if (((dirtyFlags & 0x284L) != 0)) {
                    if (model != null) {
                        // read model.driverData
                        modelDriverData = model.getDriverData();
                    }
                    updateLiveDataRegistration(2, modelDriverData);

                    if (modelDriverData != null) {
                        // read model.driverData.getValue()
                        modelDriverDataGet = modelDriverData.getValue();
                    }
            }
            if (((dirtyFlags & 0x288L) != 0)) {
                    if (model != null) {
                        // read model.nearData
                        modelNearData = model.getNearData();
                    }
                    updateLiveDataRegistration(3, modelNearData);

                    if (modelNearData != null) {
                        // read model.nearData.getValue()
                        modelNearDataGet = modelNearData.getValue();
                    }
            }

            // 0x390 adds the activity bit 0x100 to the usual pattern. This is needed because the
            // enable value also decides how the range listener is installed on labels 1 to 3, so a
            // new activity needs it too.
            if (((dirtyFlags & 0x390L) != 0)) {


                    if (model != null) {
                        // read model.clickEnableData
                        modelClickEnableData = model.getClickEnableData();
                    }
                    updateLiveDataRegistration(4, modelClickEnableData);


                    if (modelClickEnableData != null) {
                        // read model.clickEnableData.getValue()
                        modelClickEnableDataGetValue = modelClickEnableData.getValue();
                    }
                // safeUnbox turns a null Boolean into false. For example, a clickEnableData that
                // holds null gives false, which selects rect_solid_f2f3f5_0000_r3 and leaves
                // labels 1 to 3 unfocusable and unclickable.
                modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue = ViewDataBinding.safeUnbox(modelClickEnableDataGetValue);
                if ((dirtyFlags & 0x290L) != 0) {
                    if(modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Drawables are resolved only for 0x290 and not for an activity-only change, since
                // the activity does not affect them. With true, labels 1 to 4 each get
                // rect_solid_theme_0000_r3; with false they get rect_solid_f2f3f5_0000_r3.
                if ((dirtyFlags & 0x290L) != 0) {
                    labelText1AndroidDrawableRectSolidTheme0000R3LabelText1AndroidDrawableRectSolidF2f30046R3 = modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue
                            ? AppCompatResources.getDrawable(labelText1.getContext(), R.drawable.rect_solid_theme_0000_r3)
                            : AppCompatResources.getDrawable(labelText1.getContext(), R.drawable.rect_solid_f2f3f5_0000_r3);
                    labelText4AndroidDrawableRectSolidTheme0000R3LabelText4AndroidDrawableRectSolidF2f30046R3 = modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue
                            ? AppCompatResources.getDrawable(labelText4.getContext(), R.drawable.rect_solid_theme_0000_r3)
                            : AppCompatResources.getDrawable(labelText4.getContext(), R.drawable.rect_solid_f2f3f5_0000_r3);
                    labelText2AndroidDrawableRectSolidTheme0000R3LabelText2AndroidDrawableRectSolidF2f30046R3 = modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue
                            ? AppCompatResources.getDrawable(labelText2.getContext(), R.drawable.rect_solid_theme_0000_r3)
                            : AppCompatResources.getDrawable(labelText2.getContext(), R.drawable.rect_solid_f2f3f5_0000_r3);
                    labelText3AndroidDrawableRectSolidTheme0000R3LabelText3AndroidDrawableRectSolidF2f30046R3 = modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue
                            ? AppCompatResources.getDrawable(labelText3.getContext(), R.drawable.rect_solid_theme_0000_r3)
                            : AppCompatResources.getDrawable(labelText3.getContext(), R.drawable.rect_solid_f2f3f5_0000_r3);
                }
            }

            if (((dirtyFlags & 0x2a0L) != 0)) {
                    if (model != null) {
                        // read model.lockData
                        modelLockData = model.getLockData();
                    }
                    updateLiveDataRegistration(5, modelLockData);

                    if (modelLockData != null) {
                        // read model.lockData.getValue()
                        modelLockDataGet = modelLockData.getValue();
                    }
            }
            // The model name is null when the model, the LiveData or its current value is null.
            // Only the LiveData is observed, so the name refreshes only when that LiveData reports
            // a change.
            if (((dirtyFlags & 0x2c0L) != 0)) {
                    if (model != null) {
                        // read model.nowVehicleData
                        modelNowVehicleData = model.getNowVehicleData();
                    }
                    updateLiveDataRegistration(6, modelNowVehicleData);


                    if (modelNowVehicleData != null) {
                        // read model.nowVehicleData.getValue()
                        modelNowVehicleDataGetValue = modelNowVehicleData.getValue();
                    }


                    if (modelNowVehicleDataGetValue != null) {
                        // read model.nowVehicleData.getValue().getVehicleModelName()
                        modelNowVehicleDataGetValueVehicleModelName = modelNowVehicleDataGetValue.getVehicleModelName();
                    }
            }
            // mobile is read through a plain getter and never registered. It is refreshed only
            // when the model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x280L) != 0)) {

                if (model != null) {
                    // read model.mobile
                    modelMobile = model.getMobile();
                }
            }
        }
        // Listener objects live in fields and are created once, then retargeted with setActivity,
        // so later rebinds reuse the same instances.
        if ((dirtyFlags & 0x390L) != 0) {

                // The view-click and share listeners depend only on the activity, so they are
                // rebuilt for 0x300. The range listener is rebuilt for the wider 0x390 because
                // labels 1 to 3 are reinstalled whenever the enable flag changes.
                if ((dirtyFlags & 0x300L) != 0) {
                    // With a null activity these locals stay null, and the writes further down
                    // then install null listeners in place of the old ones.
                    if (activity != null) {
                        // read activity::onViewClick
                        activityActivityActivityListenerAndroidViewViewOnClickListener = (((activityActivityListener == null) ? (activityActivityListener = new ActivityViewClickListenerImpl()) : activityActivityListener).setActivity(activity));
                        // read activity::onShare
                        activityShareClickListenerAndroidViewViewOnClickListener = (((activityShareClickListener == null) ? (activityShareClickListener = new ActivityShareListenerImpl()) : activityShareClickListener).setActivity(activity));
                    }
                }
                if (activity != null) {
                    // read activity::getRangeDataAtPosition
                    activityRangeClickListenerAndroidViewViewOnClickListener = (((activityRangeClickListener == null) ? (activityRangeClickListener = new ActivityRangeDataListenerImpl()) : activityRangeClickListener).setActivity(activity));
                }
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the text already
        // shown.
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.rangeStartInput, modelDriverDataGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.rangeEndInput, modelFarDataGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.rangeExtraInput, modelNearDataGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            TextViewBindingAdapter.setText(this.rangeUnitInput, modelLockDataGet);
        }
        // Labels 1 to 3 follow the enable flag for both background and focusability. Label 4 takes
        // only the background; its listener is set below without the flag.
        if ((dirtyFlags & 0x290L) != 0) {

            ViewBindingAdapter.setBackground(this.labelText1, labelText1AndroidDrawableRectSolidTheme0000R3LabelText1AndroidDrawableRectSolidF2f30046R3);
            this.labelText1.setFocusable(modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue);
            ViewBindingAdapter.setBackground(this.labelText2, labelText2AndroidDrawableRectSolidTheme0000R3LabelText2AndroidDrawableRectSolidF2f30046R3);
            this.labelText2.setFocusable(modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue);
            ViewBindingAdapter.setBackground(this.labelText3, labelText3AndroidDrawableRectSolidTheme0000R3LabelText3AndroidDrawableRectSolidF2f30046R3);
            this.labelText3.setFocusable(modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue);
            ViewBindingAdapter.setBackground(this.labelText4, labelText4AndroidDrawableRectSolidTheme0000R3LabelText4AndroidDrawableRectSolidF2f30046R3);
        }
        // setOnClick installs the range listener and sets clickability from the flag. With false,
        // labels 1 to 3 keep the listener but are not clickable.
        if ((dirtyFlags & 0x390L) != 0) {

            ViewBindingAdapter.setOnClick(this.labelText1, activityRangeClickListenerAndroidViewViewOnClickListener, modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue);
            ViewBindingAdapter.setOnClick(this.labelText2, activityRangeClickListenerAndroidViewViewOnClickListener, modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue);
            ViewBindingAdapter.setOnClick(this.labelText3, activityRangeClickListenerAndroidViewViewOnClickListener, modelClickEnableDataGetValueViewDataBindingSafeUnboxModelClickEnableDataGetValue);
        }
        // Runs only for 0x300, which lies inside 0x390, so the range listener local has already
        // been computed when label 4 receives it.
        if ((dirtyFlags & 0x300L) != 0) {

            this.labelText4.setOnClickListener(activityRangeClickListenerAndroidViewViewOnClickListener);
            this.labelText7.setOnClickListener(activityShareClickListenerAndroidViewViewOnClickListener);
            this.labelText8.setOnClickListener(activityActivityActivityListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            TextViewBindingAdapter.setText(this.labelText5, modelMobile);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.labelText9, modelPreRangeDataGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            TextViewBindingAdapter.setText(this.labelText11, modelNowVehicleDataGetValueVehicleModelName);
        }
    }
    // Listener Stub Implementations
    public ActivityViewClickListenerImpl activityActivityListener;
    /**
     * Forwards clicks to the activity's onViewClick; installed on labelText8.
     */
    public static class ActivityViewClickListenerImpl implements View.OnClickListener {
        public UserSettingRangeDataActivity value;
        /**
         * Returns null for a null activity so that no listener is installed. executeBindings calls
         * it only with a non-null activity, so value is set whenever onClick runs.
         */
        public ActivityViewClickListenerImpl setActivity(UserSettingRangeDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Created lazily on the first pass with a non-null activity and reused afterwards, as are the
     * other two listener fields.
     */
    public ActivityRangeDataListenerImpl activityRangeClickListener;
    /**
     * Forwards to getRangeDataAtPosition. One instance serves labels 1 to 4, and each click passes
     * its own view.
     */
    public static class ActivityRangeDataListenerImpl implements View.OnClickListener {
        public UserSettingRangeDataActivity value;
        public ActivityRangeDataListenerImpl setActivity(UserSettingRangeDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getRangeDataAtPosition(arg0); 
        }
    }
    public ActivityShareListenerImpl activityShareClickListener;
    /**
     * Forwards to onShare; installed on labelText7.
     */
    public static class ActivityShareListenerImpl implements View.OnClickListener {
        public UserSettingRangeDataActivity value;
        public ActivityShareListenerImpl setActivity(UserSettingRangeDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShare(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.preRangeData
        flag 1 (0x2L): model.farData
        flag 2 (0x4L): model.driverData
        flag 3 (0x8L): model.nearData
        flag 4 (0x10L): model.clickEnableData
        flag 5 (0x20L): model.lockData
        flag 6 (0x40L): model.nowVehicleData
        flag 7 (0x80L): model
        flag 8 (0x100L): activity
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
