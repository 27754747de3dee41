/*
 * Abstract data binding for a key-pair result screen: a generated subclass passes four inflated
 * views into the constructor, which keeps them in final fields. The view model and activity
 * variables sit in mutable public fields that start null and that the abstract setters fill for
 * the layout's expressions.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity;
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class KeyPairForCCResultBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public final AppCompatTextView textView2;

  public final TopTitleView titleView;

  public KeyPairForCCResultViewModel viewModel;

  public KeyPairForCCResultActivity activity;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable layout
   * fields the base class tracks for this binding.
   */
  public KeyPairForCCResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2,
      TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.titleView = titleView;
  }

  /**
   * Subclasses store the value in viewModel; until called it stays null.
   */
  public abstract void setViewModel(KeyPairForCCResultViewModel viewModel);

  /**
   * Hands the activity to layout expressions through activity.
   */
  public abstract void setActivity(KeyPairForCCResultActivity activity);
}
