/*
 * Concrete data binding for the custom smart-unlock screen, driving the range-unlock text. The
 * model's setter marks bit 2, the activity's setter bit 4, invalidateAll bit 8, and a change in
 * the observed in-progress LiveData bit 1. executeBindings reads that LiveData, registers it as
 * observed field 0 and updates the text's hint, alpha and click handling. Clicks go through a
 * reusable listener to activity.onDemarcate and are disabled while ranging is in progress.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class VehicleSmartLockCustomBinding extends VehicleSmartLockCustomBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built lazily on the first bind that has an activity and then reused with its target updated.
     */
    public VehicleSmartLockClickListener clickListener;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.top_title_view_smart_custom, 2);
        sViewsWithIds.put(R.id.tv_vehicle_smart_unlock_head, 3);
        sViewsWithIds.put(R.id.tv_test, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setModel((VehicleSmartLockCustomViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setActivity((VehicleSmartLockCustomActivity) variable);
            return true;
        }
    }

    @Override
    public void setModel(VehicleSmartLockCustomViewModel Model) {
        model = Model;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(VehicleSmartLockCustomActivity Activity) {
        activity = Activity;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the in-progress LiveData registered in executeBindings; other local IDs
        // are not observed.
        return onStarRangeIngChanged((MutableLiveData) object, fieldId);
    }

    public final boolean onStarRangeIngChanged(MutableLiveData<Boolean> StarRangeIng, int fieldId) {
        // fieldId 0 means the observed value itself changed; setting bit 1 and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        VehicleSmartLockCustomViewModel currentModel = model;
        float rangeUnlockAlpha = 0.0f;
        VehicleSmartLockCustomActivity currentActivity = activity;
        boolean rangeUnlockClickable = false;
        String rangeUnlockHint = null;
        VehicleSmartLockClickListener clickListenerActivityOnClickAndroidViewViewOnClickListener = null;
        if ((flags & 15) != 0) {
            LiveData<Boolean> starRangeIngData = currentModel != null ? currentModel.getStarRangeIngData() : null;
            // Registering on each pass keeps the observer on the current model's LiveData, so
            // swapping the model moves the observation and a null model drops it.
            updateLiveDataRegistration(0, starRangeIngData);
            if (currentActivity != null) {
                if (clickListener == null) {
                    clickListener = new VehicleSmartLockClickListener();
                }
                clickListenerActivityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(currentActivity);
            } else {
                clickListenerActivityOnClickAndroidViewViewOnClickListener = null;
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the text is
            // treated as idle.
            boolean starRangeIng = ViewDataBinding.safeUnbox(starRangeIngData != null ? starRangeIngData.getValue() : null);
            // Mask 11 covers bits 1, 2 and 8 (LiveData, model or full invalidation), the cases
            // where hint and alpha may change; an activity-only change (bit 4) skips the text and
            // alpha update.
            if ((flags & 11) != 0) {
                if (starRangeIng) {
                    flags |= 32L | 128L;
                } else {
                    flags |= 16L | 64L;
                }
            }
            if ((flags & 15) != 0) {
                flags |= starRangeIng ? 512L : 256L;
            }
            if ((flags & 11) != 0) {
                // Example: true gives the in-progress hint, alpha 0.5 and a non-clickable text;
                // false or null gives the normal hint, alpha 1.0 and a clickable text.
                rangeUnlockHint = rangeUnlockText.getResources().getString(starRangeIng ? R.string.range_unlock_hint_ing : R.string.range_unlock_hint);
                rangeUnlockAlpha = starRangeIng ? 0.5f : 1.0f;
            }
            rangeUnlockClickable = !starRangeIng;
        } else {
            rangeUnlockHint = null;
        }
        if ((11 & flags) != 0) {
            // View.setAlpha exists only from API level 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                rangeUnlockText.setAlpha(rangeUnlockAlpha);
            }
            TextViewBindingAdapter.setText(rangeUnlockText, rangeUnlockHint);
        }
        if ((flags & 15) != 0) {
            // Passes the listener together with the clickable flag, so while ranging is in
            // progress the text stops responding even when an activity is set.
            ViewBindingAdapter.setOnClick(rangeUnlockText, clickListenerActivityOnClickAndroidViewViewOnClickListener, rangeUnlockClickable);
        }
    }

    public VehicleSmartLockCustomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VehicleSmartLockCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field for the LiveData. Slot 1 is the range-unlock text found by its
        // tag, and slot 4 is passed before slot 3, in the order the parent constructor expects.
        super(bindingComponent, root, 1, (TopTitleView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rangeUnlockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class VehicleSmartLockClickListener implements View.OnClickListener {
        public VehicleSmartLockCustomActivity activity;

        public VehicleSmartLockClickListener withActivity(VehicleSmartLockCustomActivity target) {
            activity = target;
            if (target == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            activity.onDemarcate(view);
        }
    }
}
