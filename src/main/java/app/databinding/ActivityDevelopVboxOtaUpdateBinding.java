/*
 * Binds the developer OTA update screen's layout to a DevelopVboxOtaUpdateViewModel and writes its
 * success count and error text into two text views. Setting a view model, or a change reported for
 * either of its two LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits, re-registers observers on the LiveData it
 * reads, and writes only the views whose bits are set. Bit 0x1 tracks the count, 0x2 the error
 * text, 0x4 the view model and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.develop.DevelopVboxOtaUpdateActivity;
import com.quariria.nokey.ui.develop.DevelopVboxOtaUpdateViewModel;

public class ActivityDevelopVboxOtaUpdateBinding extends DevelopVboxOtaUpdateBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the 10-slot bindings array; slots 0 to 2 are not in this
     * map and are found through their view tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.et_count, 4);
        sViewsWithIds.put(R.id.tv_file_path, 5);
        sViewsWithIds.put(R.id.tv_choose_file, 6);
        sViewsWithIds.put(R.id.tv_ble_state, 7);
        sViewsWithIds.put(R.id.tv_update_state, 8);
        sViewsWithIds.put(R.id.tv_reset, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 0x10
     * before any pass runs; it is read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout llRoot;

    public ActivityDevelopVboxOtaUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the array of views found under root, slots 0 to 9, and hands it to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDevelopVboxOtaUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 local observable fields: the successCount and errorData LiveData, which
        // executeBindings() registers as ids 0 and 1.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[4]
            , (CircularProgressIndicator) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these bound views.
        this.llRoot.setTag(null);
        this.tvErrorData.setTag(null);
        this.tvSuccessCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model set, the count view gets "0" and the error
        // view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in, because 0x10 alone is enough: both
                // section masks, 0x15 and 0x16, include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 and 4 are the binding-variable ids for the view model and the activity; any other id
        // returns false, so the caller knows this layout lacks that variable.
        if (3 == variableId) {
            setViewModel((DevelopVboxOtaUpdateViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((DevelopVboxOtaUpdateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DevelopVboxOtaUpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 3 changed, then schedules a rebind that
        // reads the new model's LiveData.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(DevelopVboxOtaUpdateActivity Activity) {
        // Only stores the activity: no dirty bit is set, no rebind is requested, and
        // executeBindings() never reads this field.
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration indices used in executeBindings(): 0 is the count
        // and 1 the error text; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSuccessCount((CustomMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelErrorData((CustomMutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelErrorData(CustomMutableLiveData<String> ModelErrorData, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the error text dirty with 0x2; the
        // return value tells the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSuccessCount(CustomMutableLiveData<Integer> ModelSuccessCount, int fieldId) {
        // Same rule as for the error text, using bit 0x1 for the count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevelopVboxOtaUpdateViewModel viewModel = this.viewModel;
        String viewModelErrorDataGetValue = null;
        String viewModelSuccessCountText = null;

        // 0x17 is the union of both section masks; when none of its bits is set there is nothing
        // to read.
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs for a count change (0x1), a new view model (0x4) or a full refresh (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Integer> viewModelSuccessCount = null;
                Integer viewModelSuccessCountGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.successCount
                        viewModelSuccessCount = viewModel.getSuccessCount();
                    }
                // Registering on every pass moves the observer to the current model's LiveData, so
                // later count changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelSuccessCount);

                    if (viewModelSuccessCount != null) {
                        // read viewModel.successCount.getValue()
                        viewModelSuccessCountGetValue = viewModelSuccessCount.getValue();
                    }

                    // a missing count is shown as 0
                    viewModelSuccessCountText = Integer.toString(viewModelSuccessCountGetValue != null ? viewModelSuccessCountGetValue.intValue() : 0);
            }
            // Runs for an error-text change (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<String> viewModelErrorData = null;

                    if (viewModel != null) {
                        // read viewModel.errorData
                        viewModelErrorData = viewModel.getErrorData();
                    }
                // Local field 1, so error-text changes arrive in onChangeModelErrorData.
                updateLiveDataRegistration(1, viewModelErrorData);

                    if (viewModelErrorData != null) {
                        // read viewModel.errorData.getValue()
                        viewModelErrorDataGetValue = viewModelErrorData.getValue();
                    }
            }
        }
        // Views are written only after all reads, and each only when its own bits are set; a null
        // error value is passed straight to the text view.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorData, viewModelErrorDataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: if only the count changed to 7, dirtyFlags is 0x1, the 0x16 block is
            // skipped and only this view gets "7".
            TextViewBindingAdapter.setText(this.tvSuccessCount, viewModelSuccessCountText);
        }
    }

}
