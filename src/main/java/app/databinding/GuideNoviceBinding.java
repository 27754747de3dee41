/*
 * Binds the novice guide layout. mapBindings fills five slots: the root ConstraintLayout at slot 0
 * and four id-mapped views at slots 1–4, which are passed to the superclass in its parameter
 * order. setVariable routes variable ids 3 and 4 to the view-model and activity setters, which
 * only store the references. executeBindings clears the dirty mask and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public class GuideNoviceBinding extends ActivityGuideNoviceBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_lock_skip, 1);
        sViewsWithIds.put(R.id.cl_image, 2);
        sViewsWithIds.put(R.id.tv_open, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }

    public GuideNoviceBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (androidx.constraintlayout.widget.ConstraintLayout)bindings[2], (androidx.appcompat.widget.AppCompatTextView)bindings[1],
                (androidx.appcompat.widget.AppCompatTextView)bindings[4], (androidx.appcompat.widget.AppCompatImageView)bindings[3]);
        // Clearing the tag removes the binding tag from the root once mapBindings has located it.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public GuideNoviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit set here; hasPendingBindings stays true until
            // executeBindings zeroes the mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 3 and 4 are accepted. Any other id falls through to return false, which tells
        // the caller the variable does not belong to this layout.
        switch (variableId) {
            case 3:
                setViewModel((GuidNoviceViewModel) variable);
                return true;
            case 4:
                setActivity((GuideNoviceActivity) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(GuidNoviceViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setActivity(GuideNoviceActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
