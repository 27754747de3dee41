/*
 * Abstract binding for a vehicle condition item that holds its icon and two text views as final
 * fields, with a view model and an item bean as bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.info.VehicleInfoViewModel;
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean;

public abstract class VehicleConditionItemBinding3 extends ViewDataBinding {
    public final ImageView ivConditionIcon;
    public final AppCompatTextView tvConditionSubTitle;
    public final AppCompatTextView tvConditionTitle;
    public VehicleInfoViewModel viewModel;
    public VehicleConditionItemBean conditionItem;

    /**
     * Forwards component, root view and observed-field count to ViewDataBinding; the three views
     * are stored as passed.
     */
    public VehicleConditionItemBinding3(Object bindingComponent, View view, int intConstant, ImageView ivConditionIcon, AppCompatTextView tvConditionSubTitle, AppCompatTextView tvConditionTitle) {
        super(bindingComponent, view, intConstant);
        this.ivConditionIcon = ivConditionIcon;
        this.tvConditionSubTitle = tvConditionSubTitle;
        this.tvConditionTitle = tvConditionTitle;
    }
}
