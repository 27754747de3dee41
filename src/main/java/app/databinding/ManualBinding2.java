/*
 * Holds the views of a manual screen as final fields, together with plain model and activity
 * references, for a concrete data binding subclass to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.news.ManualActivity;
import com.quariria.nokey.ui.v2.news.ManualViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class ManualBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Not final, unlike the views, so the model can be replaced after construction; it starts as
     * null, and activity below follows the same rule.
     */
    public ManualViewModel model;
    @NonNull
    public final AppCompatImageView iconImage;
    public ManualActivity activity;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopTitleView topTitleView;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and then stores
     * each view once; the parameter order differs from the field order, so callers must pass the
     * views in parameter order.
     */
    public ManualBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, AppCompatButton actionButton, AppCompatImageView iconImage,
            AppCompatTextView titleText, LinearLayout contentLayout,
            SmartRefreshLayout refreshLayout, TopTitleView topTitleView, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.topTitleView = topTitleView;
        this.footerLayout = footerLayout;
    }
}
