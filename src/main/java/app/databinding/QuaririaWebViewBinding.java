/*
 * Abstract binding for a web page screen that holds its title and subtitle texts, an icon, a
 * progress container and bar, the web view and a top title bar, along with view model and activity
 * variables. The two abstract setters are how those variables are assigned; an implementing class
 * decides how an assignment leads to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.jsbridge.web.QuaririaWebView;
import com.quariria.nokey.ui.common.QuaririaWebViewActivity;
import com.quariria.nokey.ui.common.QuaririaWebViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class QuaririaWebViewBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    public final LinearLayout progressContainer;
    public final QuaririaWebView webView;
    public final ProgressBar progressBar;
    public final TopTitleView topTitleView;
    public QuaririaWebViewModel viewModel;
    public QuaririaWebViewActivity activity;

    /**
     * The parameter order differs from the field order (the progress container comes before the
     * web view and bar), so callers must pass views in the order shown here; each is stored
     * unchanged.
     */
    public QuaririaWebViewBinding(Object bindingComponent, View view, int intConstant, AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText, LinearLayout progressContainer, QuaririaWebView webView, ProgressBar progressBar, TopTitleView topTitleView) {
        super(bindingComponent, view, intConstant);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.progressContainer = progressContainer;
        this.webView = webView;
        this.progressBar = progressBar;
        this.topTitleView = topTitleView;
    }

    public abstract void setViewModel(QuaririaWebViewModel viewModel);

    public abstract void setActivity(QuaririaWebViewActivity activity);
}
