/*
 * Holds the three views of a page-navigation layout as final public fields for a subclass to fill:
 * a FrameLayout, a root LinearLayout and a PageNavigationView. It declares no variables, setters
 * or data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.widget.pagerbottomtabstrip.PageNavigationView;

public abstract class PageNavigationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PageNavigationView pageNavigationView;

    /**
     * Stores each argument as given, so a subclass must pass the views in this order.
     */
    public PageNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , LinearLayout rootLayout
            , PageNavigationView pageNavigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.pageNavigationView = pageNavigationView;
    }
}
