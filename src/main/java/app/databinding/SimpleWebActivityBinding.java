/*
 * Abstract data-binding holder for a simple web screen. Six views are fixed at construction, while
 * the view model and activity are public fields that a concrete subclass fills through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.common.SimpleWebActivity;
import com.quariria.nokey.ui.common.SimpleWebViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class SimpleWebActivityBinding extends ViewDataBinding {

    /**
     * Stores each argument in the field with the same name. Callers must keep this parameter
     * order, because several arguments share a view type and a swap would still compile.
     */
    public SimpleWebActivityBinding(Object bindingComponent,
                                    View root, int localFieldCount, AppCompatTextView titleText,
                                    AppCompatImageView backIcon, AppCompatTextView rightText,
                                    LinearLayout contentLayout, TopTitleView titleView,
                                    LinearLayout webLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.rightText = rightText;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.webLayout = webLayout;
    }

    public final AppCompatTextView titleText;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView rightText;
    public final LinearLayout contentLayout;
    public final TopTitleView titleView;
    public final LinearLayout webLayout;
    public SimpleWebViewModel viewModel;

    public SimpleWebActivity activity;

    /**
     * Only the subclass defines what these setters do. The fields above can also be assigned
     * directly without going through them.
     */
    public abstract void setViewModel(SimpleWebViewModel viewModel);

    public abstract void setActivity(SimpleWebActivity activity);
}
