/*
 * Holds the views of one row, left and middle icons, an arrow, and title, value and hint texts,
 * along with a MineItemView variable, and inflates the mine_item_view layout into this binding.
 * The three-argument inflate passes the default binding component to the four-argument one, which
 * performs the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.mine.MineItemView;

public abstract class MineItemViewBinding extends ViewDataBinding {

    public final AppCompatImageView ivIconLeft;
    public final AppCompatImageView ivIconMiddle;
    public final AppCompatImageView ivArrow;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvValue;
    public final AppCompatTextView tvHint;
    /**
     * The bound MineItemView variable; this class declares no setter for it.
     */
    public MineItemView mMineItemView;

    public MineItemViewBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivIconLeft
        , AppCompatImageView ivIconMiddle
        , AppCompatImageView ivArrow
        , AppCompatTextView tvTitle
        , AppCompatTextView tvValue
        , AppCompatTextView tvHint
    ) {
        // localFieldCount is passed to ViewDataBinding to size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.ivIconLeft = ivIconLeft;
        this.ivIconMiddle = ivIconMiddle;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvHint = tvHint;
    }

    public static MineItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        // Inflates mine_item_view under root, attaching it only when attachToRoot is true, and
        // casts the binding created for that layout to this type.
        return (MineItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_view, root, attachToRoot, component);
    }

}
