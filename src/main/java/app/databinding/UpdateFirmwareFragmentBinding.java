/*
 * Concrete binding for the firmware update layout. It maps six views into the base fields and
 * accepts view model and dialog variables, but it has no binding expressions. The setters only
 * store the references, so setting them changes nothing in the views. executeBindings just clears
 * the dirty flag that invalidateAll set.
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
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public class UpdateFirmwareFragmentBinding extends UpdateFirmwareBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 index the bindings array built by mapBindings. Slot 0 is the root
        // ConstraintLayout.
        viewsWithIds.put(R.id.ivFailClose, 1);
        viewsWithIds.put(R.id.tv_update_firmware_title, 2);
        viewsWithIds.put(R.id.iv_update_firmware_state, 3);
        viewsWithIds.put(R.id.tv_update_firmware_msg, 4);
        viewsWithIds.put(R.id.tvRetry, 5);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public UpdateFirmwareFragmentBinding(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public UpdateFirmwareFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (close icon, state image, retry,
        // message, title), which is why the slots are not in ascending order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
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
                // Bit 2 is the only bit ever set, because the setters below mark nothing dirty.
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
        // Id 3 is the view model and id 4 the dialog. Any other id stores nothing and returns
        // false.
        if (3 == variableId) {
            setViewModel((UpdateFirmwareViewModel) variable);
        }
        else if (4 == variableId) {
            setDialog((UpdateFirmwareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UpdateFirmwareViewModel ViewModel) {
        // No dirty bit and no rebind request, because no expression reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setDialog(UpdateFirmwareDialog Dialog) {
        this.mDialog = Dialog;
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
