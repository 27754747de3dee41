/*
 * Drives the firmware-update dialog by switching among three included layouts (before, fail and
 * loading) according to the integer held in the view model's changeLayoutData. The constructor
 * links the three child bindings, and invalidateAll then marks this binding and its children
 * dirty. setViewModel and LiveData changes add bits to the shared dirtyFlags. executeBindings
 * reads the value, makes one of the three included roots visible, and then runs each child's own
 * bindings. Lifecycle owner and pending-binding checks are passed down to the children so the
 * group acts as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog;
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel;

public class UpdateFirmwareDialogBinding extends UpdateFirmwareBinding {
    /**
     * Four slots hold the root plus three includes; setIncludes at index 0 places the three
     * layouts inside the root at binding indexes 1, 2 and 3, in that order.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * There are no id-only views, so mapBindings maps only the root and the includes.
     */
    public static final SparseIntArray idToIndexMap = null;
    static {
        includes.setIncludes(0,
            new String[] {"layout_update_firmware_manager_before", "layout_update_firmware_manager_fail", "layout_update_firmware_manager_loading"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_update_firmware_manager_before,
                R.layout.layout_update_firmware_manager_fail,
                R.layout.layout_update_firmware_manager_loading});
    }
    // views
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public UpdateFirmwareDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , includes, idToIndexMap));
    }

    public UpdateFirmwareDialogBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (UpdateFirmwareBinding4) bindings[1]
                , (UpdateFirmwareBaseBinding) bindings[2]
                , (UpdateFirmwareBinding2) bindings[3]
                );
        // Registering each child as contained routes a rebind that the child requests through this
        // binding, so parent and children update in one pass.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.footerBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; it lies inside the 0x52 mask, so the next pass
                // recomputes all three visibilities.
                dirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full rebind of the dialog also redraws each
        // included layout.
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the dialog; children are checked only
        // after this binding's own flags.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((UpdateFirmwareViewModel) variable);
        }
        else if (4 == variableId) {
            setDialog((UpdateFirmwareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UpdateFirmwareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in the 0x52 mask, so a new view model makes the next pass re-read
            // changeLayoutData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDialog(UpdateFirmwareDialog dialog) {
        // Only stored; no dirty bit is set, and executeBindings never reads dialog.
        this.dialog = dialog;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner. LiveData registered through updateLiveDataRegistration
        // is observed against this owner, so without one, changes to changeLayoutData are not
        // delivered.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler that sets its own dirty bit; when the handler
        // returns true, ViewDataBinding schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((UpdateFirmwareBinding2) object, fieldId);
            case 1 :
                return onChangeChangeLayout((CustomMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeFailLayout((UpdateFirmwareBaseBinding) object, fieldId);
            case 3 :
                return onChangeBeforeLayout((UpdateFirmwareBinding4) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(UpdateFirmwareBinding2 LoadingLayout, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves dirtyFlags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChangeLayout(CustomMutableLiveData<Integer> ChangeLayout, int fieldId) {
        // Bit 0x2 is part of the 0x52 mask, so a new changeLayoutData value is what swaps the
        // visible layout.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFailLayout(UpdateFirmwareBaseBinding FailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBeforeLayout(UpdateFirmwareBinding4 BeforeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive mid-pass set bits for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        UpdateFirmwareViewModel viewModel = this.viewModel;
        // viewModel.changeLayoutData
        LiveData<Integer> viewModelChangeLayoutData = null;
        // viewModel.changeLayoutData.getValue()
        int viewModelChangeLayoutDataValue = 0;
        // viewModel.changeLayoutData.getValue() != 1
        boolean viewModelChangeLayoutDataValueNot1 = false;
        // viewModel.changeLayoutData.getValue() == 2
        boolean viewModelChangeLayoutDataValue2 = false;
        // viewModel.changeLayoutData.getValue() == 1
        boolean viewModelChangeLayoutDataValue1 = false;
        // viewModel.changeLayoutData.getValue() != 2
        boolean viewModelChangeLayoutDataValueNot2 = false;
        // value is neither 1 nor 2
        boolean viewModelChangeLayoutDataValueOther = false;
        // value == 1 ? VISIBLE : GONE
        int beforeLayoutVisibility = 0;
        // value is neither 1 nor 2 ? VISIBLE : GONE
        int failLayoutVisibility = 0;
        // value == 2 ? VISIBLE : GONE
        int loadingLayoutVisibility = 0;

        // 0x52: changeLayoutData, viewModel or a full rebind
        if ((dirtyFlags & 0x52L) != 0) {

            // A null view model leaves changeLayoutData null, which unboxes to 0 below, so the
            // fail layout is shown.
            if (viewModel != null) {
                // read viewModel.changeLayoutData
                viewModelChangeLayoutData = viewModel.getChangeLayoutData();
            }
            // This runs even with null so that switching view models drops the observer on the old
            // LiveData; local field 1 then reports value changes to onChangeChangeLayout.
            updateLiveDataRegistration(1, viewModelChangeLayoutData);

            // read viewModel.changeLayoutData.getValue()
            viewModelChangeLayoutDataValue = safeUnbox(viewModelChangeLayoutData != null ? viewModelChangeLayoutData.getValue() : null);
            // read viewModel.changeLayoutData.getValue() != 1
            viewModelChangeLayoutDataValueNot1 = (viewModelChangeLayoutDataValue) != (1);
            // read viewModel.changeLayoutData.getValue() == 2
            viewModelChangeLayoutDataValue2 = (viewModelChangeLayoutDataValue) == (2);
            // read viewModel.changeLayoutData.getValue() == 1
            viewModelChangeLayoutDataValue1 = (viewModelChangeLayoutDataValue) == (1);
            // These branches record, as extra bits on the local copy, which side of each test was
            // taken; of them, only 0x1000 is read later.
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModelChangeLayoutDataValueNot1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModelChangeLayoutDataValue2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModelChangeLayoutDataValue1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read viewModel.changeLayoutData.getValue() == 2 ? VISIBLE : GONE
            loadingLayoutVisibility = ((viewModelChangeLayoutDataValue2) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.changeLayoutData.getValue() == 1 ? VISIBLE : GONE
            beforeLayoutVisibility = ((viewModelChangeLayoutDataValue1) ? (View.VISIBLE) : (View.GONE));
        }
        // The != 2 test runs only when the value is not 1; otherwise not2 stays false, which
        // cannot change the result because the fail test already stops on not1.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.changeLayoutData.getValue() != 2
            viewModelChangeLayoutDataValueNot2 = (viewModelChangeLayoutDataValue) != (2);
        }

        if ((dirtyFlags & 0x52L) != 0) {

            // Fail is shown only for values other than 1 and 2. Value 0: not1 and not2 are both
            // true, so fail is VISIBLE. Value 1: not1 is false, so GONE. Value 2: not2 is false,
            // so GONE.
            viewModelChangeLayoutDataValueOther = ((viewModelChangeLayoutDataValueNot1) ? (viewModelChangeLayoutDataValueNot2) : (false));
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModelChangeLayoutDataValueOther) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            failLayoutVisibility = ((viewModelChangeLayoutDataValueOther) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Exactly one root ends up visible for any value: before for 1, loading for 2, and
            // fail for anything else, including null.
            this.headerBinding.getRoot().setVisibility(beforeLayoutVisibility);
            this.contentBinding.getRoot().setVisibility(failLayoutVisibility);
            this.footerBinding.getRoot().setVisibility(loadingLayoutVisibility);
        }
        // These run on every pass, even without own dirty bits, so each child applies its pending
        // changes after its visibility is set.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.footerBinding);
    }
}
