/*
 * Abstract binding base for the vehicle settings layout. It holds final references to its
 * switches, text views, containers and root ConstraintLayout, plus fields for a
 * VehicleSettingActivity and a VehicleSettingViewModel. Concrete bindings take the variables
 * through the two abstract setters, and getViewModel reads back mViewModel. The constructor only
 * forwards the component, root and observable-field count to ViewDataBinding and then stores each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.VehicleSettingActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel;
import com.quariria.nokey.widget.SwitchButton;

public abstract class VehicleSettingBinding extends ViewDataBinding {
    
    public final AppCompatImageView ivIcon;
    public final SwitchButton switchOne;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final SwitchButton switchTwo;
    public final FrameLayout flContainer;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final ConstraintLayout clRoot;
    public final TextView tvFive;
    public final AppCompatTextView tvSix;
    public final SwitchButton switchThree;
    public final AppCompatTextView tvSeven;
    public final TextView tvEight;
    public final AppCompatTextView bleFirmwareVersionText;
    public final SwitchButton switchFour;
    public final TextView tvTen;
    public final TextView tvEleven;
    public final AppCompatTextView tvTwelve;
    public final AppCompatTextView tvThirteen;
    public final AppCompatTextView tvFourteen;
    public final AppCompatTextView tvFifteen;
    public final AppCompatTextView tvSixteen;
    public final AppCompatTextView tvSeventeen;
    public final AppCompatTextView tvEighteen;

    /**
     * Neither variable field is assigned in this class.
     */
    public VehicleSettingActivity mActivity;
    public VehicleSettingViewModel mViewModel;

    /**
     * Arguments are stored by position, so their order must match what the concrete binding
     * passes. Same-typed views such as the many TextViews would compile if swapped but end up
     * wired to the wrong fields.
     */
    public VehicleSettingBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivIcon
        , SwitchButton switchOne
        , TextView tvOne
        , TextView tvTwo
        , TextView tvThree
        , TextView tvFour
        , SwitchButton switchTwo
        , FrameLayout flContainer
        , LinearLayout llFirst
        , LinearLayout llSecond
        , ConstraintLayout clRoot
        , TextView tvFive
        , AppCompatTextView tvSix
        , SwitchButton switchThree
        , AppCompatTextView tvSeven
        , TextView tvEight
        , AppCompatTextView bleFirmwareVersionText
        , SwitchButton switchFour
        , TextView tvTen
        , TextView tvEleven
        , AppCompatTextView tvTwelve
        , AppCompatTextView tvThirteen
        , AppCompatTextView tvFourteen
        , AppCompatTextView tvFifteen
        , AppCompatTextView tvSixteen
        , AppCompatTextView tvSeventeen
        , AppCompatTextView tvEighteen
    ) {
        // localFieldCount sets how many observable slots the concrete binding registers.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.switchOne = switchOne;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.switchTwo = switchTwo;
        this.flContainer = flContainer;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.clRoot = clRoot;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.switchThree = switchThree;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
        this.bleFirmwareVersionText = bleFirmwareVersionText;
        this.switchFour = switchFour;
        this.tvTen = tvTen;
        this.tvEleven = tvEleven;
        this.tvTwelve = tvTwelve;
        this.tvThirteen = tvThirteen;
        this.tvFourteen = tvFourteen;
        this.tvFifteen = tvFifteen;
        this.tvSixteen = tvSixteen;
        this.tvSeventeen = tvSeventeen;
        this.tvEighteen = tvEighteen;
    }

    /**
     * Implementations receive the activity variable here.
     */
    public abstract void setActivity(VehicleSettingActivity activity);

    /**
     * Implementations receive the view model variable here.
     */
    public abstract void setViewModel(VehicleSettingViewModel viewModel);
    /**
     * Returns whatever mViewModel holds; this class never assigns it, so the result is null unless
     * other code stores a value.
     */
    public VehicleSettingViewModel getViewModel() {
        return mViewModel;
    }

}
