/*
 * Concrete data binding for the manual screen. A static table maps seven layout view IDs to slots
 * 1 to 7 of the array that mapBindings fills, with slot 0 as the root. The constructor casts those
 * slots into the parent's view fields. The view model and activity are stored when set but never
 * trigger a rebind, and executeBindings only clears the dirty flags, so this binding pushes no
 * values into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.news.ManualActivity;
import com.quariria.nokey.ui.v2.news.ManualViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public class ManualBinding extends ManualBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes, guarded by synchronized(this); any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.refresh_layout_manual, 2);
        sViewsWithIds.put(R.id.webView_container, 3);
        sViewsWithIds.put(R.id.llError, 4);
        sViewsWithIds.put(R.id.errorImage, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.errorBtn, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ID 3 is taken as the view model and 4 as the activity; true tells the caller
        // the variable was accepted, and any other ID returns false.
        if (3 == variableId) {
            setViewModel((ManualViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setActivity((ManualActivity) variable);
            return true;
        }
    }

    public void setViewModel(ManualViewModel ViewModel) {
        model = ViewModel;
    }

    public void setActivity(ManualActivity Activity) {
        activity = Activity;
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

    public ManualBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ManualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatButton) bindings[7], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6], (LinearLayout) bindings[4], (SmartRefreshLayout) bindings[2], (TopTitleView) bindings[1], (LinearLayout) bindings[3]);
        // -1 sets every bit so the binding counts as pending before invalidateAll narrows the
        // flags to 4 and requests the first rebind.
        dirtyFlags = -1;
        // Clears the binding tag on the root layout now that mapBindings has located it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
