/*
 * Binds the OTA success layout. mapBindings fills three slots: the tvHint view becomes hintText
 * and the tvGoHome view becomes goHomeText on the base class. The model and activity setters only
 * store their arguments. executeBindings only clears the dirty flags and writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.OTASuccessActivity;
import com.quariria.nokey.ui.setting.model.OTASuccessViewModel;

public class OtaSuccessBinding extends OtaSuccessBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 1);
        sViewsWithIds.put(R.id.tvGoHome, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public OtaSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OtaSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; any nonzero value makes hasPendingBindings
                // report a pending binding.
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
        // Ids 3 and 4 route to setModel and setActivity; any other id returns false.
        if (3 == variableId) {
            setModel((OTASuccessViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((OTASuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(OTASuccessViewModel Model) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.viewModel = Model;
    }
    @Override
    public void setActivity(OTASuccessActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
