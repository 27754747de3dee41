/*
 * Holds the frame layout container of the vehicle home screen and its view model reference, and
 * declares the setters a concrete binding implements to supply the model and the fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleHomeFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleHomeViewModel;

/**
 * Base binding for the vehicle home fragment; fragment holds a fragment and is set through
 * setFragment.
 */
public abstract class VehicleHomeBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    public VehicleHomeViewModel model;
    public VehicleHomeFragment fragment;

    /**
     * Stores the container after ViewDataBinding has taken the component, root and observed-field
     * count; model and fragment start as null.
     */
    public VehicleHomeBinding2(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setModel(@Nullable VehicleHomeViewModel model);

    public abstract void setFragment(@Nullable VehicleHomeFragment fragment);
}
