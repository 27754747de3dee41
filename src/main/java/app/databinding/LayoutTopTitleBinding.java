/*
 * View binding for the top title bar. bind looks up the back, close and next controls and the
 * title text under a RelativeLayout root and wraps them, throwing if any is absent. inflate builds
 * the view tree detached, adds it to the parent itself when asked, then delegates to bind, so both
 * entry points share the same lookup and failure rule.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dkey.patonkey.R;

public final class LayoutTopTitleBinding implements ViewBinding {
  
  /**
   * Same object as llRoot: bind passes the root view for both.
   */
  public final RelativeLayout root;

  public final RelativeLayout llRoot;

  public final AppCompatTextView titleBackView;

  public final AppCompatImageView titleCloseView;

  public final AppCompatTextView titleNextView;

  public final AppCompatTextView titleTextView;

  public LayoutTopTitleBinding(RelativeLayout root, RelativeLayout llRoot,
      AppCompatTextView titleBackView, AppCompatImageView titleCloseView,
      AppCompatTextView titleNextView, AppCompatTextView titleTextView) {
    this.root = root;
    this.llRoot = llRoot;
    this.titleBackView = titleBackView;
    this.titleCloseView = titleCloseView;
    this.titleNextView = titleNextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root itself rather than the parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_top_title_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleBinding bind(@NonNull View rootView) {
    // The root must itself be a RelativeLayout; any other view type fails this cast with
    // ClassCastException before any lookup runs.
    RelativeLayout llRoot = (RelativeLayout) rootView;

    // id holds the resource of the first view that could not be found
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view. For example, if the close view is absent, id holds R.id.title_close_view and the next
    // two lookups never run.
    missingId: {
      id = R.id.title_back_view;
      AppCompatTextView titleBackView = (AppCompatTextView) rootView.findViewById(id);
      if (titleBackView == null) {
        break missingId;
      }

      id = R.id.title_close_view;
      AppCompatImageView titleCloseView = (AppCompatImageView) rootView.findViewById(id);
      if (titleCloseView == null) {
        break missingId;
      }

      id = R.id.title_next_view;
      AppCompatTextView titleNextView = (AppCompatTextView) rootView.findViewById(id);
      if (titleNextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutTopTitleBinding((RelativeLayout) rootView, llRoot, titleBackView,
          titleCloseView, titleNextView, titleTextView);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
