/*
 * Declares the binding shape for the vehicle key study screen. It holds five text views and a
 * title view, fixed at construction, plus model and activity fields whose setters a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.VehicleKeyStudyActivity;
import com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleKeyStudyBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;
  public final AppCompatTextView fifthText;
  public final TopTitleView titleView;
  public VehicleKeyStudyViewModel model;
  public VehicleKeyStudyActivity activity;
  /**
   * Stores each view reference once; the binding component, root and observed-field count go to
   * the base constructor unchanged.
   */
  public VehicleKeyStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.titleView = titleView;
  }
  public abstract void setModel(VehicleKeyStudyViewModel model);
  /**
   * Returns the model field as it stands, which is null until something assigns it.
   */
  public VehicleKeyStudyViewModel getModel() {
    return model;
  }

  public abstract void setActivity(VehicleKeyStudyActivity activity);
}
