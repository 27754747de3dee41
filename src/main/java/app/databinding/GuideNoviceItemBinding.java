/*
 * Binds one novice guide item layout: a root ConstraintLayout with a title text, an icon and a
 * description text, all fixed as final fields when the constructor runs. The view model and
 * activity fields are plain public variables. This class declares no setters for them, so
 * assigning one marks nothing dirty and triggers no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public abstract class GuideNoviceItemBinding extends ViewDataBinding {
  public GuidNoviceViewModel viewModel;

  public GuideNoviceActivity activity;

  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView descText;

  public GuideNoviceItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final AppCompatTextView titleText, final AppCompatImageView iconImage,
      final AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descText = descText;
  }
}
