/*
 * Binds one row whose six child views are located only by id, so it has no expressions to
 * evaluate. setItem stores the item without marking anything dirty, executeBindings only clears
 * the flags, and onFieldChange reports nothing because no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.mine.MineItemView;

public class MineItemBinding extends MineItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6 of a seven-slot array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_arrow, 3);
        sViewsWithIds.put(R.id.item_point, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_smart_lock, 6);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public MineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includes, sViewsWithIds));
    }

    public MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0. The views go to the base class in slot order 3, 1, 4, 2, 5, 6, which must
        // stay in step with the base constructor's parameter order.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; every other id returns false.
        if (4 == variableId) {
            setItem((MineItemView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MineItemView item) {
        // No dirty bit or rebind follows, since no view depends on the item here.
        this.mMineItemView = item;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply; zeroing the flags is what makes hasPendingBindings report false
            // after a pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 serves only as a nonzero marker, so hasPendingBindings stays true until the next
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change event is declined.
        return false;
    }
}
