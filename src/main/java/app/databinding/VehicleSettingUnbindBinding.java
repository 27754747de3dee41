/*
 * Declares the binding shape for the vehicle unbind screen. It holds an edit text, four text views
 * and a title view, fixed at construction, plus model and activity fields whose setters a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleSettingUnbindBinding extends ViewDataBinding {
  public final AppCompatEditText inputText;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;
  public final TopTitleView titleView;
  public VehicleSettingUnbindViewModel model;
  public VehicleSettingUnbindActivity activity;
  /**
   * The view references are final and set only here, while model and activity start null; the
   * other arguments go to the base constructor unchanged.
   */
  public VehicleSettingUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputText, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.titleView = titleView;
  }
  public abstract void setModel(VehicleSettingUnbindViewModel model);
  /**
   * Returns the model field directly, with no lookup; it is null until assigned.
   */
  public VehicleSettingUnbindViewModel getModel() {
    return model;
  }

  public abstract void setActivity(VehicleSettingUnbindActivity activity);
}
