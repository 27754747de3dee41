/*
 * Data-binding holder for the share-to-mobile fragment layout. It exposes seven views as final
 * fields fixed at construction and two mutable variable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment;
import com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel;

public abstract class ShareToMobileFragmentBinding extends ViewDataBinding {

    /**
     * Arguments are assigned to the fields with the same names. The two image views share a type,
     * as do the three text views, so a call with arguments out of order still compiles.
     */
    public ShareToMobileFragmentBinding(Object bindingComponent, View root,
                                        int localFieldCount, ConstraintLayout rootLayout,
                                        AppCompatImageView qrCodeImage, AppCompatImageView shareIcon,
                                        LinearLayout tipsLayout, AppCompatTextView titleText,
                                        AppCompatTextView mobileText, AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.qrCodeImage = qrCodeImage;
        this.shareIcon = shareIcon;
        this.tipsLayout = tipsLayout;
        this.titleText = titleText;
        this.mobileText = mobileText;
        this.hintText = hintText;
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView qrCodeImage;
    public final AppCompatImageView shareIcon;
    public final LinearLayout tipsLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView mobileText;
    public final AppCompatTextView hintText;
    /**
     * These are plain public fields with no setter here. Assigning one only stores the reference,
     * and nothing in this class marks the binding dirty or requests a rebind when it changes.
     */
    public ShareToMobileViewModel viewModel;

    public ShareToMobileFragment fragment;
}
