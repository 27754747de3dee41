/*
 * Concrete data binding for the vehicle home fragment, whose layout has no views looked up by ID.
 * mapBindings fills a single slot holding the root FrameLayout, which becomes the parent's
 * container. Model and fragment are stored on set without marking anything dirty. executeBindings
 * only clears the flags, so the binding never pushes values into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleHomeFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleHomeViewModel;

public class VehicleHomeBinding extends VehicleHomeBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // ID 3 is the model and 4 the fragment; other IDs return false so the caller knows they
        // were not accepted.
        if (3 == variableId) {
            setModel((VehicleHomeViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setFragment((VehicleHomeFragment) variable);
            return true;
        }
    }

    @Override
    public void setModel(VehicleHomeViewModel Model) {
        model = Model;
    }

    @Override
    public void setFragment(VehicleHomeFragment Fragment) {
        fragment = Fragment;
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

    public VehicleHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VehicleHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // Starts with every bit set, then invalidateAll replaces that with 4 and requests a
        // rebind, which clears the flags again.
        dirtyFlags = -1;
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
