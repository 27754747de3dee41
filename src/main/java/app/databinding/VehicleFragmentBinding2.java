/*
 * Binding for the vehicle control fragment, with a VehicleViewModel and the VehicleFragment as
 * bound variables. It keeps sixteen final references, four of them bindings of included layouts
 * and the rest views such as text views, layouts, a NestedScrollView, a SmartRefreshLayout, an
 * icon and a HomeAirItem. The constructor passes the base arguments to ViewDataBinding and stores
 * each reference once. The setters are abstract, and the two getters only return fields that are
 * already stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;
import com.quariria.nokey.ui.widget.HomeAirItem;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class VehicleFragmentBinding2 extends ViewDataBinding {
  public VehicleViewModel viewModel;

  public VehicleFragment fragment;

  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final ConstraintLayout rootLayout;
  public final FrameLayout frameLayout;
  /**
   * Each of the four include slots has its own binding type, so code reaching into an include must
   * use the type declared for that slot.
   */
  public final VehicleFragmentBinding3 headerInclude;
  public final VehicleFragmentBinding5 contentInclude;
  public final VehicleControlBinding3 footerInclude;
  public final VehicleBinding bottomInclude;
  public final AppCompatImageView iconImage;
  public final LinearLayout rootLayout5;
  public final NestedScrollView scrollView;
  public final SmartRefreshLayout refreshLayout;
  public final RelativeLayout headerLayout;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;
  public final HomeAirItem airItem;

  public VehicleFragmentBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView firstText,
      final AppCompatTextView secondText, final ConstraintLayout rootLayout,
      final FrameLayout frameLayout, final VehicleFragmentBinding3 headerInclude,
      final VehicleFragmentBinding5 contentInclude, final VehicleControlBinding3 footerInclude,
      final VehicleBinding bottomInclude, final AppCompatImageView iconImage,
      final LinearLayout rootLayout5, final NestedScrollView scrollView,
      final SmartRefreshLayout refreshLayout, final RelativeLayout headerLayout,
      final AppCompatTextView thirdText, final AppCompatTextView fourthText,
      final HomeAirItem airItem) {
    // The three base arguments go to ViewDataBinding first, as Java requires; the sixteen
    // references are then assigned once and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.headerInclude = headerInclude;
    this.contentInclude = contentInclude;
    this.footerInclude = footerInclude;
    this.bottomInclude = bottomInclude;
    this.iconImage = iconImage;
    this.rootLayout5 = rootLayout5;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.airItem = airItem;
  }

  /**
   * This setter is abstract, so nothing in this class assigns viewModel or requests a rebind when
   * it changes.
   */
  public abstract void setViewModel(VehicleViewModel viewModel);

  public abstract void setFragment(VehicleFragment fragment);

  public VehicleViewModel getViewModel() {
    // Returns the viewModel field directly, which is null until something assigns it, because
    // reference fields default to null.
    return viewModel;
  }

  /**
   * The included vehicle head, under the name of its include in the layout.
   */
  public VehicleFragmentBinding5 getIncludeHead() {
    // Returns the same object as the public contentInclude field, so callers can use either form
    // and get the identical binding.
    return contentInclude;
  }
}
