/*
 * A view binding for a title bar layout. inflate inflates the layout detached and adds it to the
 * parent when asked, then hands the root to bind. bind looks up four child views by id and wraps
 * them together with the ConstraintLayout root. If any view is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dkey.patonkey.R;

public final class LayoutVehicleTopTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitleScan;

  @NonNull
  public final AppCompatImageView ivTitleSwitch;

  @NonNull
  public final AppCompatImageView remarkIcon;

  @NonNull
  public final AppCompatTextView vehicleNameView;

  public LayoutVehicleTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTitleScan, @NonNull AppCompatImageView ivTitleSwitch,
      @NonNull AppCompatImageView remarkIcon, @NonNull AppCompatTextView vehicleNameView) {
    this.rootView = rootView;
    this.ivTitleScan = ivTitleScan;
    this.ivTitleSwitch = ivTitleSwitch;
    this.remarkIcon = remarkIcon;
    this.vehicleNameView = vehicleNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the parent supply only layout params, so the layout
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_vehicle_top_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleTopTitleBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; the binding is returned
    // only when all four views are found.
    missingId: {
      id = R.id.iv_title_scan;
      AppCompatImageView ivTitleScan = rootView.findViewById(id);
      if (ivTitleScan == null) {
        break missingId;
      }

      id = R.id.iv_title_switch;
      AppCompatImageView ivTitleSwitch = rootView.findViewById(id);
      if (ivTitleSwitch == null) {
        break missingId;
      }

      // The field remarkIcon is read from the id remark_point.
      id = R.id.remark_point;
      AppCompatImageView remarkIcon = rootView.findViewById(id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      AppCompatTextView vehicleNameView = rootView.findViewById(id);
      if (vehicleNameView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutVehicleTopTitleBinding((ConstraintLayout) rootView, ivTitleScan,
          ivTitleSwitch, remarkIcon, vehicleNameView);
    }
    // getResourceName returns the full package:type/entry name, which makes the exception message
    // identify the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
