/*
 * Concrete binding for the vehicle map location screen. It maps nine views from the root, then
 * keeps two address texts, an address layout's visibility and backImageView's click listener in
 * step with a VehicleMapLocationViewModel and a VehicleMapLocationActivity. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the same lock, re-reads the view model's two LiveData values and
 * re-registers their observers. It updates only the views whose mask matches the taken bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.maps.MapView;
import com.dkey.patonkey.R;
import com.quariria.nokey.network.entity.VehicleLocationBean;
import com.quariria.nokey.ui.v2.map.VehicleMapLocationActivity;
import com.quariria.nokey.ui.v2.map.VehicleMapLocationViewModel;

public class VehicleMapLocationBinding2 extends VehicleMapLocationBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mapView, 5);
    sViewsWithIds.put(R.id.title_back_view, 6);
    sViewsWithIds.put(R.id.rl_address, 7);
    sViewsWithIds.put(R.id.tv_map_car_state, 8);
  }

  // views
  public final ConstraintLayout addressLayout;

  /**
   * Created on the first pass that has an activity and reused after that; each later pass only
   * rebinds the activity it forwards to.
   */
  public MapCarClickListener clickListener;

  // status bit flags
  public long dirtyFlags = -1L;

  public VehicleMapLocationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public VehicleMapLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 2 is the number of LiveData slots this binding observes: slot 0 holds the toast
    // flag and slot 1 the vehicle location, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[1]
        , (MapView) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        );
    this.backImageView.setTag(null);
    this.addressLayout = (ConstraintLayout) bindings[4];
    this.addressLayout.setTag(null);
    this.bottomPanel.setTag(null);
    this.addressView.setTag(null);
    this.distanceView.setTag(null);
    setRootTag(root);
    // This call sets the full-rebind bit, so the first executeBindings pass fills every view even
    // before any variable has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit; 0x10 is in every mask used in executeBindings, so all branches run.
      dirtyFlags = 0x10L;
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
    // localFieldId is the slot number given to updateLiveDataRegistration. Any slot other than 0
    // or 1 returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onShouldShowToastChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onVehicleLocationChanged((MutableLiveData<VehicleLocationBean>) object, fieldId);
    }
    return false;
  }

  public final boolean onShouldShowToastChanged(MutableLiveData<Boolean> ShouldShowToast, int fieldId) {
    // LiveData changes arrive with fieldId 0. Returning true lets the base class schedule a
    // rebind, and bit 0x1 makes the next pass redo only the address layout visibility.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVehicleLocationChanged(MutableLiveData<VehicleLocationBean> VehicleLocation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 3 and 4 are the ones the setters pass to notifyPropertyChanged. Returning false tells
    // the caller the variable is not part of this layout, and a value of the wrong type makes the
    // cast throw ClassCastException.
    if (3 == variableId) {
      setViewModel((VehicleMapLocationViewModel) variable);
    }
    else if (4 == variableId) {
      setActivity((VehicleMapLocationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VehicleMapLocationViewModel viewModel) {
    // Bit 0x4 lies in both the 0x15 and 0x16 masks, so a new view model makes the next pass
    // re-read and re-register both LiveData values.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setActivity(VehicleMapLocationActivity activity) {
    this.activity = activity;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a change that lands during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // flag bits: 0x1 toast data, 0x2 location data, 0x4 view model, 0x8 activity
    VehicleMapLocationViewModel viewModel = this.viewModel;
    VehicleMapLocationActivity activity = this.activity;
    int addressLayoutVisibility = 0;
    MapCarClickListener activityClickListener = null;
    String vehicleAddress = null;
    String vehicleName = null;

    // 0x17 is the union of the toast mask 0x15 and the location mask 0x16. Example: after only a
    // location change, dirtyFlags is 0x2, so 0x2 & 0x15 is 0 and visibility is skipped, while 0x2
    // & 0x16 is nonzero and both texts are rewritten.
    if ((dirtyFlags & 0x17L) != 0L) {
      long shouldShowToastFlags = dirtyFlags & 0x15L;
      if (shouldShowToastFlags != 0L) {
        LiveData viewModelShouldShowToast = null;
        if (viewModel != null) {
          viewModelShouldShowToast = viewModel.getShouldShowNoLocationToast();
        }
        updateLiveDataRegistration(0, viewModelShouldShowToast);

        // safeUnbox turns a null Boolean into false, so a missing view model or an unset LiveData
        // leaves the address layout GONE.
        boolean shouldShowToast = safeUnbox(viewModelShouldShowToast != null
            ? (Boolean) viewModelShouldShowToast.getValue() : null);
        if (shouldShowToastFlags != 0L) {
          dirtyFlags |= shouldShowToast ? 0x40L : 0x20L;
        }
        if (!shouldShowToast) {
          addressLayoutVisibility = View.GONE;
        }
      }
      if ((dirtyFlags & 0x16L) != 0L) {
        LiveData viewModelVehicleLocation = null;
        if (viewModel != null) {
          viewModelVehicleLocation = viewModel.getVehicleLocationData();
        }
        updateLiveDataRegistration(1, viewModelVehicleLocation);

        VehicleLocationBean vehicleLocation = null;
        if (viewModelVehicleLocation != null) {
          vehicleLocation = (VehicleLocationBean) viewModelVehicleLocation.getValue();
        }

        if (vehicleLocation != null) {
          vehicleAddress = vehicleLocation.getVehicleAddress();
          vehicleName = vehicleLocation.getVehicleName();
        }
      }
    }
    long activityFlags = dirtyFlags & 0x18L;
    // With a null activity, activityClickListener stays null, and if bit 0x8 or 0x10 is set,
    // backImageView is left with no click listener.
    if (activityFlags != 0L && activity != null) {
      if (clickListener == null) {
        clickListener = new MapCarClickListener();
      }
      activityClickListener = clickListener.bind(activity);
    }

    if (activityFlags != 0L) {
      this.backImageView.setOnClickListener(activityClickListener);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      this.addressLayout.setVisibility(addressLayoutVisibility);
    }
    if ((dirtyFlags & 0x16L) != 0L) {
      TextViewBindingAdapter.setText(this.addressView, vehicleAddress);
      TextViewBindingAdapter.setText(this.distanceView, vehicleName);
    }
  }

  // Listener Stub Implementations
  public static class MapCarClickListener implements View.OnClickListener {
    public VehicleMapLocationActivity activity;

    public MapCarClickListener bind(VehicleMapLocationActivity activity) {
      this.activity = activity;
      // Returning null for a null activity lets the caller hand the result straight to
      // setOnClickListener.
      return activity == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      activity.onIconCarClicked(arg0);
    }
  }
}
