/*
 * Holds the refresh layout, title view and RecyclerView of the vehicle select list. It declares
 * setters for its view model and activity and leaves their implementation to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.control.VehicleSelectListActivity;
import com.quariria.nokey.ui.control.VehicleSelectListViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class VehicleSelectListBinding extends ViewDataBinding {
    public VehicleSelectListViewModel viewModel;
    public VehicleSelectListActivity activity;
    // views
    public final SmartRefreshLayout refreshLayout;
    public final TopTitleView titleView;
    public final RecyclerView recyclerView;


    /**
     * Views are stored in parameter order without null checks; localFieldCount goes to
     * ViewDataBinding for the subclass's observed fields.
     */
    public VehicleSelectListBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , TopTitleView titleView
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store these variables in viewModel and activity.
     */
    public abstract void setViewModel(VehicleSelectListViewModel viewModel);
    public abstract void setActivity(VehicleSelectListActivity activity);
}
