/*
 * Binds a guide screen's text view to an activity's onNext handler. setActivity sets bit 0x2 and
 * requests a rebind. executeBindings then installs a reused NextClickHandler pointing at the
 * activity, or a null listener when there is no activity. The view model is stored, but no
 * expression here reads it, and no fields are observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomGuideActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomGuideViewModel;

public class VehicleSmartGuideBinding extends VehicleSmartCustomGuideBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only iv_content is found by ID, at slot 2; the root and the text view at slots 0 and 1 are not
   * in this map.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_content, 2);
  }

  public final RelativeLayout mRootLayout;

  /**
   * Reused across passes and re-pointed at the current activity each time a non-null activity is
   * bound.
   */
  public NextClickHandler mClickHandler;

  // Dirty bits: 0x2 activity, 0x4 invalidate all
  public long mDirtyFlags = -1;

  public VehicleSmartGuideBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public VehicleSmartGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding observes nothing, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Leaves 0x4 set, which is inside the 0x6 mask, so the first pass always sets or clears the
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4;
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
      setViewModel((VehicleSmartCustomGuideViewModel) variable);
    }
    else if (4 == variableId) {
      setActivity((VehicleSmartCustomGuideActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VehicleSmartCustomGuideViewModel viewModel) {
    // Only stores the value; it sets no dirty bit and requests no rebind, because executeBindings
    // never reads the view model.
    this.viewModel = viewModel;
  }
  @Override
  public void setActivity(VehicleSmartCustomGuideActivity activity) {
    this.activity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleSmartCustomGuideActivity activity = this.activity;

    // The 0x6 mask covers the activity bit 0x2 and full invalidation 0x4; for example, setActivity
    // leaves 0x2, and 0x2 & 0x6 = 0x2.
    if ((dirtyFlags & 0x6L) != 0) {
      if(activity != null) {

        // Reuses the existing handler when there is one; the activity is non-null here, so
        // withActivity returns the handler itself, which is then kept.
        NextClickHandler activityOnNextMClickHandler = (mClickHandler == null ? new NextClickHandler() : mClickHandler).withActivity(activity);
        mClickHandler = activityOnNextMClickHandler;

        this.textView.setOnClickListener(activityOnNextMClickHandler);

      }
      else {

        // With no activity the text view's listener is cleared, while mClickHandler keeps whatever
        // activity it held before.
        NextClickHandler activityOnNextMClickHandler = null;

        this.textView.setOnClickListener(activityOnNextMClickHandler);

      }
    }
  }

  /**
   * Forwards each click to the stored activity's onNext; withActivity returns null for a null
   * activity so that no listener is installed.
   */
  public static class NextClickHandler implements android.view.View.OnClickListener {
    public com.quariria.nokey.ui.v2.control.VehicleSmartCustomGuideActivity mActivity;

    public NextClickHandler withActivity(com.quariria.nokey.ui.v2.control.VehicleSmartCustomGuideActivity activity) {
      mActivity = activity;
      return (activity == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.mActivity.onNext(arg0);
    }
  }
}
