/*
 * Binds a vehicle mode item layout that has an image and a group name text view. It accepts a
 * VehicleModelBean variable but has no binding expressions: setVehicleModel only stores the bean,
 * and executeBindings only clears the dirty flag. The constructor maps three views and schedules
 * one initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.net.response.VehicleModelBean;

public class VehicleModeBinding extends VehicleModelBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 of the three-slot bindings array. Slot 0 is the root layout.
        viewsWithIds.put(R.id.iv_vehicle_mode, 1);
        viewsWithIds.put(R.id.tv_vehicle_group_name, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VehicleModeBinding(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public VehicleModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 0, because nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because the setter below never sets a bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the vehicle model. Any other id returns false.
        if (1 == variableId) {
            setVehicleModel((VehicleModelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleModel(VehicleModelBean VehicleModel) {
        // Stores the bean without marking anything dirty or requesting a rebind, so the views keep
        // whatever they already show.
        this.vehicleModel = VehicleModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}
