/*
 * Abstract binding for the VehicleTop layout. It holds top and bottom frames, a nested scroll
 * view, a SmartRefreshLayout, a top LinearLayout with a VehicleTopTitleView, and an included
 * layout exposed as its own VehicleFragmentBinding. It declares no variables or setters. The
 * constructor passes the binding component, root and observer count to ViewDataBinding and then
 * stores every view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleTopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class VehicleTopBaseBinding extends ViewDataBinding {
    public final FrameLayout bottomFrame;
    public final FrameLayout topFrame;
    public final VehicleFragmentBinding includedLayout;
    public final NestedScrollView scrollViewVehicle;
    public final SmartRefreshLayout smartRefreshLayout;
    public final LinearLayout topLayout;
    public final VehicleTopTitleView topTitleView;

    public VehicleTopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomFrame
        , FrameLayout topFrame
        , VehicleFragmentBinding includedLayout
        , NestedScrollView scrollViewVehicle
        , SmartRefreshLayout smartRefreshLayout
        , LinearLayout topLayout
        , VehicleTopTitleView topTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.topFrame = topFrame;
        // This is the included layout's own binding, so its views are reached through
        // includedLayout rather than through fields of this class.
        this.includedLayout = includedLayout;
        this.scrollViewVehicle = scrollViewVehicle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topLayout = topLayout;
        this.topTitleView = topTitleView;
    }
}
