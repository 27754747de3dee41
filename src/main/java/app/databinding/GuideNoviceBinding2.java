/*
 * Connects a four-view guide layout to the fields of its base binding; the layout has no binding
 * expressions, so nothing is ever written to the views. The model and activity variables are only
 * stored, and setting them does not request a rebind. The dirty flag exists only so that
 * hasPendingBindings can report a pending pass until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public class GuideNoviceBinding2 extends GuideNoviceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each registered id gives the slot in the bindings array where mapBindings stores that
        // view; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock_skip, 1);
        sViewsWithIds.put(R.id.cl_image, 2);
        sViewsWithIds.put(R.id.tv_open, 3);
        sViewsWithIds.put(R.id.tv_finish, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public GuideNoviceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: index 0 holds the root, and indices 1 to 4 hold the four ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GuideNoviceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields. Slots 2, 4, 3 and 1 are passed in the order
        // the superclass constructor declares its views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Ending the constructor here leaves the dirty flag nonzero, so the first frame reports a
        // pending binding.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than OR-ed in, because any nonzero value is
                // enough for hasPendingBindings to return true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 4 are accepted; any other id returns false so the caller can see that the
        // variable was ignored.
        if (3 == variableId) {
            setModel((GuidNoviceViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((GuideNoviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public  void setModel( @Nullable GuidNoviceViewModel Model) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // the model.
        this.viewModel = Model;
    }
    public  void setActivity( @Nullable GuideNoviceActivity Activity) {
        this.activity = Activity;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
