package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

/**
 * Abstract binding for the vehicle control mFragment; handlers come from the mFragment, not an
 * activity.
 */
public abstract class VehicleControlBinding3 extends ViewDataBinding {
  public final RelativeLayout layoutOne;
  public final RelativeLayout layoutTwo;
  public final RelativeLayout layoutThree;
  public final RelativeLayout layoutFour;
  public VehicleViewModel mModel;
  public VehicleFragment mFragment;
  /**
   * The four layouts are fixed at construction; mModel and mFragment can be reassigned through the
   * setters.
   */
  public VehicleControlBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree,
      RelativeLayout layoutFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
  }
  public abstract void setModel(VehicleViewModel mModel);
  public abstract void setFragment(VehicleFragment mFragment);
}
