/*
 * Concrete data binding for a checkable vehicle-model list item: the root ConstraintLayout plus a
 * checkbox and a title text found by ID in slots 1 and 2. No variable is stored, so
 * executeBindings has nothing to apply and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

public class VehicleModelBinding extends CheckableItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_vehicle_mode, 1);
        sViewsWithIds.put(R.id.vehicle_model_title, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because a full invalidation is the only change this binding tracks.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted and ignores the value, so setting any variable
        // neither fails nor changes the binding.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public VehicleModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VehicleModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: slot 1 is the checkbox and slot 2 the title.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[2]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
