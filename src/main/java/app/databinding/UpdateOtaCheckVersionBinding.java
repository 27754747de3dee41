/*
 * Abstract binding for the OTA version check screen, holding its root ConstraintLayout, a
 * FrameLayout container, the version title and value, the latest-version, description and notice
 * texts, and three buttons. Subclasses implement setViewModel and setActivity. getViewModel
 * returns the viewModel field directly, so it reports whatever a subclass setter last stored
 * there, or null before any.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.UpdateOtaCheckVersionActivity;
import com.quariria.nokey.ui.setting.model.UpdateOtaCheckVersionViewModel;

public abstract class UpdateOtaCheckVersionBinding extends ViewDataBinding {
  
  public UpdateOtaCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container, AppCompatTextView versionTitle,
      AppCompatTextView versionValue, AppCompatTextView latestVersionText,
      AppCompatTextView descriptionText, AppCompatTextView noticeText, AppCompatTextView actionButton,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.versionTitle = versionTitle;
    this.versionValue = versionValue;
    this.latestVersionText = latestVersionText;
    this.descriptionText = descriptionText;
    this.noticeText = noticeText;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * getViewModel only sees a value if the implementing setter stores it in the viewModel field.
   */
  public abstract void setViewModel(@Nullable UpdateOtaCheckVersionViewModel viewModel);

  public abstract void setActivity(@Nullable UpdateOtaCheckVersionActivity activity);

  @Nullable
  public UpdateOtaCheckVersionViewModel getViewModel() {
    // Returns the field itself, with no dirty check; it is null until something assigns it.
    return viewModel;
  }

  /**
   * All ten view fields are final and set only in the constructor, so they never change for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView versionTitle;

  @NonNull
  public final AppCompatTextView versionValue;

  @NonNull
  public final AppCompatTextView latestVersionText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  public UpdateOtaCheckVersionViewModel viewModel;

  public UpdateOtaCheckVersionActivity activity;
}
