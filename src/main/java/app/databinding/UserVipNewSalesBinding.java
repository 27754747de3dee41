/*
 * Holds the root and every view of the UserVipNewSales layout that a subclass hands in, along with
 * model and activity fields. It declares setters for both fields, which a subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.user.UserVipNewSalesActivity;
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel;

public abstract class UserVipNewSalesBinding extends ViewDataBinding {
    /**
     * The field is named model while its setter's parameter is viewModel. This base assigns
     * neither model nor activity, so both stay null unless a subclass assigns them.
     */
    public UserInteligentServiceModel model;
    public UserVipNewSalesActivity activity;
    // views
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    public final View divider;
    public final LinearLayout listLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView tvMarketPrice;
    public final AppCompatTextView tvSaleServiceFee;
    public final AppCompatTextView textView5;
    public final AppCompatTextView tvVipExperience;
    public final AppCompatTextView tvRenew;
    public final AppCompatTextView tvVipName;
    public final AppCompatTextView textView9;
    public final AppCompatTextView tvDueDate;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView23;
    public final AppCompatTextView textView24;
    public final AppCompatTextView textView25;
    public final AppCompatTextView textView26;
    public final AppCompatTextView textView27;


    /**
     * The parameter order must match the order in which a subclass passes views. Swapping two
     * arguments of the same type, such as two AppCompatTextView views, still compiles but puts
     * each view in the other's field.
     */
    public UserVipNewSalesBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , RelativeLayout relativeLayout
        , AppCompatImageView imageView1
        , AppCompatImageView imageView2
        , AppCompatImageView imageView3
        , AppCompatImageView imageView4
        , AppCompatImageView imageView5
        , AppCompatImageView imageView6
        , AppCompatImageView imageView7
        , AppCompatImageView imageView8
        , View divider
        , LinearLayout listLayout
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , AppCompatImageView ivBack
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView tvMarketPrice
        , AppCompatTextView tvSaleServiceFee
        , AppCompatTextView textView5
        , AppCompatTextView tvVipExperience
        , AppCompatTextView tvRenew
        , AppCompatTextView tvVipName
        , AppCompatTextView textView9
        , AppCompatTextView tvDueDate
        , AppCompatTextView textView11
        , AppCompatTextView textView12
        , AppCompatTextView textView13
        , AppCompatTextView textView14
        , AppCompatTextView textView15
        , AppCompatTextView textView16
        , AppCompatTextView textView17
        , AppCompatTextView textView18
        , AppCompatTextView textView19
        , AppCompatTextView textView20
        , AppCompatTextView textView21
        , AppCompatTextView textView22
        , AppCompatTextView textView23
        , AppCompatTextView textView24
        , AppCompatTextView textView25
        , AppCompatTextView textView26
        , AppCompatTextView textView27
    ) {
        // localFieldCount sizes the observer slots that ViewDataBinding keeps for the subclass's
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored without null checks, so a null view becomes a null field and fails
        // only when it is used.
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.divider = divider;
        this.listLayout = listLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tvMarketPrice = tvMarketPrice;
        this.tvSaleServiceFee = tvSaleServiceFee;
        this.textView5 = textView5;
        this.tvVipExperience = tvVipExperience;
        this.tvRenew = tvRenew;
        this.tvVipName = tvVipName;
        this.textView9 = textView9;
        this.tvDueDate = tvDueDate;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
    }

    /**
     * Takes the same type as the model field; whether it stores the value, sets dirty bits or
     * requests a rebind is up to the subclass.
     */
    public abstract void setViewModel(UserInteligentServiceModel viewModel);
    /**
     * Like setViewModel, this declares only the signature; any effect on bindings comes from the
     * subclass.
     */
    public abstract void setActivity(UserVipNewSalesActivity activity);
}
