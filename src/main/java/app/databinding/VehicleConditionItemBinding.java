/*
 * Binding for one vehicle condition row: an icon ImageView plus name and value text views, fixed
 * at construction. The row's VehicleConditionItemBean and the shared VehicleInfoViewModel are kept
 * as public fields. The class has no setters or binding code, so assigning either field does not
 * by itself change the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.info.VehicleInfoViewModel;
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean;

public abstract class VehicleConditionItemBinding extends ViewDataBinding {
  public VehicleConditionItemBean conditionItem;

  public VehicleInfoViewModel viewModel;

  public final ImageView iconImage;
  public final AppCompatTextView nameText;
  public final AppCompatTextView valueText;

  public VehicleConditionItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView iconImage, final AppCompatTextView nameText,
      final AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.valueText = valueText;
  }
}
