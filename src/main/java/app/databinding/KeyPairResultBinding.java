/*
 * Abstract binding for the key-pair result screen, holding its logo image, status and action texts
 * and the TopTitleView header as final fields set once in the constructor. A subclass supplies
 * setViewModel and setActivity, and the public viewModel and activity fields are where those
 * setters can keep their values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.keypair.KeyPairResultActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class KeyPairResultBinding extends ViewDataBinding {
  
  public KeyPairResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoIcon, AppCompatTextView statusText, AppCompatTextView actionText,
      TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIcon = logoIcon;
    this.statusText = statusText;
    this.actionText = actionText;
    this.topTitleView = topTitleView;
  }

  /**
   * Each implementation decides whether setting the view model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable KeyPairResultViewModel viewModel);

  public abstract void setActivity(@Nullable KeyPairResultActivity activity);

  public KeyPairResultViewModel viewModel;

  public KeyPairResultActivity activity;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TopTitleView topTitleView;
}
