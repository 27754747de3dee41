/*
 * Stores the Mine fragment's root plus thirteen views handed in by a subclass. It declares setters
 * for the view model and the fragment, which a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.mine.MineFragment;
import com.quariria.nokey.ui.v2.mine.MineItemView;
import com.quariria.nokey.ui.v2.mine.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * Both stay null until a subclass assigns them, because this class never writes either field.
     */
    public MineViewModel viewModel;
    public MineFragment fragment;
    // views
    public final AppCompatImageView imageView1;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final MineItemView itemView1;
    public final MineItemView itemView2;
    public final MineItemView itemView3;
    public final MineItemView itemView4;
    public final MineItemView itemView5;
    public final MineItemView itemView6;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;


    /**
     * Each view argument is stored as-is in the final field of the same name, so a subclass must
     * pass views in exactly this order. Nothing is null-checked.
     */
    public MineFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView1
        , ConstraintLayout constraintLayout1
        , ConstraintLayout constraintLayout2
        , AppCompatImageView imageView2
        , AppCompatImageView imageView3
        , MineItemView itemView1
        , MineItemView itemView2
        , MineItemView itemView3
        , MineItemView itemView4
        , MineItemView itemView5
        , MineItemView itemView6
        , AppCompatTextView textView1
        , AppCompatTextView textView2
    ) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.itemView5 = itemView5;
        this.itemView6 = itemView6;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Implementations store these variables in viewModel and fragment.
     */
    public abstract void setViewModel(MineViewModel viewModel);
    public abstract void setFragment(MineFragment fragment);
}
