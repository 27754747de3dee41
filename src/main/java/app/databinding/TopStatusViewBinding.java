/*
 * Holds a status view made of a FrameLayout root with an icon and a title, located by id either
 * after inflation or on an existing view. inflate always inflates without attaching and then adds
 * the root itself, so bind sees the same tree either way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dkey.patonkey.R;

public final class TopStatusViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView statusTitle;

    public TopStatusViewBinding(FrameLayout rootView, AppCompatImageView statusIcon,
                                 AppCompatTextView statusTitle) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
    }

    public static TopStatusViewBinding inflate(LayoutInflater inflater, ViewGroup parent
                                                , boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_top_status_view, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch; when attachToParent is false, inflate
            // accepts a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopStatusViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so on a miss the block exits and the exception names
        // the first view not found.
        missingId: {
            id = R.id.status_icon;
            AppCompatImageView statusIcon = (AppCompatImageView) rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.status_title;
            AppCompatTextView statusTitle = (AppCompatTextView) rootView.findViewById(id);
            if (statusTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout or the cast throws ClassCastException.
            return new TopStatusViewBinding((FrameLayout) rootView, statusIcon, statusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
