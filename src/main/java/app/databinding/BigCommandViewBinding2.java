/*
 * Binds a layout whose root FrameLayout holds six image views, but pushes no values into them on a
 * rebind. The constructor pulls the views out of the inflated tree by slot index and hands the six
 * ImageViews to the superclass. It then marks everything dirty and asks for a rebind.
 * executeBindings only clears the dirty flags, and setBigCommandView stores its argument without
 * marking anything dirty, so the BigCommandView variable never causes a view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.view.BigCommandView;

public class BigCommandViewBinding2 extends BigCommandViewBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 6 of the array that mapBindings fills, with slot 0 left for
        // the root, so these views are found by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_out_circle, 1);
        sViewsWithIds.put(R.id.frame_middle_circle, 2);
        sViewsWithIds.put(R.id.frame_disable_circle, 3);
        sViewsWithIds.put(R.id.frame_on_state_bg, 4);
        sViewsWithIds.put(R.id.frame_off_state_bg, 5);
        sViewsWithIds.put(R.id.lock_icon, 6);
    }

    public BigCommandViewBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the root at index 0 plus the six id-mapped image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BigCommandViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange can
        // simply return false. The casts follow the superclass parameter order, not slot order, so
        // slot 3 (frame_disable_circle) is passed first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root before setRootTag attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBigCommandView((BigCommandView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBigCommandView(@androidx.annotation.Nullable BigCommandView BigCommandView) {
        // No dirty bit is set and no rebind is requested, so a new BigCommandView changes nothing
        // on screen.
        this.mBigCommandView = BigCommandView;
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
