/*
 * Binds the firmware-update dialog layout by finding the root and eight child views by resource id
 * through sViewsWithIds, passing the children to the base class and storing the root. It accepts a
 * view model and a dialog as variables but observes no fields, so executeBindings only clears the
 * dirty flags and updates no view from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public class UpdateFirmwareBinding5 extends UpdateFirmwareBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to a fixed slot from 1 to 8, and slot 0 holds the root, so mapBindings
     * is sized at 9 below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int closeId = R.id.ivBeforeClose;
        sViewsWithIds.put(closeId, 1);
        int titleId = R.id.tv_update_firmware_title;
        sViewsWithIds.put(titleId, 2);
        int contentId = R.id.firmware_update_content;
        sViewsWithIds.put(contentId, 3);
        int firstHintId = R.id.firmware_update_before_hint1;
        sViewsWithIds.put(firstHintId, 4);
        int secondHintId = R.id.firmware_update_before_hint2;
        sViewsWithIds.put(secondHintId, 5);
        int thirdHintId = R.id.firmware_update_before_hint3;
        sViewsWithIds.put(thirdHintId, 6);
        int runningId = R.id.firmware_update_before_running;
        sViewsWithIds.put(runningId, 7);
        int submitId = R.id.tvBeforeSubmit;
        sViewsWithIds.put(submitId, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UpdateFirmwareBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UpdateFirmwareBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 3 is
        // the content LinearLayout, slot 1 the close image, and slots 2 and 8 are text views. An
        // observed-field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings reports work until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 takes the view model and 4 the dialog; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (3 == variableId) {
            setModel((UpdateFirmwareViewModel) variable);
        } else if (4 == variableId) {
            setDialog((UpdateFirmwareDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable UpdateFirmwareViewModel model) {
        // Stores the reference only; this sets no dirty bit and requests no rebind, and setDialog
        // below does the same.
        this.viewModel = model;
    }

    public void setDialog(@Nullable UpdateFirmwareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock turns hasPendingBindings false; no view in this binding reads
        // either variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
