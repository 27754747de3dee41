/*
 * Abstract binding for the firmware update dialog, holding its title, version, status and
 * description texts, a progress container, an icon, and confirm and cancel buttons, each assigned
 * once in the constructor and marked non-null. It declares no setter methods for its viewModel and
 * dialog fields, so those are assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public abstract class UpdateFirmwareBinding4 extends ViewDataBinding {
  
  public UpdateFirmwareBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView versionText, AppCompatTextView statusText,
      AppCompatTextView descriptionText, LinearLayout progressLayout, AppCompatImageView iconView,
      AppCompatTextView confirmButton, AppCompatTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.versionText = versionText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.progressLayout = progressLayout;
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Public and non-final, so it starts null and keeps whatever was last assigned; nothing in this
   * class reads it.
   */
  public UpdateFirmwareViewModel viewModel;

  public UpdateFirmwareDialog dialog;
}
