/*
 * Abstract binding for a single firmware item row: two image views and two text views are kept as
 * final fields, and firmwareDetail holds the bean bound to the row.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean;

public abstract class OtaDetailSubFirmwareItemBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;
    public OtaDetailSubFirmwaresBean firmwareDetail;

    /**
     * Forwards the component, root view and observed-field count to ViewDataBinding, then stores
     * the four view references unchanged.
     */
    public OtaDetailSubFirmwareItemBinding(Object bindingComponent, View view, int intConstant, AppCompatImageView statusIcon, AppCompatImageView actionIcon, AppCompatTextView titleText, AppCompatTextView detailText) {
        super(bindingComponent, view, intConstant);
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
