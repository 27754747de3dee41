/*
 * Binds a layout whose root RelativeLayout holds three included sub-layouts, and shows at most one
 * of them depending on the integer step value in the view model's step LiveData. Setters and
 * change callbacks OR bits into dirtyFlags under the object's lock. executeBindings takes and
 * clears those bits, recomputes the three visibilities when the view model, the step value or a
 * full invalidation is pending, and then runs the includes' own bindings. Invalidation, lifecycle
 * owner and pending-binding checks are passed on to all three includes so they rebind along with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public class GuideNoviceBinding3 extends GuideNoviceActivityBinding {
    /**
     * Describes the three included layouts at view indexes 1 to 3 inside the root at index 0; it
     * is filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Null, so no extra views are looked up by resource id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final RelativeLayout rootLayout;
    /**
     * Bit set of pending changes: 1, 2, 4 and 8 come from the four field callbacks, 16 from the
     * view model and 64 from a full invalidation. Starting at -1 marks every bit dirty before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public GuideNoviceBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and collects 4 views into the array the
        // three-argument constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are read under the lock but the includes are queried outside it; pending work
        // in any include makes the whole binding pending.
        if(this.bottomInclude.hasPendingBindings()) {
            return true;
        } else if(this.topInclude.hasPendingBindings()) {
            return true;
        } else {
            return this.middleInclude.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 64 is inside mask 84, so this bit
            // alone makes every block of executeBindings run.
            this.dirtyFlags = 64L;
        }

        this.bottomInclude.invalidateAll();
        this.topInclude.invalidateAll();
        this.middleInclude.invalidateAll();
        // Schedules a binding pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids given to updateLiveDataRegistration; in this class only id
        // 2 is registered, for the step LiveData.
        switch(localFieldId) {
            case 0:
                return this.onChangeStepText((GuideNoviceStepBinding)object, fieldId);
            case 1:
                return this.onChangeStarState((ActivityGuideNoviceBinding)object, fieldId);
            case 2:
                return this.onChangeStepIndex((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeAutoLockState((GuideNoviceItemBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets each include observe its own LiveData under the same
        // lifecycle.
        this.bottomInclude.setLifecycleOwner(lifecycleOwner);
        this.topInclude.setLifecycleOwner(lifecycleOwner);
        this.middleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable 3 is the view model and 4 the activity; any other id is not handled and returns
        // false.
        if (3 == variableId) {
            this.setViewModel((GuidNoviceViewModel)object);
        } else {
            if (4 != variableId) {
                return false;
            }

            this.setActivity((GuideNoviceActivity)object);
        }

        return true;
    }

    @Override
    public void setViewModel(GuidNoviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 makes the next pass fetch the step LiveData again from the new view model.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(GuideNoviceActivity activity) {
        this.activity = activity;
    }

    // field id 0 signals a change of the whole observed object
    public final boolean onChangeStarState(ActivityGuideNoviceBinding starState, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    public final boolean onChangeAutoLockState(GuideNoviceItemBinding autoLockState, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    public final boolean onChangeStepText(GuideNoviceStepBinding stepText, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Reached through onFieldChange case 2 when the step LiveData emits; bit 4 lies inside mask
     * 84, so the visibilities are recomputed.
     */
    public final boolean onChangeStepIndex(MutableLiveData<Integer> stepIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // rest of the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GuidNoviceViewModel viewModel = this.viewModel;
        int middleIncludeVisibility = 0;
        int topIncludeVisibility = 0;
        int bottomIncludeVisibility = 0;
        // 84 is 64 + 16 + 4: a full invalidation, a new view model or a new step value.
        if ((dirtyFlags & 84L) != 0L) {
            LiveData<Integer> stepIndexLiveData = null;
            int varStepIndex = 0;
            boolean isStepIndexEqual0 = false;
            boolean isStepIndexEqual1 = false;
            boolean isStepIndexEqual2 = false;
            if (viewModel != null) {
                stepIndexLiveData = viewModel.getStepData();
            }

            // Registering under id 2 points the observer at the current LiveData, so later
            // emissions reach onChangeStepIndex; a null view model registers null.
            this.updateLiveDataRegistration(2, stepIndexLiveData);

            // A null LiveData or a null value unboxes to 0, which counts as step 0 and shows the
            // bottom include.
            varStepIndex = ViewDataBinding.safeUnbox(stepIndexLiveData != null ? (Integer)stepIndexLiveData.getValue() : null);
            isStepIndexEqual0 = varStepIndex == 0;
            isStepIndexEqual1 = varStepIndex == 1;
            isStepIndexEqual2 = varStepIndex == 2;
            if ((dirtyFlags & 84L) != 0L) {
                dirtyFlags |= isStepIndexEqual2 ? 1024L : 512L;
            }
            if ((dirtyFlags & 84L) != 0L) {
                dirtyFlags |= isStepIndexEqual1 ? 4096L : 2048L;
            }
            if ((dirtyFlags & 84L) != 0L) {
                dirtyFlags |= isStepIndexEqual0 ? 256L : 128L;
            }
            // only the include that belongs to the current step is shown
            topIncludeVisibility = isStepIndexEqual1 ? 0 : 8;
            middleIncludeVisibility = isStepIndexEqual2 ? 0 : 8;
            // Example: step 2 gives top 8, middle 0 and bottom 8 (8 is View.GONE, 0 is
            // View.VISIBLE); a step of 3 hides all three.
            bottomIncludeVisibility = isStepIndexEqual0 ? 0 : 8;
        }

        // The include roots are touched only when the step inputs changed, so other passes leave
        // their visibility alone.
        if ((dirtyFlags & 84L) != 0L) {
            this.topInclude.getRoot().setVisibility(topIncludeVisibility);
            this.middleInclude.getRoot().setVisibility(middleIncludeVisibility);
            this.bottomInclude.getRoot().setVisibility(bottomIncludeVisibility);
        }

        // The includes run their own bindings after their visibility has been set in this pass.
        ViewDataBinding.executeBindingsOn(this.bottomInclude);
        ViewDataBinding.executeBindingsOn(this.topInclude);
        ViewDataBinding.executeBindingsOn(this.middleInclude);
    }

    public GuideNoviceBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 4 as the count of observed local fields, matching onFieldChange cases 0 to 3,
        // along with the views mapped at indexes 2, 3 and 1.
        super(bindingComponent, view, 4, (ActivityGuideNoviceBinding)objects[2], (GuideNoviceItemBinding)objects[3], (GuideNoviceStepBinding)objects[1]);
        // Registers each include as a child of this binding so its rebinding is driven from here.
        this.setContainedBinding(this.topInclude);
        this.setContainedBinding(this.middleInclude);
        this.setContainedBinding(this.bottomInclude);
        this.rootLayout = (RelativeLayout)objects[0];
        // Clears the root's binding tag once the view has been mapped.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so the first pass binds every view.
        this.invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Include slot 0, the root, holds three layouts placed at view indexes 1, 2 and 3.
        INCLUDES.setIncludes(0, new String[]{"layout_guide_novice_star", "layout_guide_novice_auto_lock", "layout_guide_novice_auto_unlock"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_guide_novice_star, R.layout.layout_guide_novice_auto_lock, R.layout.layout_guide_novice_auto_unlock});
        VIEWS_WITH_IDS = null;
    }
}
