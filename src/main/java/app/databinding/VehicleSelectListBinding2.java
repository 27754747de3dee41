/*
 * Binds the vehicle selection list screen. It maps the title bar, refresh layout and RecyclerView
 * into the base fields and stores the view model and activity variables, but it has no binding
 * expressions. Neither setter marks anything dirty or asks for a rebind, and executeBindings only
 * clears the flag set by invalidateAll. The constructor reads four slots from the bindings array
 * and schedules one initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.control.VehicleSelectListActivity;
import com.quariria.nokey.ui.control.VehicleSelectListViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public class VehicleSelectListBinding2 extends VehicleSelectListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 of the four-slot array built by mapBindings. Slot 0 is the root
        // LinearLayout.
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.refresh_layout_vehicle_list, 2);
        viewsWithIds.put(R.id.vehicle_list_vew, 3);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public VehicleSelectListBinding2(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public VehicleSelectListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 0: nothing is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (TopTitleView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only flag. It keeps hasPendingBindings true until the first
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the view model and id 4 the activity. Any other id stores nothing and returns
        // false.
        if (3 == variableId) {
            setViewModel((VehicleSelectListViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((VehicleSelectListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VehicleSelectListViewModel ViewModel) {
        // Only stored, with no dirty bit and no rebind, because no view reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(VehicleSelectListActivity Activity) {
        this.activity = Activity;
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
