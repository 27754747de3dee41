/*
 * Binds one update-record bean to four text views inside a frame root. Setting the record marks
 * dirty bit 0x1 and invalidateAll marks 0x2, and either one schedules a rebind. executeBindings
 * then takes and clears the flags under the lock, reads the bean's getters and pushes four texts
 * and one visibility. No observable is registered, so a change made inside the bean shows only
 * after the record is set again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariria.nokey.network.entity.UpdateOtaRecordBean;

public class OtaRecordBindingImpl extends UpdateOtaRecordBinding3 {

    /**
     * Included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * views With Ids.
     */
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public OtaRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot view array, with the root in
        // slot 0. There are no included layouts and no id table, so the other slots are filled
        // from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public OtaRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. This binding registers no LiveData or
        // observable, which matches onFieldChange below always returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings read so they are not taken for binding tags again.
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        this.tvFour.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings tests the
            // mask 0x3, which covers it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has been flagged but not yet applied by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, and the cast throws ClassCastException if another type
        // arrives under that id. Any other id is reported back as not handled by returning false.
        if (1 == variableId) {
            setUpdateRecord((UpdateOtaRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the update record variable.
     */
    public void setUpdateRecord(@Nullable UpdateOtaRecordBean UpdateRecord) {
        // Only the flag update is inside the lock. executeBindings reads whichever record is
        // current when it runs, so setting the record twice before a pass shows only the second
        // one.
        this.mOtaRecord = UpdateRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty flags.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing the flags in one locked step keeps a change flagged during this
            // pass for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        int updateRecordSuccessBooleanFalseIntegerGONE = 0;
        String updateRecordErrorMessage = null;
        String updateRecordUpdateState = null;
        String updateRecordUpdateTime = null;
        UpdateOtaRecordBean updateRecord = mOtaRecord;
        String updateRecordUpdateMessage = null;

        boolean updateRecordSuccess = false;


        // Reached for bit 0x1 (record set) or bit 0x2 (full invalidation).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local keeps its default: all four texts are set to null
                // and success stays false, so tvTwo stays visible. Example: a record whose
                // isSuccess() is true gives View.GONE and hides the error text; false gives
                // View.VISIBLE.
                if (updateRecord != null) {
                    // read updateRecord.isSuccess()
                    updateRecordSuccess = updateRecord.isSuccess();
                    // read updateRecord.errorMessage
                    updateRecordErrorMessage = updateRecord.getErrorMessage();
                    // read updateRecord.updateTime
                    updateRecordUpdateTime = updateRecord.getUpdateTime();
                    // read updateRecord.updateState
                    updateRecordUpdateState = updateRecord.getUpdateState();
                    // read updateRecord.upgradeMessage
                    updateRecordUpdateMessage = updateRecord.getUpgradeMessage();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(updateRecordSuccess) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read updateRecord.success ? View.GONE : View.VISIBLE
                updateRecordSuccessBooleanFalseIntegerGONE = ((updateRecordSuccess) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvOne, updateRecordUpdateMessage);
            TextViewBindingAdapter.setText(this.tvTwo, updateRecordErrorMessage);
            this.tvTwo.setVisibility(updateRecordSuccessBooleanFalseIntegerGONE);
            TextViewBindingAdapter.setText(this.tvThree, updateRecordUpdateState);
            TextViewBindingAdapter.setText(this.tvFour, updateRecordUpdateTime);
        }
    }
}
