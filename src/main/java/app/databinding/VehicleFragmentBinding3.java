/*
 * Abstract binding for the vehicle control fragment layout: five SmallCommandView fields and their
 * LinearLayout container, with view model and fragment variables. Implementing classes assign
 * those variables through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;
import com.quariria.nokey.ui.v2.control.view.SmallCommandView;

public abstract class VehicleFragmentBinding3 extends ViewDataBinding {
    public final SmallCommandView commandViewOne;
    public final SmallCommandView commandViewTwo;
    public final SmallCommandView commandViewThree;
    public final SmallCommandView commandViewFour;
    public final SmallCommandView commandViewFive;
    public final LinearLayout commandContainer;
    public VehicleViewModel viewModel;
    public VehicleFragment fragment;

    /**
     * Views are stored as passed, so the order of the five command-view parameters decides which
     * field gets which view.
     */
    public VehicleFragmentBinding3(Object bindingComponent, View view, int intConstant, SmallCommandView commandViewOne, SmallCommandView commandViewTwo, SmallCommandView commandViewThree, SmallCommandView commandViewFour, SmallCommandView commandViewFive, LinearLayout commandContainer) {
        super(bindingComponent, view, intConstant);
        this.commandViewOne = commandViewOne;
        this.commandViewTwo = commandViewTwo;
        this.commandViewThree = commandViewThree;
        this.commandViewFour = commandViewFour;
        this.commandViewFive = commandViewFive;
        this.commandContainer = commandContainer;
    }

    public abstract void setViewModel(VehicleViewModel viewModel);

    public abstract void setFragment(VehicleFragment fragment);
}
