package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity;
import com.quariria.nokey.ui.bind.VehicleQRCodeViewModel;
import com.king.zxing.ViewfinderView;

/**
 * Abstract binding for the QR scan screen. The camera surface and viewfinder are fixed at
 * construction; view model and activity are swapped through the setters.
 */
public abstract class VehicleQRCodeScanBinding extends ViewDataBinding {
  public VehicleQRCodeViewModel viewModel;

  public VehicleQRCodeScanActivity activity;

  public final SurfaceView cameraSurface;
  public final AppCompatImageView backImage;
  public final AppCompatImageView lightImage;
  public final LinearLayout bottomLayout;
  public final ViewfinderView viewfinder;

  public VehicleQRCodeScanBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SurfaceView cameraSurface,
      final AppCompatImageView backImage, final AppCompatImageView lightImage,
      final LinearLayout bottomLayout, final ViewfinderView viewfinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSurface = cameraSurface;
    this.backImage = backImage;
    this.lightImage = lightImage;
    this.bottomLayout = bottomLayout;
    this.viewfinder = viewfinder;
  }

  /**
   * Implementations store the value and mark the binding for a rebind.
   */
  public abstract void setViewModel(VehicleQRCodeViewModel viewModel);

  public abstract void setActivity(VehicleQRCodeScanActivity activity);
}
