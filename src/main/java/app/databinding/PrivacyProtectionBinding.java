/*
 * Declares the binding for a privacy consent dialog. It exposes agree and disagree buttons and six
 * more text views. It also provides abstract setters through which a PrivacyProtectionViewModel
 * and a PrivacyProtectionDialog are handed to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.login.PrivacyProtectionDialog;
import com.quariria.nokey.ui.login.PrivacyProtectionViewModel;

/**
 * Base for the privacy protection dialog binding with eight text views; viewModel and dialog
 * hold what the setters last received.
 */
public abstract class PrivacyProtectionBinding extends ViewDataBinding {
  public final AppCompatTextView disagreeButton;

  public final AppCompatTextView agreeButton;

  public final AppCompatTextView contentText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  public final AppCompatTextView headText;

  public final AppCompatTextView titleText;

  public PrivacyProtectionViewModel viewModel;

  public PrivacyProtectionDialog dialog;

  /**
   * Each view argument is stored unchanged in its matching final field, with no null checks.
   * _localFieldCount is passed on so ViewDataBinding can size its observer slots.
   */
  public PrivacyProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView disagreeButton, AppCompatTextView agreeButton, AppCompatTextView contentText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText,
      AppCompatTextView headText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disagreeButton = disagreeButton;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.headText = headText;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is applied to the eight text
   * views.
   */
  public abstract void setViewModel(PrivacyProtectionViewModel viewModel);

  /**
   * Abstract like setViewModel; the viewModel and dialog fields are public, so they can also be
   * assigned without these setters.
   */
  public abstract void setDialog(PrivacyProtectionDialog dialog);
}
