/*
 * Concrete empty-vehicle binding. A fifteen-entry id map assigns slots 1 to 15, mapBindings fills
 * a sixteen-slot array with slot 0 as the SmartRefreshLayout root, and the constructor hands each
 * slot to the parent constructor in that class's parameter order. Setting the view model or
 * fragment only stores the reference, and executeBindings just clears mDirtyFlags, so after
 * construction this class changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleEmptyViewModel;

public class VehicleEmptyBindingImpl extends VehicleEmptyBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1; slot 0 is the root refresh layout, which the constructor reads from
        // bindings[0].
        sViewsWithIds.put(R.id.empty_layout_slogan_page, 1);
        sViewsWithIds.put(R.id.en_name_title, 2);
        sViewsWithIds.put(R.id.full_name_title, 3);
        sViewsWithIds.put(R.id.app_slogan_title, 4);
        sViewsWithIds.put(R.id.app_slogan_icon, 5);
        sViewsWithIds.put(R.id.add_vehicle_button, 6);
        sViewsWithIds.put(R.id.function_des_layout, 7);
        sViewsWithIds.put(R.id.app_software_button, 8);
        sViewsWithIds.put(R.id.security_protocol_button, 9);
        sViewsWithIds.put(R.id.product_hardware_button, 10);
        sViewsWithIds.put(R.id.i_service_title, 11);
        // The vertical guideline takes slot 12 and the horizontal ones take 13 and 14; the
        // constructor passes them in a different order.
        sViewsWithIds.put(R.id.guideline_vertical_1_2, 12);
        sViewsWithIds.put(R.id.guideline_horizontal_1_3, 13);
        sViewsWithIds.put(R.id.guideline_horizontal_2_3, 14);
        sViewsWithIds.put(R.id.vehicle_model_check_button, 15);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public VehicleEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is one more than the highest slot, 15, so every index the constructor reads
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VehicleEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so slots are read out of
        // order. For example, the first argument, addVehicleButton, is slot 6, and the guidelines
        // come as 13, 14, then 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quariria.nokey.widget.refresh.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Only the root's tag is cleared here, before setRootTag records this binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets just bit 0x4, replacing the initial -1, and schedules a
            // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 stores the view model and id 4 the fragment; any other id returns false without
        // storing anything.
        if (3 == variableId) {
            setViewModel((VehicleEmptyViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((VehicleEmptyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VehicleEmptyViewModel ViewModel) {
        // No dirty bit and no rebind request follow, so assigning a new view model changes no
        // view.
        this.viewModel = ViewModel;
    }

    public void setFragment(@Nullable VehicleEmptyFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole bind step here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
