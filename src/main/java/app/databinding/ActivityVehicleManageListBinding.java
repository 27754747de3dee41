/*
 * Declares the views of the vehicle management list layout, including a refresh layout, a vehicle
 * RecyclerView, a title view and a right-side action text, plus fields for the view model and
 * activity variables. The constructor only stores the views it receives. Applying the variables is
 * left to the two abstract setters, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.list.VehicleManageListActivity;
import com.quariria.nokey.ui.list.VehicleManageListViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class ActivityVehicleManageListBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final Guideline guideline;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final ConstraintLayout clContent;
    public final TopTitleView titleView;
    public final AppCompatTextView tvRightAction;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvVehicleList;
    /**
     * Fields for the two bound variables; the abstract setters below are the entry points for
     * assigning them.
     */
    public VehicleManageListViewModel mViewModel;

    public VehicleManageListActivity mActivity;

    public ActivityVehicleManageListBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flContainer
        , Guideline guideline
        , AppCompatImageView ivBack
        , AppCompatTextView tvTitle
        , ConstraintLayout clContent
        , TopTitleView titleView
        , AppCompatTextView tvRightAction
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvVehicleList
    ) {
        // localFieldCount is passed to ViewDataBinding, which sizes its observer slots from it, so
        // it must match the number of observables the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.guideline = guideline;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.clContent = clContent;
        this.titleView = titleView;
        this.tvRightAction = tvRightAction;
        this.refreshLayout = refreshLayout;
        this.rvVehicleList = rvVehicleList;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(VehicleManageListViewModel ViewModel);

    /**
     * Abstract in the same way as setViewModel, for the activity variable.
     */
    public abstract void setActivity(VehicleManageListActivity Activity);

}
