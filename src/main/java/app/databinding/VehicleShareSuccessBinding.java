/*
 * Abstract binding for the share-success screen, holding a content text, a time text and a success
 * button, each set once in the constructor. Subclasses implement setViewModel and setActivity and
 * may keep their values in the public viewModel and fragment fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.share.VehicleShareSuccessActivity;
import com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel;

public abstract class VehicleShareSuccessBinding extends ViewDataBinding {
  
  public VehicleShareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView timeText, AppCompatTextView successButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
    this.successButton = successButton;
  }

  public abstract void setViewModel(@Nullable VehicleShareSuccessViewModel viewModel);

  public abstract void setActivity(@Nullable VehicleShareSuccessActivity activity);

  public VehicleShareSuccessViewModel viewModel;

  /**
   * Typed as the activity despite its name; the implementation's setActivity writes here.
   */
  public VehicleShareSuccessActivity fragment;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView successButton;
}
