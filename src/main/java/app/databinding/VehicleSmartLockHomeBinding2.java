/*
 * Binds the smart-lock home screen to a view model and an activity. The view model's smartIsOpen
 * LiveData, observed in local slot 0, controls the alpha and clickability of the subtitle and
 * action text views. The activity supplies three click handlers through reusable listener objects.
 * The setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * reads the current inputs, re-registers the LiveData, and applies listeners and alpha according
 * to which bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockHomeViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.CustomConstraintLayout;
import com.quariria.nokey.widget.SwitchButton;

public class VehicleSmartLockHomeBinding2 extends VehicleSmartLockHomeBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final CustomConstraintLayout mboundView0;
    // variables
    public HighGradeClickListener mActivityOnHighGradeAndroidViewViewOnClickListener;
    public SmartUnlockClickListener mActivitySetSmartUnlockAndroidViewViewOnClickListener;
    public ResetClickListener mActivityOnResetAndroidViewViewOnClickListener;
    /**
     * The bits are 0x1 for a smartIsOpen change, 0x2 for setViewModel, 0x4 for setActivity and 0x8
     * for invalidateAll. The masks used are 0xf (any), 0xb (alpha) and 0xc (title and hint
     * listeners).
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener class stores the activity and returns null for a null activity, so installing
     * the result removes the handler; onClick depends on value being non-null.
     */
    public static class HighGradeClickListener implements View.OnClickListener {
        public VehicleSmartLockHomeActivity value;

        public HighGradeClickListener bindActivity(VehicleSmartLockHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHighGrade(arg0);
        }
    }

    public static class ResetClickListener implements View.OnClickListener {
        public VehicleSmartLockHomeActivity value;

        public ResetClickListener bindActivity(VehicleSmartLockHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0);
        }
    }

    public static class SmartUnlockClickListener implements View.OnClickListener {
        public VehicleSmartLockHomeActivity value;

        public SmartUnlockClickListener bindActivity(VehicleSmartLockHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setSmartUnlock(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are mapped by id into slots 5 to 9; the four text views use binding tags in
        // slots 1 to 4.
        sViewsWithIds.put(R.id.top_title_view, 5);
        sViewsWithIds.put(R.id.sb_smart_lock, 6);
        sViewsWithIds.put(R.id.iv_vehicle, 7);
        sViewsWithIds.put(R.id.tv_middle_hint, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
    }

    public VehicleSmartLockHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size is 10: the root plus nine child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public VehicleSmartLockHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that smartIsOpen is registered in.
        super(bindingComponent, root, 1
                , (Guideline) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (SwitchButton) bindings[6]
                , (TopTitleView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (CustomConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies in masks 0xf, 0xb and 0xc, so invalidateAll refreshes everything.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.quariria.nokey.ui.v2.control.model.VehicleSmartLockHomeViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.quariria.nokey.ui.v2.control.model.VehicleSmartLockHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in 0xb and 0xf but not 0xc: a new view model refreshes alpha and
            // clickability, not the title and hint listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 lies in 0xc and 0xf but not 0xb: a new activity refreshes the listeners, not
            // the alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the smartIsOpen LiveData registered in executeBindings.
                return onChangeViewModelSmartOpen((CustomMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSmartOpen(CustomMutableLiveData<Boolean> ViewModelSmartOpen, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSmartOpen = null;
        float viewModelIsOpenFloat0Float1Float05 = 0f;
        com.quariria.nokey.ui.v2.control.model.VehicleSmartLockHomeViewModel viewModel = this.viewModel;
        com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity activity = this.activity;
        boolean viewModelIsOpen = false;
        HighGradeClickListener activityOnHighGradeAndroidViewViewOnClickListener = null;
        SmartUnlockClickListener activitySetSmartUnlockAndroidViewViewOnClickListener = null;
        ResetClickListener activityOnResetAndroidViewViewOnClickListener = null;

        // Any dirty bit causes the view model and activity values to be re-read inside this block.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.smartIsOpen
                    viewModelSmartOpen = viewModel.getSmartIsOpen();
                }
                // Runs even with a null view model, which drops the previous LiveData
                // registration.
                updateLiveDataRegistration(0, viewModelSmartOpen);

                // The high-grade and reset listeners are rebuilt on any dirty bit, because the
                // clickability update below reinstalls them whenever smartIsOpen changes.
                if (activity != null) {
                    // activity::onHighGrade
                    activityOnHighGradeAndroidViewViewOnClickListener = (((this.mActivityOnHighGradeAndroidViewViewOnClickListener == null) ? (this.mActivityOnHighGradeAndroidViewViewOnClickListener = new HighGradeClickListener()) : this.mActivityOnHighGradeAndroidViewViewOnClickListener).bindActivity(activity));
                    // activity::onReset
                    activityOnResetAndroidViewViewOnClickListener = (((this.mActivityOnResetAndroidViewViewOnClickListener == null) ? (this.mActivityOnResetAndroidViewViewOnClickListener = new ResetClickListener()) : this.mActivityOnResetAndroidViewViewOnClickListener).bindActivity(activity));
                }

            // read viewModel.smartIsOpen.getValue()
            viewModelIsOpen = ViewDataBinding.safeUnbox(viewModelSmartOpen != null ? viewModelSmartOpen.getValue() : null);

            if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsOpen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

            // Earlier, safeUnbox turns a null LiveData or a null value into false. For example,
            // true gives alpha 1.0, while false or null gives 0.5.
            if((dirtyFlags & 0xbL) != 0) {
                // read viewModel.smartIsOpen.getValue() ? 1.0f : 0.5f
                viewModelIsOpenFloat0Float1Float05 = ((viewModelIsOpen) ? (1.0f) : (0.5f));
            }

            // 0xc means a new activity or invalidateAll; the smart-unlock listener is needed only
            // for the title.
            if ((dirtyFlags & 0xcL) != 0 && activity != null) {
                // activity::setSmartUnlock
                activitySetSmartUnlockAndroidViewViewOnClickListener = (((this.mActivitySetSmartUnlockAndroidViewViewOnClickListener == null) ? (this.mActivitySetSmartUnlockAndroidViewViewOnClickListener = new SmartUnlockClickListener()) : this.mActivitySetSmartUnlockAndroidViewViewOnClickListener).bindActivity(activity));
            }
        }

        // The title calls setSmartUnlock and the hint calls onHighGrade. With no activity both
        // listeners are null, so the handlers are removed.
        if ((dirtyFlags & 0xcL) != 0) {
                this.titleText.setOnClickListener(activitySetSmartUnlockAndroidViewViewOnClickListener);
                this.hintText.setOnClickListener(activityOnHighGradeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms keep full opacity.
            if(getBuildSdkInt() >= 11) {

                    this.actionText.setAlpha(viewModelIsOpenFloat0Float1Float05);
                    this.subtitleText.setAlpha(viewModelIsOpenFloat0Float1Float05);
            }
        }

        // For example, a smartIsOpen change alone gives dirtyFlags 0x1. 0x1 & 0xf is not 0, so
        // this reinstalls the subtitle's high-grade and the action's reset listeners with the new
        // clickable state, while 0x1 & 0xc = 0 leaves the title and hint listeners as they were.
        if ((dirtyFlags & 0xfL) != 0) {
            // clickable only while the smart lock is open
            ViewBindingAdapter.setOnClick(this.subtitleText, activityOnHighGradeAndroidViewViewOnClickListener, viewModelIsOpen);
            ViewBindingAdapter.setOnClick(this.actionText, activityOnResetAndroidViewViewOnClickListener, viewModelIsOpen);
        }
    }
}
