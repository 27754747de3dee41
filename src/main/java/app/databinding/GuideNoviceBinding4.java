/*
 * Binds a guide step layout whose root is a RelativeLayout and whose three other views are handed
 * to the base class, but it binds no values from its variables. The constructor maps the views,
 * tags the root and calls invalidateAll(), which sets the full-rebind bit and asks for a rebind;
 * executeBindings() then only clears the dirty word. setVariable() routes ids 3 and 4 to the two
 * setters, which store the object without marking anything dirty or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public class GuideNoviceBinding4 extends GuideNoviceStepBinding { //NOSONAR
    /**
     * Null means the layout has no included layouts for mapBindings() to expand.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Views that have an id but no binding expression, keyed by resource id to their slot in
        // the bindings array; slots 1 to 3 are passed to the base constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_start_skip, 1);
        viewsWithIds.put(R.id.btn_hint, 2);
        viewsWithIds.put(R.id.btn_center, 3);
    }

    public final RelativeLayout rootLayout;
    // 0x4: full rebind; nothing is bound from the variables
    public long dirtyFlags = -1L;

    public GuideNoviceBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public GuideNoviceBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings() used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 field default with the full-rebind bit 0x4 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so both the -1 default and the 0x4 from
            // invalidateAll() report true until executeBindings() clears the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((GuidNoviceViewModel) variable);
        } else if (4 == variableId) {
            setActivity((GuideNoviceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GuidNoviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setActivity(GuideNoviceActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing the flags is all executeBindings() does; this makes hasPendingBindings() report false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
