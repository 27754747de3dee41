/*
 * Base binding for the vehicle share QR code screen. It holds the QR image, a logo, a title and a
 * hint, plus view model and activity variables that are supplied through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.share.VehicleShareQrCodeActivity;
import com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel;

public abstract class VehicleShareQrCodeBinding extends ViewDataBinding {
  public final AppCompatImageView qrCodeImage;

  public final ImageView logoImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView hintText;

  public VehicleShareQrCodeViewModel viewModel;

  public VehicleShareQrCodeActivity activity;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount goes to
   * ViewDataBinding.
   */
  public VehicleShareQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView qrCodeImage, ImageView logoImage, AppCompatTextView titleText,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(VehicleShareQrCodeViewModel viewModel);

  public abstract void setActivity(VehicleShareQrCodeActivity activity);
}
