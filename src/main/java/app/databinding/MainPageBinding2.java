/*
 * Abstract binding for the main page, exposing the root ConstraintLayout, a circular progress
 * indicator and a loading title text, all fixed in the constructor. The viewModel and activity
 * fields hold whatever a subclass's setters store; this class declares no abstract setters for
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.v2.MainPageViewModel;

public abstract class MainPageBinding2 extends ViewDataBinding {
  
  public MainPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircularProgressIndicator progressBar,
      AppCompatTextView loadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.loadingTitle = loadingTitle;
  }

  public MainPageViewModel viewModel;

  public MainPageActivity activity;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView loadingTitle;
}
