/*
 * Binds the custom range settings layout to an activity: clicks on the title view titleText2 call
 * onRefreshPanel, and clicks on maxValue call onResetDefault. The constructor passes nineteen
 * mapped views to the base class and keeps the root and the title view itself. setActivity sets
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock. When
 * that bit or the full-rebind bit 0x4 is set, it points two cached listener stubs at the activity
 * and installs them. No fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.range.UserCustomRangeActivity;
import com.quariria.nokey.ui.setting.range.UserCustomRangeViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class UserCustomRangeBinding extends UserCustomRangeActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 20 are found by view id; slots 0 to 2 (the root, maxValue and the title view)
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_range_title, 3);
        sViewsWithIds.put(R.id.custom_range_tips, 4);
        sViewsWithIds.put(R.id.custom_range_icon, 5);
        sViewsWithIds.put(R.id.data_panel, 6);
        sViewsWithIds.put(R.id.data_panel_title, 7);
        sViewsWithIds.put(R.id.data_panel_device_value, 8);
        sViewsWithIds.put(R.id.data_panel_config_value, 9);
        sViewsWithIds.put(R.id.data_panel_default_value, 10);
        sViewsWithIds.put(R.id.smart_unlock_title, 11);
        sViewsWithIds.put(R.id.smart_unlock_layout, 12);
        sViewsWithIds.put(R.id.smart_unlock_min, 13);
        sViewsWithIds.put(R.id.smart_unlock_seek_bar, 14);
        sViewsWithIds.put(R.id.smart_unlock_max, 15);
        sViewsWithIds.put(R.id.smart_lock_title, 16);
        sViewsWithIds.put(R.id.smart_lock_layout, 17);
        sViewsWithIds.put(R.id.smart_lock_min, 18);
        sViewsWithIds.put(R.id.smart_lock_seek_bar, 19);
        sViewsWithIds.put(R.id.smart_lock_max, 20);
    }

    /**
     * Root view from slot 0; its tag is cleared once it is mapped.
     */
    public final ConstraintLayout rootLayout4;

    /**
     * Title view from slot 2; it carries the refresh-panel click listener.
     */
    public final AppCompatTextView titleText2;

    // cached click listeners, reused across rebinds
    public ResetDefaultClickListener resetListener;
    /**
     * Created the first time a non-null activity is bound, then pointed at each later activity.
     */
    public RefreshPanelClickListener refreshListener;

    // 0x2: activity changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public UserCustomRangeBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots, indices 0 to 20, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, UserCustomRangeBinding.includes, UserCustomRangeBinding.sViewsWithIds));
    }
    public UserCustomRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the base class receives the nineteen views not kept here, in its own
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TopTitleView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[17]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatSeekBar) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (AppCompatSeekBar) bindings[14]
            , (AppCompatTextView) bindings[11]
            );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[2];
        this.titleText2.setTag(null);
        // maxValue is the base-class view at slot 1; its tag is cleared like the two views kept
        // here.
        this.maxValue.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit 0x4 stays set, replacing the initializer's -1, so the first
        // pass installs both listeners.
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
            // 0x4 alone passes the 0x6 mask, so overwriting other pending bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observed fields, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts ids 3 and 4 only; any other id returns false.
            if (3 == variableId) {
                setViewModel((UserCustomRangeViewModel) variable);
            }
            else if (4 == variableId) {
                setActivity((UserCustomRangeActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(UserCustomRangeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setActivity(UserCustomRangeActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Example: 0x2 & 0x6 is nonzero, so the next pass rebinds both click listeners to the
            // new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step; a setActivity call during binding
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        RefreshPanelClickListener activityOnRefreshPanelAn = null;
        ResetDefaultClickListener activityOnResetDefaultA = null;
        com.quariria.nokey.ui.setting.range.UserCustomRangeActivity activity = this.activity;

        // With a null activity both listener locals stay null, so the two setOnClickListener calls
        // below clear the handlers.
        if ((dirtyFlags & 0x6L) != 0
                    && activity != null) {
                    // read activity::onRefreshPanel
                if (refreshListener == null) {refreshListener = new RefreshPanelClickListener(); }
                activityOnRefreshPanelAn = refreshListener.bind(activity);
                    // read activity::onResetDefault
                if (resetListener == null) {resetListener = new ResetDefaultClickListener(); }
                activityOnResetDefaultA = resetListener.bind(activity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are updated together; there is no separate bit for each listener.
            this.titleText2.setOnClickListener(activityOnRefreshPanelAn);
            this.maxValue.setOnClickListener(activityOnResetDefaultA);
        }
    }
    // Listener Stub Implementations
    public static class RefreshPanelClickListener implements View.OnClickListener{
        public UserCustomRangeActivity value;
        /**
         * A null activity is stored but gives a null return, so the view gets no listener.
         */
        public RefreshPanelClickListener bind(UserCustomRangeActivity value) { this.value = value; return value == null ? null : this;}
        /**
         * Clicks go to the activity bound at the last rebind, with the clicked view passed
         * through.
         */
        @Override
        public void onClick(View arg0) { value.onRefreshPanel(arg0);}
    }
    public static class ResetDefaultClickListener implements View.OnClickListener{
        public UserCustomRangeActivity value;
        /**
         * Follows the same null rule as the refresh stub.
         */
        public ResetDefaultClickListener bind(UserCustomRangeActivity value) { this.value = value; return value == null ? null : this;}
        /**
         * Clicks call onResetDefault on the bound activity with the clicked view.
         */
        @Override
        public void onClick(View arg0) { value.onResetDefault(arg0);}
    }
}
