/*
 * Binds the BLE repair screen layout, where only the RepairBleActivity drives any binding.
 * secondText's click goes to the activity's showProblem, and thirdText's click goes to its
 * startRepair. setActivity marks bit 0x2 and requests a rebind, and executeBindings rebuilds both
 * cached listeners whenever 0x2 or the invalidate-all bit 0x4 is set. The view model is stored but
 * never marked dirty or read, and no fields are observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.RepairBleActivity;
import com.quariria.nokey.ui.v2.control.model.RepairBleViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class RepairBleActivityBinding extends RepairBleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 hold views with no binding expression; slots 0 to 2 are the root and the
        // two clickable texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_repair, 3);
        sViewsWithIds.put(R.id.tv_ble_top_hint, 4);
        sViewsWithIds.put(R.id.iv_ble, 5);
        sViewsWithIds.put(R.id.tv_ble_state, 6);
        sViewsWithIds.put(R.id.tv_ble_hint, 7);
    }
    // variables

    public RepairBleActivityBinding.ProblemClickListener mProblemListener;
    /**
     * Both listeners are created lazily once and then rebound on each pass.
     */
    public RepairBleActivityBinding.RepairClickListener mRepairListener;


    /**
     * Replaced by invalidateAll in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public RepairBleActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, enough for the highest index used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RepairBleActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (TopTitleView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // Clearing the tags that mapBindings used to find these views, before setting the root
        // tag, keeps the tags from lingering on the views.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so the listener step runs on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 4 are accepted; any other id reports false.
        if (3 == variableId) {
            setViewModel((RepairBleViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((RepairBleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RepairBleViewModel ViewModel) {
        // No dirty bit and no rebind are set here, and executeBindings never reads the view model,
        // so changing it leaves the views as they are.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(RepairBleActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 is the activity bit; together with 0x4 it makes up the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairBleActivity activity = this.activity;
        RepairBleActivityBinding.ProblemClickListener activityShowProblemAndroidViewView = null;
        RepairBleActivityBinding.RepairClickListener activityStartRepairAndroidViewView = null;

        // Both listeners come from the same activity, so a null activity clears both click
        // handlers at once.
        if ((dirtyFlags & 0x6L) != 0) {



                // read activity == null ? null : activity::showProblem
                activityShowProblemAndroidViewView = (activity == null) ? null : ((mProblemListener == null) ? (mProblemListener = new RepairBleActivityBinding.ProblemClickListener()) : mProblemListener).bindActivity(activity);
                // read activity == null ? null : activity::startRepair
                activityStartRepairAndroidViewView = (activity == null) ? null : ((mRepairListener == null) ? (mRepairListener = new RepairBleActivityBinding.RepairClickListener()) : mRepairListener).bindActivity(activity);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondText.setOnClickListener(activityShowProblemAndroidViewView);
            this.thirdText.setOnClickListener(activityStartRepairAndroidViewView);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    // Listener Stub Implementations
    public static class ProblemClickListener implements android.view.View.OnClickListener{
        public RepairBleActivity mActivity;

        public ProblemClickListener bindActivity(RepairBleActivity value) {
            this.mActivity = value;
            // A null activity yields no listener, so a view is never wired to a listener with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mActivity is set whenever this listener is attached, since bindActivity returns null
            // otherwise.
            this.mActivity.showProblem(arg0);
        }
    }
    public static class RepairClickListener implements android.view.View.OnClickListener{
        public RepairBleActivity mActivity;

        public RepairClickListener bindActivity(RepairBleActivity value) {
            this.mActivity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the same rule as the other listener: it is attached only with a non-null
            // activity.
            this.mActivity.startRepair(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
