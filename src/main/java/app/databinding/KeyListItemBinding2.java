/*
 * Binding for one row of the key list. The constructor captures ten views once: six text views, a
 * divider, two FrameLayout containers and an icon. The class also has two public variables, the
 * row's KeyItemBean and a click listener type from KeyListViewModel. It has no setters and no
 * binding logic, so it only carries these references and assigning a variable does not update the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.jsbridge.bean.db.KeyItemBean;
import com.quariria.nokey.ui.key.KeyListViewModel;

public abstract class KeyListItemBinding2 extends ViewDataBinding {
  public KeyItemBean keyItem;

  public KeyListViewModel.OnItemClickListener itemClickListener;

  public final AppCompatTextView firstText;
  public final View divider;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;
  public final AppCompatTextView fifthText;
  public final FrameLayout leftContainer;
  public final AppCompatImageView iconImage;
  public final FrameLayout rightContainer;
  public final AppCompatTextView lastText;

  public KeyListItemBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView firstText, final View divider,
      final AppCompatTextView secondText, final AppCompatTextView thirdText,
      final AppCompatTextView fourthText, final AppCompatTextView fifthText,
      final FrameLayout leftContainer, final AppCompatImageView iconImage,
      final FrameLayout rightContainer, final AppCompatTextView lastText) {
    // The first three arguments go to ViewDataBinding, where _localFieldCount sets how many
    // observable slots the base class reserves for this binding; the rest are stored as final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.divider = divider;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.leftContainer = leftContainer;
    this.iconImage = iconImage;
    this.rightContainer = rightContainer;
    this.lastText = lastText;
  }
}
