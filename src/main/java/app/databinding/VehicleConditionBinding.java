/*
 * Abstract binding for the vehicle condition screen that keeps a status image, an empty-state
 * layout, the recycler view and the title view, plus view model and activity variables.
 * VehicleConditionBindingImpl supplies the views from its mapped bindings array and implements
 * both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.info.VehicleConditionActivity;
import com.quariria.nokey.ui.info.VehicleInfoViewModel;

public abstract class VehicleConditionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView statusImage;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayoutInfo;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.quariria.nokey.ui.widget.TopTitleView titleView;

    public VehicleInfoViewModel viewModel;
    public VehicleConditionActivity activity;

    public VehicleConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView statusImage
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayoutInfo
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.quariria.nokey.ui.widget.TopTitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.emptyLayoutInfo = emptyLayoutInfo;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    /**
     * In the concrete subclass, setViewModel is the setter that triggers a rebind, which drives
     * the recycler view's adapter.
     */
    public abstract void setViewModel(VehicleInfoViewModel ViewModel);
    public abstract void setActivity(VehicleConditionActivity Activity);

}
