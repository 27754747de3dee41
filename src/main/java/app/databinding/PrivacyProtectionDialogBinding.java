/*
 * Binds the privacy protection dialog layout. Its root LinearLayout holds a title, a heading, four
 * content text views and confirm and cancel text views. mapBindings finds all eight by id, and the
 * constructor hands them to the superclass in a fixed order. The view model and dialog setters
 * only keep references. executeBindings clears the dirty flags and writes nothing, so the flags
 * affect only hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.login.PrivacyProtectionDialog;
import com.quariria.nokey.ui.login.PrivacyProtectionViewModel;

public class PrivacyProtectionDialogBinding extends PrivacyProtectionBinding {

    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot: slots 1 to 8 hold these views and slot 0 is the root, which
        // gives the array size 9 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_head, 2);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_content_1, 3);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_content_2, 4);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_content_3, 5);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_content_4, 6);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_confirm, 7);
        sViewsWithIds.put(R.id.tv_dialog_privacy_protection_cancel, 8);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public PrivacyProtectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PrivacyProtectionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor; all eight casts share one type, so a
        // swapped pair would still compile but bind a view to the wrong field.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate, so hasPendingBindings reports true until the
                // next executeBindings.
                mDirtyFlags = 4L;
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
        if (3 == variableId) {
            setViewModel((PrivacyProtectionViewModel) variable);
        }
        else if (4 == variableId) {
            setDialog((PrivacyProtectionDialog) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(PrivacyProtectionViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setDialog(PrivacyProtectionDialog Dialog) {
        this.dialog = Dialog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
