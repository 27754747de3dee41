/*
 * Binds the air-control switch layout. The static table maps five view ids to slots 1–5 of the
 * array that mapBindings fills, and the constructor passes those views, plus the root
 * RelativeLayout at slot 0, to the superclass. No variables or observed fields drive any view, so
 * a rebind only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

public class ControlAirSwitchBinding extends FragmentVehicleControlAirBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the constructor; for example, home_switch_loading
     * lands in slot 4 and is passed as the first ProgressBar argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_control_air, 1);
        sViewsWithIds.put(R.id.tv_control_temp, 2);
        sViewsWithIds.put(R.id.fl_home_control_air_switch, 3);
        sViewsWithIds.put(R.id.home_switch_loading, 4);
        sViewsWithIds.put(R.id.home_switch_icon, 5);
    }

    public ControlAirSwitchBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (FrameLayout)bindings[3], (androidx.appcompat.widget.AppCompatImageView)bindings[5],
                (ProgressBar)bindings[4], (ProgressBar)bindings[1], (RelativeLayout)bindings[0], (androidx.appcompat.widget.AppCompatTextView)bindings[2]);
        this.rlContent.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public ControlAirSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
}
