/*
 * Base binding for the key-pairing screen. It holds nine views from its layout, eight text views
 * and a TopTitleView, which are fixed at construction. It declares setters for a KeyPairViewModel
 * and a KeyPairActivity, which a concrete subclass implements. The two variable fields are public
 * and non-final, so they can also be assigned directly without going through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.keypair.KeyPairActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class KeyPairBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView backText;

  public final AppCompatTextView stepOneText;

  public final AppCompatTextView stepTwoText;

  public final AppCompatTextView stepThreeText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView footerText;

  public final TopTitleView topTitleView;

  public KeyPairViewModel mViewModel;

  public KeyPairActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it.
   * Each view argument is stored unchanged in the field of the same name, and none is checked for
   * null.
   */
  public KeyPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView backText, AppCompatTextView stepOneText,
      AppCompatTextView stepTwoText, AppCompatTextView stepThreeText, AppCompatTextView hintText,
      AppCompatTextView statusText, AppCompatTextView footerText, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backText = backText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.topTitleView = topTitleView;
  }

  /**
   * Abstract, so how a new view model reaches the nine views is left to the concrete subclass.
   */
  public abstract void setViewModel(KeyPairViewModel viewModel);

  public abstract void setActivity(KeyPairActivity activity);
}
