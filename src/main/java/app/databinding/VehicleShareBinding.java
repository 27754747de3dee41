/*
 * Abstract data binding for a vehicle share screen that holds an input field, two spacers, a
 * divider, two layouts, a title bar and six text views. The generated subclass supplies each view
 * once to the constructor, which stores it in a final field. The activity and view model are
 * mutable public fields. The abstract setters fill them, and getModel reads the view model back
 * without starting any rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.share.VehicleShareActivity;
import com.quariria.nokey.ui.share.model.VehicleShareViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleShareBinding extends ViewDataBinding {
  public final Space topSpace;

  public final AppCompatEditText editText;

  public final View divider;

  public final LinearLayout linearLayout;

  public final AppCompatTextView textView1;

  public final RelativeLayout relativeLayout;

  public final Space bottomSpace;

  public final TopTitleView titleView;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView;

  public VehicleShareActivity activity;

  public VehicleShareViewModel viewModel;

  /**
   * The fourteen views bind by position. textView is the last argument, after textView1 through
   * textView6. Since most of the parameters are AppCompatTextView, a misordered call still
   * compiles but wires the wrong labels.
   */
  public VehicleShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space topSpace, AppCompatEditText editText, View divider, LinearLayout linearLayout,
      AppCompatTextView textView1, RelativeLayout relativeLayout, Space bottomSpace,
      TopTitleView titleView, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.editText = editText;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.relativeLayout = relativeLayout;
    this.bottomSpace = bottomSpace;
    this.titleView = titleView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView = textView;
  }

  /**
   * Subclasses keep the activity in activity for layout expressions.
   */
  public abstract void setActivity(VehicleShareActivity activity);

  /**
   * Subclasses are expected to keep the value in viewModel, where getModel reads it.
   */
  public abstract void setViewModel(VehicleShareViewModel viewModel);

  /**
   * The getter is named getModel, not getViewModel. It returns the viewModel field directly, which
   * is null until a view model is stored.
   */
  public VehicleShareViewModel getModel() {
    return viewModel;
  }
}
