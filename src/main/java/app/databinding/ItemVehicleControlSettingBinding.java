/*
 * Base for a data binding over the item_vehicle_control_setting layout. It keeps references to
 * that layout's icon image and name text, plus a public item field. The inflate overloads build
 * the concrete binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.view.HomeSettingItem;

public abstract class ItemVehicleControlSettingBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView nameText;

  public HomeSettingItem mItem;

  public ItemVehicleControlSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public static ItemVehicleControlSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers that have no binding component
    // of their own can use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleControlSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates item_vehicle_control_setting into root and attaches the result only
    // when attachToRoot is true. It returns the binding created for that layout, typed as this
    // base class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_control_setting, root, attachToRoot, bindingComponent);
  }
}
