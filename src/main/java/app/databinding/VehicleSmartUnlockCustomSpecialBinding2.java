/*
 * Concrete binding for the custom smart-unlock screen. It maps five views and keeps one title text
 * view's string, alpha, click listener and clickability in step with the view model's star-range
 * LiveData and the activity. Setters and the LiveData callback OR bits into dirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under a lock and reads the star-range
 * flag. Text and alpha are applied only when the data or view model changed, while click handling
 * is redone on any change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomSpecialActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomSpecialViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class VehicleSmartUnlockCustomSpecialBinding2 extends VehicleSmartUnlockCustomSpecialBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_title_view_smart_custom, 2);
    sViewsWithIds.put(R.id.tv_vehicle_smart_unlock_head, 3);
    sViewsWithIds.put(R.id.tv_test, 4);
  }

  // views
  public final LinearLayout rootLayout;

  public DemarcateClickListener clickListener;

  // status bit flags
  public long dirtyFlags = -1L;

  public VehicleSmartUnlockCustomSpecialBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public VehicleSmartUnlockCustomSpecialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 is the single LiveData slot, the one the star-range value uses in onFieldChange
    // and updateLiveDataRegistration.
    super(bindingComponent, root, 1
        , (TopTitleView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings found the root and the title text through their tags. Those tags are cleared
    // once the views are held, and setRootTag then marks the root with this binding before the
    // first invalidateAll.
    this.rootLayout.setTag(null);
    this.lockTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set; it lies in both 0xb and 0xf, so the first executeBindings pass updates
      // text, alpha and listener.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStarRangeChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onStarRangeChanged(MutableLiveData<Boolean> StarRange, int fieldId) {
    // LiveData reports changes with fieldId 0. Bit 0x1 lies inside both 0xb and 0xf, so a
    // star-range change refreshes the text, alpha and clickability.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 3 and 4 match the values the setters pass to notifyPropertyChanged; returning false
    // tells the caller the variable is not part of this layout.
    if (3 == variableId) {
      setViewModel((VehicleSmartUnLockCustomSpecialViewModel) variable);
    }
    else if (4 == variableId) {
      setActivity((VehicleSmartUnLockCustomSpecialActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VehicleSmartUnLockCustomSpecialViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setActivity(VehicleSmartUnLockCustomSpecialActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // Bit 0x4 is in 0xf but not in 0xb, so a new activity only reinstalls the listener and
      // clickability on the next pass.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // flag bits: 0x1 star range data, 0x2 view model, 0x4 activity
    VehicleSmartUnLockCustomSpecialViewModel viewModel = this.viewModel;
    float lockTitleAlpha = 0.0F;
    VehicleSmartUnLockCustomSpecialActivity activity = this.activity;
    boolean lockTitleClickable = false;
    String lockTitleText = null;
    DemarcateClickListener activityClickListener = null;

    // Because 0xf covers every input bit, this block runs on any change. It re-registers the
    // LiveData on each pass so the observer follows the current view model, and a null view model
    // drops it.
    if ((dirtyFlags & 0xfL) != 0L) {
      LiveData viewModelStarRange = null;
      if (viewModel != null) {
        viewModelStarRange = viewModel.getStarRangeIngData();
      }
      updateLiveDataRegistration(0, viewModelStarRange);

      if (activity != null) {
        if (clickListener == null) {
          clickListener = new DemarcateClickListener();
        }
        activityClickListener = clickListener.bind(activity);
      }

      // A null view model or an empty LiveData unboxes to false, which gives the idle hint text,
      // full alpha and a clickable title.
      boolean starRange = safeUnbox(viewModelStarRange != null ? (Boolean) viewModelStarRange.getValue() : null);
      if ((dirtyFlags & 0xbL) != 0L) {
        if (starRange) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xfL) != 0L) {
        dirtyFlags |= starRange ? 0x200L : 0x100L;
      }
      // Example: star range true gives R.string.range_unlock_hint_ing at alpha 0.5 and clickable
      // false; star range false gives R.string.range_unlock_hint at alpha 1.0 and clickable true.
      if ((dirtyFlags & 0xbL) != 0L) {
        lockTitleText = this.lockTitleView.getResources().getString(
            starRange ? R.string.range_unlock_hint_ing : R.string.range_unlock_hint);
        lockTitleAlpha = starRange ? 0.5F : 1.0F;
      }
      lockTitleClickable = !starRange;
    }

    if ((dirtyFlags & 0xbL) != 0L) {
      // View.setAlpha needs API level 11, so older platforms keep their alpha but still get the
      // text.
      if (getBuildSdkInt() >= 11) {
        this.lockTitleView.setAlpha(lockTitleAlpha);
      }
      TextViewBindingAdapter.setText(this.lockTitleView, lockTitleText);
    }
    if ((dirtyFlags & 0xfL) != 0L) {
      // setOnClick installs the listener first and applies the clickable flag after it, so the
      // title stays unclickable during a star-range run even with a listener attached.
      ViewBindingAdapter.setOnClick(this.lockTitleView, activityClickListener, lockTitleClickable);
    }
  }

  // Listener Stub Implementations
  public static class DemarcateClickListener implements View.OnClickListener {
    public VehicleSmartUnLockCustomSpecialActivity activity;

    public DemarcateClickListener bind(VehicleSmartUnLockCustomSpecialActivity activity) {
      this.activity = activity;
      // Returns null for a null activity, so setOnClick is given no listener when there is no
      // activity.
      return activity == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      activity.onDemarcate(arg0);
    }
  }
}
