/*
 * Holds the binding for the novice guide screen: a view model and the owning activity as bound
 * variables, plus the bindings of three included layouts. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding and stores each include once.
 * The two abstract setters leave the handling of each variable to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public abstract class GuideNoviceActivityBinding extends ViewDataBinding {
  public GuidNoviceViewModel viewModel;

  public GuideNoviceActivity activity;

  public final ActivityGuideNoviceBinding topInclude;
  public final GuideNoviceItemBinding middleInclude;
  public final GuideNoviceStepBinding bottomInclude;

  public GuideNoviceActivityBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ActivityGuideNoviceBinding topInclude,
      final GuideNoviceItemBinding middleInclude, final GuideNoviceStepBinding bottomInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topInclude = topInclude;
    this.middleInclude = middleInclude;
    this.bottomInclude = bottomInclude;
  }

  public abstract void setViewModel(GuidNoviceViewModel viewModel);

  public abstract void setActivity(GuideNoviceActivity activity);
}
