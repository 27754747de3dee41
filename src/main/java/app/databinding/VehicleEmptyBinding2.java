/*
 * Abstract binding for the empty-vehicle page, holding sixteen views: the refresh layout, a slogan
 * page with its titles and icon, an add-vehicle button, a function description layout, three
 * LinearLayout buttons, a service title, three guidelines and a vehicle model check area. All are
 * set once in the constructor and marked non-null. The viewModel and fragment fields are plain
 * public references that a subclass's setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleEmptyViewModel;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class VehicleEmptyBinding2 extends ViewDataBinding {
  
  /**
   * Parameters come in alphabetical field order, not view-tree order, and the subclass constructor
   * picks each one from its own bindings slot.
   */
  public VehicleEmptyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addVehicleButton, AppCompatImageView appSloganIcon,
      AppCompatTextView appSloganTitle, LinearLayout appSoftwareButton,
      ConstraintLayout emptyLayoutSloganPage, AppCompatTextView enNameTitle,
      AppCompatTextView fullNameTitle, LinearLayout functionDesLayout,
      Guideline guidelineHorizontal13, Guideline guidelineHorizontal23,
      Guideline guidelineVertical12, AppCompatTextView iServiceTitle,
      LinearLayout productHardwareButton, SmartRefreshLayout refreshLayout,
      LinearLayout securityProtocolButton, ConstraintLayout vehicleModelCheckButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleButton = addVehicleButton;
    this.appSloganIcon = appSloganIcon;
    this.appSloganTitle = appSloganTitle;
    this.appSoftwareButton = appSoftwareButton;
    this.emptyLayoutSloganPage = emptyLayoutSloganPage;
    this.enNameTitle = enNameTitle;
    this.fullNameTitle = fullNameTitle;
    this.functionDesLayout = functionDesLayout;
    this.guidelineHorizontal13 = guidelineHorizontal13;
    this.guidelineHorizontal23 = guidelineHorizontal23;
    this.guidelineVertical12 = guidelineVertical12;
    this.iServiceTitle = iServiceTitle;
    this.productHardwareButton = productHardwareButton;
    this.refreshLayout = refreshLayout;
    this.securityProtocolButton = securityProtocolButton;
    this.vehicleModelCheckButton = vehicleModelCheckButton;
  }

  /**
   * The implementing class's setter only stores this value, so assigning it does not by itself
   * trigger a bind.
   */
  public VehicleEmptyViewModel viewModel;

  public VehicleEmptyFragment fragment;

  @NonNull
  public final AppCompatTextView addVehicleButton;

  @NonNull
  public final AppCompatImageView appSloganIcon;

  @NonNull
  public final AppCompatTextView appSloganTitle;

  @NonNull
  public final LinearLayout appSoftwareButton;

  @NonNull
  public final ConstraintLayout emptyLayoutSloganPage;

  @NonNull
  public final AppCompatTextView enNameTitle;

  @NonNull
  public final AppCompatTextView fullNameTitle;

  @NonNull
  public final LinearLayout functionDesLayout;

  /**
   * The three Guideline fields are ConstraintLayout positioning anchors, held here like any other
   * view.
   */
  @NonNull
  public final Guideline guidelineHorizontal13;

  @NonNull
  public final Guideline guidelineHorizontal23;

  @NonNull
  public final Guideline guidelineVertical12;

  @NonNull
  public final AppCompatTextView iServiceTitle;

  @NonNull
  public final LinearLayout productHardwareButton;

  /**
   * This is the root of the tree, which the subclass passes from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout securityProtocolButton;

  @NonNull
  public final ConstraintLayout vehicleModelCheckButton;
}
