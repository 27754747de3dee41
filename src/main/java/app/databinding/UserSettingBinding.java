/*
 * Abstract data binding for a user settings screen: seven text views, two plain View lines, a
 * relative layout, a switch and a title bar are handed over once by the generated subclass and
 * kept in final fields. The view model and activity live in mutable public fields that the
 * abstract setters fill. getViewModel only reads the current field and starts no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserSettingActivity;
import com.quariria.nokey.ui.user.model.UserSettingViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.SwitchButton;

public abstract class UserSettingBinding extends ViewDataBinding {
  public final AppCompatTextView textView1;

  public final View divider;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final RelativeLayout relativeLayout;

  public final View separator;

  public final SwitchButton switchButton;

  public final TopTitleView titleView;

  public final TextView textView7;

  public UserSettingViewModel viewModel;

  public UserSettingActivity activity;

  /**
   * Twelve views come in positionally; the six AppCompatTextView slots and the two View slots
   * share types, so a reordered argument compiles but points a field at the wrong view.
   */
  public UserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, View divider, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5,
      AppCompatTextView textView6, RelativeLayout relativeLayout, View separator,
      SwitchButton switchButton, TopTitleView titleView, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.divider = divider;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.relativeLayout = relativeLayout;
    this.separator = separator;
    this.switchButton = switchButton;
    this.titleView = titleView;
    this.textView7 = textView7;
  }

  /**
   * Returns the field as it stands, null before any view model is stored.
   */
  public UserSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses store the value in viewModel and trigger a rebind.
   */
  public abstract void setViewModel(UserSettingViewModel viewModel);

  /**
   * Gives layout expressions the settings activity.
   */
  public abstract void setActivity(UserSettingActivity activity);
}
