/*
 * Base binding holding two final view references, a FrameLayout root and a TopTitleView, set once
 * in the constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class TopTitleBindingBase extends ViewDataBinding {
  public final FrameLayout mRootLayout;

  public final TopTitleView mTopTitleView;

  public TopTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mRootLayout, TopTitleView mTopTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = mRootLayout;
    this.mTopTitleView = mTopTitleView;
  }
}
