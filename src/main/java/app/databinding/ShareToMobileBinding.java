/*
 * Abstract data binding for a share screen with a text input, two images, a label and two
 * container layouts, plus view-model and fragment variables. The constructor takes every view from
 * the generated subclass and fixes it in a final field. The two variables stay in plain public
 * fields, null until the abstract setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment;
import com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel;

public abstract class ShareToMobileBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final AppCompatEditText editText;

  public final LinearLayout linearLayout;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatTextView textView;

  public ShareToMobileViewModel viewModel;

  public ShareToMobileFragment fragment;

  /**
   * Views must arrive in parameter order; firstImage and secondImage share a type, so swapping
   * them still compiles but binds the wrong view.
   */
  public ShareToMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatEditText editText, LinearLayout linearLayout,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
  }

  /**
   * Subclasses store the value in viewModel and request a rebind.
   */
  public abstract void setViewModel(ShareToMobileViewModel viewModel);

  /**
   * Gives layout expressions the hosting fragment.
   */
  public abstract void setFragment(ShareToMobileFragment fragment);
}
