/*
 * Abstract binding base for the vehicle control fragment layout. It holds final references to its
 * image views, layouts, arc progress bar, rising-number text and text views, plus fields for a
 * VehicleFragment and a VehicleViewModel. The two abstract setters are where a concrete binding
 * takes those variables; this class never writes mFragment or mViewModel itself. The constructor
 * only forwards the component, root and observable-field count to ViewDataBinding and stores each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.SemiCircleArcProgressBar;
import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;
import com.quariria.nokey.widget.numberText.RiseNumberTextView;

public abstract class VehicleFragmentBinding5 extends ViewDataBinding {
    
    public final AppCompatImageView ivOne;
    public final AppCompatImageView ivTwo;
    public final LinearLayout llOne;
    public final LinearLayout llControlHead;
    public final LinearLayout llThree;
    public final RelativeLayout rlRoot;
    public final LinearLayout llDownKey;
    public final LinearLayout llFive;
    public final LinearLayout llSix;
    public final SemiCircleArcProgressBar arcProgress;
    public final AppCompatTextView tvOne;
    public final AppCompatTextView tvTwo;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvFour;
    public final AppCompatTextView tvFive;
    public final RiseNumberTextView riseNumberText;
    public final AppCompatTextView tvSix;
    public final AppCompatTextView tvSeven;
    public final AppCompatTextView tvEight;
    public final AppCompatTextView tvNine;
    public final AppCompatTextView tvTen;
    public final AppCompatTextView tvEleven;
    public final AppCompatTextView tvTwelve;
    public final AppCompatTextView tvSettingDisconnectVehicle;
    public final AppCompatTextView tvFourteen;

    /**
     * Variable holders for the layout; nothing in this class assigns them, so they stay null
     * unless other code sets them.
     */
    public VehicleFragment mFragment;
    public VehicleViewModel mViewModel;

    /**
     * Views are assigned by position. Swapping two arguments of the same type, for example two
     * AppCompatTextViews, would compile but wire each field to the wrong view.
     */
    public VehicleFragmentBinding5(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivOne
        , AppCompatImageView ivTwo
        , LinearLayout llOne
        , LinearLayout llControlHead
        , LinearLayout llThree
        , RelativeLayout rlRoot
        , LinearLayout llDownKey
        , LinearLayout llFive
        , LinearLayout llSix
        , SemiCircleArcProgressBar arcProgress
        , AppCompatTextView tvOne
        , AppCompatTextView tvTwo
        , AppCompatTextView tvThree
        , AppCompatTextView tvFour
        , AppCompatTextView tvFive
        , RiseNumberTextView riseNumberText
        , AppCompatTextView tvSix
        , AppCompatTextView tvSeven
        , AppCompatTextView tvEight
        , AppCompatTextView tvNine
        , AppCompatTextView tvTen
        , AppCompatTextView tvEleven
        , AppCompatTextView tvTwelve
        , AppCompatTextView tvSettingDisconnectVehicle
        , AppCompatTextView tvFourteen
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the concrete binding
        // will register.
        super(bindingComponent, root, localFieldCount);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.llOne = llOne;
        this.llControlHead = llControlHead;
        this.llThree = llThree;
        this.rlRoot = rlRoot;
        this.llDownKey = llDownKey;
        this.llFive = llFive;
        this.llSix = llSix;
        this.arcProgress = arcProgress;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.riseNumberText = riseNumberText;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
        this.tvNine = tvNine;
        this.tvTen = tvTen;
        this.tvEleven = tvEleven;
        this.tvTwelve = tvTwelve;
        this.tvSettingDisconnectVehicle = tvSettingDisconnectVehicle;
        this.tvFourteen = tvFourteen;
    }

    /**
     * Implementations receive the fragment variable here.
     */
    public abstract void setFragment(VehicleFragment fragment);

    /**
     * Implementations receive the view model variable here.
     */
    public abstract void setViewModel(VehicleViewModel viewModel);

}
