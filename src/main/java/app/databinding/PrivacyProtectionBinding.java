package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.login.PrivacyProtectionDialog;
import com.quariria.nokey.ui.login.PrivacyProtectionViewModel;

/**
 * Base for the privacy protection dialog binding with eight text views; mViewModel and mDialog
 * hold what the setters last received.
 */
public abstract class PrivacyProtectionBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  public final AppCompatTextView seventhText;

  public final AppCompatTextView eighthText;

  public PrivacyProtectionViewModel mViewModel;

  public PrivacyProtectionDialog mDialog;

  /**
   * All eight views are passed in from the layout; none of them is looked up here.
   */
  public PrivacyProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText,
      AppCompatTextView seventhText, AppCompatTextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  public abstract void setViewModel(PrivacyProtectionViewModel viewModel);

  public abstract void setDialog(PrivacyProtectionDialog dialog);
}
