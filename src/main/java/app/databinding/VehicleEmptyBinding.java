/*
 * Base binding for the empty-vehicle screen. It holds sixteen views fixed at construction, among
 * them three guidelines, several linear layouts and two constraint layouts. It also has
 * VehicleEmptyViewModel and VehicleEmptyFragment variables that a concrete subclass applies
 * through abstract setters. Both variable fields are public and non-final, so code can also assign
 * them directly without going through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleEmptyViewModel;

public abstract class VehicleEmptyBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView emptyIcon;

  public final AppCompatTextView actionText;

  public final LinearLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final LinearLayout bottomLayout;

  public final Guideline guidelineStart;

  public final Guideline guidelineCenter;

  public final Guideline guidelineEnd;

  public final AppCompatTextView hintText;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ConstraintLayout containerLayout;

  public VehicleEmptyViewModel mViewModel;

  public VehicleEmptyFragment mFragment;

  /**
   * The view arguments must arrive in the order the concrete subclass passes them. Each is stored
   * unchanged in the field of the same name, and none is checked for null. _localFieldCount goes
   * to ViewDataBinding, which sizes its observer slots from it.
   */
  public VehicleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView emptyIcon,
      AppCompatTextView actionText, LinearLayout contentLayout, ConstraintLayout rootLayout,
      AppCompatTextView labelText, AppCompatTextView valueText, LinearLayout bottomLayout,
      Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
      AppCompatTextView hintText, LinearLayout leftLayout, LinearLayout rightLayout,
      ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyIcon = emptyIcon;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.bottomLayout = bottomLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.hintText = hintText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.containerLayout = containerLayout;
  }

  /**
   * Abstract: how a new view model reaches the sixteen views is left to the concrete subclass.
   */
  public abstract void setViewModel(VehicleEmptyViewModel viewModel);

  /**
   * Abstract like setViewModel; the fragment reference is handed to the concrete subclass here.
   */
  public abstract void setFragment(VehicleEmptyFragment fragment);
}
