/*
 * Abstract base for a map location screen binding. It holds eight views (a back image, the map,
 * two panels and four text labels) plus the view model and activity variables, and leaves the
 * setters to a subclass. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.quariria.nokey.ui.v2.map.VehicleMapLocationActivity;
import com.quariria.nokey.ui.v2.map.VehicleMapLocationViewModel;

public abstract class VehicleMapLocationBinding extends ViewDataBinding {
    public final AppCompatImageView backImageView;
    public final MapView mapView;
    public final ConstraintLayout locationPanel;
    public final ConstraintLayout bottomPanel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView addressView;
    public final AppCompatTextView distanceView;
    public final AppCompatTextView timeView;

    /**
     * Public and mutable so a subclass's setters can assign them; nothing in this class reads
     * them.
     */
    public VehicleMapLocationViewModel viewModel;
    public VehicleMapLocationActivity activity;

    /**
     * The view parameters are positional, so a subclass must pass them in exactly this order to
     * land in the right fields.
     */
    public VehicleMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backImageView,
            MapView mapView,
            ConstraintLayout locationPanel,
            ConstraintLayout bottomPanel,
            AppCompatTextView titleView,
            AppCompatTextView addressView,
            AppCompatTextView distanceView,
            AppCompatTextView timeView) {
        // _localFieldCount sizes the framework's table of observed sources that the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.backImageView = backImageView;
        this.mapView = mapView;
        this.locationPanel = locationPanel;
        this.bottomPanel = bottomPanel;
        this.titleView = titleView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.timeView = timeView;
    }

    /**
     * Declared here so callers can set the view model through this type without knowing the
     * concrete subclass.
     */
    public abstract void setViewModel(VehicleMapLocationViewModel viewModel);

    public abstract void setActivity(VehicleMapLocationActivity activity);
}
