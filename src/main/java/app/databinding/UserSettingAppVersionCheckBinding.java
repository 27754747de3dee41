/*
 * Binding for the app-version check screen in user settings, with the screen's view model and
 * activity as bound variables. It keeps fourteen view references, among them a TopTitleView, a
 * RelativeLayout, a LinearLayout, several text views, an arrow image and two FrameRootBinding
 * objects for included layouts. The constructor only stores these references after passing the
 * base arguments to ViewDataBinding. The abstract setters leave the handling of each variable to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserSettingAppVersionCheckActivity;
import com.quariria.nokey.ui.user.model.UserSettingAppVersionCheckModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class UserSettingAppVersionCheckBinding extends ViewDataBinding {
  public UserSettingAppVersionCheckModel viewModel;

  public UserSettingAppVersionCheckActivity activity;

  public final AppCompatTextView titleText;
  public final LinearLayout infoLayout;
  public final AppCompatTextView summaryText;
  /**
   * This is the binding of an included layout rather than a single view, so the views inside that
   * layout are reached through it.
   */
  public final FrameRootBinding versionItem;
  public final AppCompatTextView checkText;
  public final RelativeLayout headerLayout;
  public final TopTitleView topTitleView;
  public final AppCompatTextView versionText;
  public final AppCompatTextView statusText;
  public final AppCompatImageView arrowImage;
  public final AppCompatTextView nameText;
  public final AppCompatTextView detailText;
  /**
   * This is a second include of the same FrameRootBinding type, so both items share one layout
   * shape but keep separate binding objects and views.
   */
  public final FrameRootBinding updateItem;
  public final AppCompatTextView footerText;

  public UserSettingAppVersionCheckBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText,
      final LinearLayout infoLayout, final AppCompatTextView summaryText,
      final FrameRootBinding versionItem, final AppCompatTextView checkText,
      final RelativeLayout headerLayout, final TopTitleView topTitleView,
      final AppCompatTextView versionText, final AppCompatTextView statusText,
      final AppCompatImageView arrowImage, final AppCompatTextView nameText,
      final AppCompatTextView detailText, final FrameRootBinding updateItem,
      final AppCompatTextView footerText) {
    // The base class takes the component, root and slot count; each remaining argument is stored
    // unchanged and cannot be replaced later because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.summaryText = summaryText;
    this.versionItem = versionItem;
    this.checkText = checkText;
    this.headerLayout = headerLayout;
    this.topTitleView = topTitleView;
    this.versionText = versionText;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.updateItem = updateItem;
    this.footerText = footerText;
  }

  /**
   * Declared abstract here, so the view model field is only set and the views only refreshed by
   * whatever concrete subclass implements it.
   */
  public abstract void setViewModel(UserSettingAppVersionCheckModel viewModel);

  public abstract void setActivity(UserSettingAppVersionCheckActivity activity);
}
