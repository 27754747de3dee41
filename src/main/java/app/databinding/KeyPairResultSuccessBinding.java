/*
 * Abstract data binding for the key-pair success screen. It holds final references to an icon,
 * four text views and a title bar, plus mutable activity and viewModel fields that start null. The
 * constructor passes the component, root and observed-field count to ViewDataBinding. It then
 * stores the views in its parameter order, which a caller must match: icon, title text, subtitle,
 * detail, action text, then title bar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class KeyPairResultSuccessBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView actionText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView subtitleText;
    public KeyPairResultSuccessActivity activity;
    public final AppCompatTextView tvTitle;
    public final TopTitleView titleView;
    public KeyPairResultSuccessViewModel viewModel;

    public KeyPairResultSuccessBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       AppCompatImageView iconView,
                                       AppCompatTextView tvTitle,
                                       AppCompatTextView subtitleText,
                                       AppCompatTextView detailText,
                                       AppCompatTextView actionText,
                                       TopTitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.tvTitle = tvTitle;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.titleView = titleView;
    }

    /**
     * Declared without a body, so every concrete subclass decides how a new view model or activity
     * is stored and whether the layout is rebound.
     */
    public abstract void setViewModel(KeyPairResultSuccessViewModel viewModel);

    public abstract void setActivity(KeyPairResultSuccessActivity activity);
}
