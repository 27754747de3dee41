/*
 * Binds a firmware-update layout whose child views are located only by id. The constructor maps
 * three views into slots 1 to 3 of a four-slot array, passes them to UpdateFirmwareBinding2 and
 * schedules one pass. The view-model and dialog setters only store their values and set no dirty
 * bits. executeBindings just clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public class UpdateFirmwareBinding3 extends UpdateFirmwareBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 come from ids; together with slot 0 for the root, that is why mapBindings
        // is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_update_firmware_title, 1);
        sViewsWithIds.put(R.id.progress_bar_ble_update, 2);
        sViewsWithIds.put(R.id.tv_update_firmware_msg, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before construction finishes; invalidateAll then
     * sets it to 4.
     */
    public long dirtyFlags = -1;

    public UpdateFirmwareBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UpdateFirmwareBinding3(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 2, then slot 3, then slot 1. The 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, registers this binding on root, and then sets flag 4 and
        // requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true only while flags remain; after any executeBindings call it stays false until
     * invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 routes to the view model and id 4 routes to the dialog; any other id returns false.
        // A value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((UpdateFirmwareViewModel) variable);
        } else if (4 == variableId) {
            setDialog((UpdateFirmwareDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit, notifying observers or requesting a rebind.
     * executeBindings reads neither variable, so setting it changes nothing in the views.
     */
    public void setViewModel(@Nullable UpdateFirmwareViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    public void setDialog(@Nullable UpdateFirmwareDialog Dialog) {
        this.dialog = Dialog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only zeroes the flags, so one pass is enough to clear any pending state.
            this.dirtyFlags = 0;
        }
    }
}
