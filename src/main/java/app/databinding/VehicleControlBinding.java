/*
 * Binds the vehicle control screen; its executeBindings does nothing but run the binding of an
 * included status layout. The constructor maps seven view slots, registers the included binding as
 * contained, and then invalidates both bindings. Pending-state checks, full invalidation, the
 * lifecycle owner and execution are each forwarded to the child, which keeps it in step with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleTopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

/**
 * 控车界面
 */
public class VehicleControlBinding extends VehicleTopBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view at slot 1 contains an include of layout_vehicle_multi_status_view, and that
        // layout's binding object is placed in slot 2 and handed to the base class.
        sIncludes.setIncludes(1, new String[]{"layout_vehicle_multi_status_view"}, new int[]{2}, new int[]{R.layout.layout_vehicle_multi_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_control_content_layout, 3);
        sViewsWithIds.put(R.id.vehicle_name_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
    }

    // pending binding flags, -1 until the first invalidateAll()
    public long dirtyState = -1;

    public VehicleControlBinding(DataBindingComponent bindingComponent, View view) {
        // Slots 0 and 1 are the two frames, slot 2 is the included binding, and slots 3 to 6 are
        // the views found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public VehicleControlBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (VehicleFragmentBinding) bindings[2]
            , (NestedScrollView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (VehicleTopTitleView) bindings[4]

        );

        // initializing member views
        topFrame.setTag(null);
        bottomFrame.setTag(null);
        setContainedBinding(includedLayout);

        setRootTag(view

        );
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyState != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so asking whether this screen has
        // pending bindings also covers the child.
        return false || includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyState = 2L;
        }
        // Invalidating the child as well means a full refresh of this screen also refreshes the
        // status layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatusView((VehicleFragmentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions inside the included layout observe with
        // the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Field id 0 sets bit 1 and returns true. executeBindings clears every bit without reading it,
     * so this bit only affects hasPendingBindings until the next pass.
     */
    public final boolean onChangeStatusView(VehicleFragmentBinding statusView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyState |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyState = 0;
        }
        // The child binding runs in the same pass, so its views are updated together with this
        // one.
        executeBindingsOn(includedLayout);
    }
}
