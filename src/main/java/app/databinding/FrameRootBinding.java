/*
 * Wraps an already inflated root view as the binding root without looking up any child views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameRootBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A null view throws NullPointerException, and a view that is not a FrameLayout fails the cast
     * with ClassCastException.
     */
    public static FrameRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FrameRootBinding((FrameLayout) rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
