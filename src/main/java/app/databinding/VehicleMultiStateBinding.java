/*
 * Concrete VehicleFragmentBinding for a multi-state layout that maps an icon, title, subtitle and
 * button from the inflated tree and stores fragment and view model variables without binding any
 * expression to them. The second constructor passes the five mapped views to the parent in the
 * order it expects, and only the root container's tag is cleared. dirtyFlags just records whether
 * invalidateAll ran: it becomes 0x4 there and is reset to zero by executeBindings, which updates
 * no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

public class VehicleMultiStateBinding extends VehicleFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids; slot 0, the root container, is found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.multi_state_icon, 1);
        sViewsWithIds.put(R.id.multi_state_title, 2);
        sViewsWithIds.put(R.id.multi_state_sub_title, 3);
        sViewsWithIds.put(R.id.multi_state_btn, 4);
    }
    public long dirtyFlags = -1L;
    public VehicleMultiStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VehicleMultiStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the parent's: button, icon, subtitle, title, then container, which is
        // why the slot indices appear out of sequence.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the fragment and 3 the view model; unknown ids return false.
        if (4 == variableId) {
            setFragment((VehicleFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VehicleViewModel ViewModel) {
        // Assignment only, with no dirty bit or rebind, since no expression in this binding reads
        // the view model.
        this.viewModel = ViewModel;
    }
    public void setFragment(VehicleFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
