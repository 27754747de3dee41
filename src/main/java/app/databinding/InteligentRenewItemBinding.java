/*
 * Binds one renewal-plan list item from an InteligentRenewBean and sends taps to an item-click
 * listener. setBean and setListener each store their value, OR in a dirty bit (0x2 for the bean,
 * 0x1 for the listener) and request a rebind. executeBindings later reads and clears the mask
 * under the object lock and restyles the views. The bean's selected flag chooses between two
 * colour and background sets, and priceSame hides the market fee and its divider. The root's click
 * listener is an ItemClickHandler created with this owner and source id 1.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.callback.ItemClickHandler;

import com.dkey.patonkey.R;
import com.quariria.nokey.network.entity.InteligentRenewBean;
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel;

public class InteligentRenewItemBinding extends ItemInteligentRenewBinding implements ItemClickHandler.ClickListenerOwner {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView priceText;
    public final View.OnClickListener clickListener;
    public final AppCompatTextView titleText;

    public long dirtyFlags = -1;

    static {
        // Only ll_price is id-mapped, at slot 6. Slots 0–5 are views that mapBindings finds by
        // their binding tags, and the constructor clears each of those tags after mapping.
        sViewsWithIds.put(R.id.ll_price, 6);
    }

    public InteligentRenewItemBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The superclass takes the divider (slot 5), price row (slot 6), market-fee text tvTitle
        // (slot 4) and subtitle (slot 1). The title and price texts at slots 2 and 3 are kept in
        // this class.
        super(bindingComponent, _root, 0, (View)bindings[5], (LinearLayout)bindings[6], (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[1]);
        this.vDivider.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView)bindings[2];
        this.titleText.setTag(null);
        this.priceText = (AppCompatTextView)bindings[3];
        this.priceText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(_root);
        // One listener with source id 1 is created per binding; the first rebind attaches it to
        // the root.
        this.clickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    public InteligentRenewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that attaches the root click listener. It also falls inside the 0x6
            // mask that executeBindings tests, so a full invalidation restyles every view as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the listener and id 1 is the bean; any other id returns false.
        switch (variableId) {
            case 2:
                setListener((UserInteligentServiceModel.OnItemClickListener) variable);
                return true;
            case 1:
                setBean((InteligentRenewBean) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // Both values are read at tap time, so the bean reported is whichever was set last. With
        // no listener the tap is dropped, but a null bean is still passed on.
        UserInteligentServiceModel.OnItemClickListener itemClickListener = this.mItemClickListener;
        InteligentRenewBean renewBean = this.mRenewBean;
        boolean mItemClickListenerJavaLangObjectNull = itemClickListener != null;

        if(mItemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(renewBean);
        }
    }

    /**
     * Sets bit 0x2, which lies inside the 0x6 mask, so the next executeBindings restyles the item.
     * It does not set 0x4, so on its own this call does not reattach the click listener.
     */
    public void setBean(InteligentRenewBean bean) {
        this.mRenewBean = bean;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x1 lies outside both masks that executeBindings tests, so a listener change alone
     * leaves the views unchanged. The new listener still takes effect because onCallbackClick
     * reads the field on every tap.
     */
    public void setListener(UserInteligentServiceModel.OnItemClickListener listener) {
        this.mItemClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass sets its bit again for the next pass, so no change is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final InteligentRenewBean mRenewBean = this.mRenewBean;
        // Nonzero after a bean change (0x2) or a full invalidation (0x4).
        long beanDirtyFlags = dirtyFlags & 0x6L;
        String saleFee = null;
        Drawable dividerBackground = null;
        String renewTitle;
        Drawable rootBackground;
        int priceTextColor;
        int titleTextColor;
        int subtitleTextColor;
        int priceSameVisibility;
        String marketFee;
        int marketFeeTextColor;
        if (beanDirtyFlags != 0) {
            boolean selected;
            boolean priceSame;
            // A null bean leaves all texts null and counts as unselected with differing prices.
            // The item is then drawn in the unselected style with the market fee visible, and
            // saleFee keeps its initial null.
            if (mRenewBean != null) {
                marketFee = mRenewBean.getMarketFee();
                renewTitle = mRenewBean.getRenewTitle();
                selected = mRenewBean.getSelected();
                priceSame = mRenewBean.priceSame();
                saleFee = mRenewBean.getSaleFee();
            } else {
                marketFee = null;
                renewTitle = null;
                selected = false;
                priceSame = false;
            }
            if (beanDirtyFlags != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (priceSame) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: selected true gives the shape_vip_price_checked background and color_383d52
            // text; selected false gives rect_solid_383d52_0000_r4 and color_f4d3aa text.
            rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                    selected ? R.drawable.shape_vip_price_checked : R.drawable.rect_solid_383d52_0000_r4);
            subtitleTextColor = selected ? ViewDataBinding.getColorFromResource(tvSubtitle, R.color.color_383d52)
                    : ViewDataBinding.getColorFromResource(tvSubtitle, R.color.color_f4d3aa);
            // The market-fee text and the divider use their own colour resources, chosen by the
            // same selected flag.
            marketFeeTextColor = ViewDataBinding.getColorFromResource(tvTitle, selected ? R.color.color_81383d52 : R.color.color_80f4d3aa);
            priceTextColor = selected ? ViewDataBinding.getColorFromResource(priceText, R.color.color_383d52)
                    : ViewDataBinding.getColorFromResource(priceText, R.color.color_f4d3aa);
            dividerBackground = AppCompatResources.getDrawable(vDivider.getContext(),
                    selected ? R.drawable.rect_solid_81383d52_1111 : R.drawable.rect_solid_80f4d3aa_1111);
            titleTextColor = selected ? ViewDataBinding.getColorFromResource(titleText, R.color.color_383d52)
                    : ViewDataBinding.getColorFromResource(titleText, R.color.color_f4d3aa);
            // the market fee and its divider are hidden when it equals the sale fee
            priceSameVisibility = priceSame ? View.INVISIBLE : View.VISIBLE;
        } else {
            // Without 0x2 or 0x4 the apply block below is skipped, so these defaults only give
            // each local a definite value.
            saleFee = null;
            marketFee = null;
            rootBackground = null;
            renewTitle = null;
            priceTextColor = 0;
            marketFeeTextColor = 0;
            titleTextColor = 0;
            priceSameVisibility = 0;
            subtitleTextColor = 0;
        }
        // This uses the same 0x6 test as the compute step, so every value computed there is
        // written here. tvTitle shows the market fee and tvSubtitle shows the renew title.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(vDivider, dividerBackground);
            vDivider.setVisibility(priceSameVisibility);
            ViewBindingAdapter.setBackground(rootLayout, rootBackground);
            titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(priceText, saleFee);
            priceText.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(tvTitle, marketFee);
            tvTitle.setTextColor(marketFeeTextColor);
            tvTitle.setVisibility(priceSameVisibility);
            TextViewBindingAdapter.setText(tvSubtitle, renewTitle);
            tvSubtitle.setTextColor(subtitleTextColor);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on a full rebind and not on
        // later bean changes; it is the same object each time.
        if ((dirtyFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }
}
