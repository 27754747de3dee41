/*
 * Declares the views of one renewal price row, a title, a subtitle, a content layout and a
 * divider, plus fields for the InteligentRenewBean shown in it and a click listener type nested in
 * UserInteligentServiceModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.InteligentRenewBean;
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel;

public abstract class ItemInteligentRenewBinding extends ViewDataBinding {

    public final View vDivider;
    public final LinearLayout llContent;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public InteligentRenewBean mRenewBean;

    /**
     * No setters are declared here for this field or mRenewBean.
     */
    public UserInteligentServiceModel.OnItemClickListener mItemClickListener;

    public ItemInteligentRenewBinding(Object bindingComponent, View root, int localFieldCount
        , View vDivider
        , LinearLayout llContent
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSubtitle
    ) {
        // localFieldCount is passed to ViewDataBinding to size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.vDivider = vDivider;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
