/*
 * Binds the smart-unlock customisation screen, where a LiveData<Boolean> from the view model
 * controls the hint view tvHint. That LiveData is registered as observed field 0; when it changes,
 * onStarRangeChanged sets dirty bit 0x1 and the base class schedules a rebind. While the value is
 * true, executeBindings shows the in-progress text at half opacity and makes the hint unclickable.
 * Otherwise it shows the normal text at full opacity and sends taps to the activity's onDemarcate
 * through one reused SmartUnlockClickListener. Setting the view model or the activity marks bit
 * 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel;

public class SmartUnlockCustomBinding extends ActivityVehicleSmartUnLockCustomBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public SmartUnlockClickListener clickHandler;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.top_title_view_smart_custom, 2);
        sViewsWithIds.put(R.id.tv_vehicle_smart_unlock_head, 3);
        sViewsWithIds.put(R.id.tv_test, 4);
    }

    public SmartUnlockCustomBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The 1 is the observed-field count, which reserves the slot for the LiveData registered
        // in executeBindings. tvHint sits in slot 1 and is found by its binding tag; the other
        // views come from the id table.
        super(bindingComponent, _root, 1, (com.quariria.nokey.ui.widget.TopTitleView)bindings[2], (androidx.appcompat.widget.AppCompatTextView)bindings[1],
                (androidx.appcompat.widget.AppCompatTextView)bindings[4], (androidx.appcompat.widget.AppCompatTextView)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public SmartUnlockCustomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind and lies inside both the 0xf and 0xb masks, so every view is
            // refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                setViewModel((VehicleSmartUnLockCustomViewModel) variable);
                return true;
            case 4:
                setActivity((VehicleSmartUnLockCustomActivity) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the star-range LiveData registered in executeBindings.
                return onStarRangeChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(VehicleSmartUnLockCustomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(VehicleSmartUnLockCustomActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 counts as a change; returning true tells the base class the binding is now
     * dirty.
     */
    public final boolean onStarRangeChanged(MutableLiveData<Boolean> starRangeIngData, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the mask under the lock keeps any bit set during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        final VehicleSmartUnLockCustomViewModel viewModel = mViewModel;
        float hintAlpha = 0.0F;
        final VehicleSmartUnLockCustomActivity activity = mActivity;
        boolean hintClickable = false;
        String hintText = null;
        SmartUnlockClickListener activityOnDemarcate = null;

        // 0xf covers all four bits, so the LiveData is re-registered on every pass, including when
        // only the activity changed.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData viewModelStarRangeIng;
            if (viewModel != null) {
                viewModelStarRangeIng = viewModel.getStarRangeIngData();
            } else {
                viewModelStarRangeIng = null;
            }
            // Passing null when there is no view model drops any earlier observation held in slot
            // 0.
            updateLiveDataRegistration(0, viewModelStarRangeIng);

            if (activity != null) {
                // The listener object is created once and rebound to the current activity. bind
                // returns null for a null activity, which removes the click handler.
                final SmartUnlockClickListener activityOnDemarcateAndroidViewViewAndroid = this.clickHandler == null ? (this.clickHandler = new SmartUnlockClickListener()): this.clickHandler;
                activityOnDemarcate = activityOnDemarcateAndroidViewViewAndroid.bind(activity);
            } else {
                activityOnDemarcate = null;
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the hint falls
            // back to its idle state.
            boolean viewModelStarRangeIngBooleanFalse = ViewDataBinding.safeUnbox(viewModelStarRangeIng != null ? (Boolean) viewModelStarRangeIng.getValue() : null);
            // 0xb is bits 0x1, 0x2 and 0x8 (the LiveData, the view model, or a full invalidation).
            // A change to the activity alone (0x4) skips the text and alpha updates.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelStarRangeIngBooleanFalse) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelStarRangeIngBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // Example: a value of true gives range_lock_hint_ing at alpha 0.5 and an
                // unclickable hint; false gives range_lock_hint at alpha 1.0 with taps enabled.
                hintText = tvHint.getResources().getString(viewModelStarRangeIngBooleanFalse ? R.string.range_lock_hint_ing : R.string.range_lock_hint);
                // the hint is dimmed while ranging is in progress
                hintAlpha = viewModelStarRangeIngBooleanFalse ? 0.5F : 1.0F;
            }
            hintClickable = !viewModelStarRangeIngBooleanFalse;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The API-level check guards setAlpha, which exists from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvHint.setAlpha(hintAlpha);
            }
            TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setOnClick applies the listener and the clickable flag together, so a false flag
            // turns taps off even when a listener is present.
            ViewBindingAdapter.setOnClick(this.tvHint, activityOnDemarcate, hintClickable);
        }
    }
    // Listener Stub Implementations

    public static class SmartUnlockClickListener implements android.view.View.OnClickListener {
        public VehicleSmartUnLockCustomActivity value;

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the activity that was last passed to bind.
            this.value.onDemarcate(arg0);
        }

        /**
         * Because one instance is reused, an attached listener calls whichever activity was bound
         * most recently.
         */
        public SmartUnlockClickListener bind(VehicleSmartUnLockCustomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
