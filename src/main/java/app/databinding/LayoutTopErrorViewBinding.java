/*
 * Binds the top error view layout through plain view binding, without expressions. inflate builds
 * the layout and then hands its root to bind. bind looks up the four required children by id and
 * throws on the first one that is absent. The result holds the root ConstraintLayout together with
 * the action, subtitle and title texts and a progress bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dkey.patonkey.R;

public final class LayoutTopErrorViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView errorActionText;

  public final AppCompatTextView errorSubtitleText;

  public final AppCompatTextView errorTitleText;

  public final ProgressBar progressBar;

  public LayoutTopErrorViewBinding(ConstraintLayout rootView,
      AppCompatTextView errorActionText, AppCompatTextView errorSubtitleText,
      AppCompatTextView errorTitleText, ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorActionText = errorActionText;
    this.errorSubtitleText = errorSubtitleText;
    this.errorTitleText = errorTitleText;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTopErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. This way root is the
    // layout's own root rather than parent, which bind needs. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_top_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTopErrorViewBinding bind(View rootView) {
    int id;
    // id always holds the id currently being checked, so after any break it names the missing
    // view. For example, if error_title is absent, the first two lookups pass, the third breaks,
    // and the message carries error_title's resource name.
    missingId: {
      id = R.id.error_action;
      AppCompatTextView errorActionText = rootView.findViewById(id);
      if (errorActionText == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      AppCompatTextView errorSubtitleText = rootView.findViewById(id);
      if (errorSubtitleText == null) {
        break missingId;
      }

      id = R.id.error_title;
      AppCompatTextView errorTitleText = rootView.findViewById(id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.progress_bar_error;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails with a
      // ClassCastException here.
      return new LayoutTopErrorViewBinding((ConstraintLayout) rootView, errorActionText,
          errorSubtitleText, errorTitleText, progressBar);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
