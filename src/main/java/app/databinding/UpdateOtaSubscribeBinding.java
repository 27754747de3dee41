/*
 * Abstract binding for a layout with six final view references and two mutable variables, an
 * activity and a view model, which are exposed through abstract setters. The constructor only
 * forwards the binding component, root view and local field count to ViewDataBinding and stores
 * the views. It does no binding work itself, so filling the views and reacting to the variables is
 * left to a concrete subclass's executeBindings and setter implementations.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class UpdateOtaSubscribeBinding extends ViewDataBinding {
  public final FrameLayout mContainer;

  public final AppCompatImageView mBackIcon;

  public final LinearLayout mBottomLayout;

  public final TopTitleView mTitleView;

  public final AppCompatTextView mPrimaryText;

  public final AppCompatTextView mSecondaryText;

  public UpdateOtaSubscribeActivity activity;

  public UpdateOtaSubscribeViewModel viewModel;

  public UpdateOtaSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContainer, AppCompatImageView mBackIcon, LinearLayout mBottomLayout,
      TopTitleView mTitleView, AppCompatTextView mPrimaryText, AppCompatTextView mSecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mBackIcon = mBackIcon;
    this.mBottomLayout = mBottomLayout;
    this.mTitleView = mTitleView;
    this.mPrimaryText = mPrimaryText;
    this.mSecondaryText = mSecondaryText;
  }

  public abstract void setActivity(UpdateOtaSubscribeActivity activity);

  public abstract void setViewModel(UpdateOtaSubscribeViewModel viewModel);
}
