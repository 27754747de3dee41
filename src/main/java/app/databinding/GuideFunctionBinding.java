/*
 * Declares the view fields and the two variable setters for the guide function screen, and leaves
 * the setter bodies to a subclass. The constructor first passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view once. The view fields are final,
 * so they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.guide.GuideFunctionActivity;
import com.quariria.nokey.ui.guide.model.GuideFunctionViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class GuideFunctionBinding extends ViewDataBinding {
    public final AppCompatImageView topImageView;
    public final RecyclerView functionRecyclerView;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvHead;
    public final TopTitleView titleView;
    /**
     * Plain public fields with no dirty tracking here; the abstract setters decide how these are
     * stored and used.
     */
    public GuideFunctionActivity activity;
    public GuideFunctionViewModel viewModel;

    /**
     * The constructor takes tvHead before tvContent, unlike the field order above, so
     * subclasses must pass views in this parameter order.
     */
    public GuideFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView topImageView, RecyclerView functionRecyclerView,
            AppCompatTextView tvHead, AppCompatTextView tvContent, TopTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImageView = topImageView;
        this.functionRecyclerView = functionRecyclerView;
        this.tvHead = tvHead;
        this.tvContent = tvContent;
        this.titleView = titleView;
    }

    public abstract void setViewModel(GuideFunctionViewModel model);

    public abstract void setActivity(GuideFunctionActivity activity);
}
