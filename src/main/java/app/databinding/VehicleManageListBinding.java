/*
 * Binds the vehicle management list screen and wires its add-vehicle actions to the activity. The
 * static table maps eight ids to slots 3–10, and slots 0–2 (the root, top title and tvRightAction)
 * are found through their binding tags. The constructor casts each slot to the type the superclass
 * expects. setActivity marks bit 0x2 and requests a rebind. executeBindings then attaches one
 * shared AddVehicleClickListener to both the top title and the right-action text, so a tap on
 * either calls addNewVehicle on the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.list.VehicleManageListActivity;
import com.quariria.nokey.ui.list.VehicleManageListViewModel;

public class VehicleManageListBinding extends ActivityVehicleManageListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public final AppCompatTextView topTitle;

    public AddVehicleClickListener clickHandler;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.top_title_view, 3);
        sViewsWithIds.put(R.id.vehicle_list_refresh, 4);
        sViewsWithIds.put(R.id.vehicle_list_vew, 5);
        sViewsWithIds.put(R.id.multi_state_view_list, 6);
        sViewsWithIds.put(R.id.mid_line, 7);
        sViewsWithIds.put(R.id.multi_state_icon_list, 8);
        sViewsWithIds.put(R.id.multi_state_title_list, 9);
        sViewsWithIds.put(R.id.fl_binding_vehicle, 10);
    }

    public VehicleManageListBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The superclass order differs from the slot order: binding frame 10, guideline 7, state
        // icon 8, state title 9, state view 6, title bar 3, right action 1, refresh layout 4, list
        // 5.
        super(bindingComponent, _root, 0, (FrameLayout)bindings[10], (androidx.constraintlayout.widget.Guideline)bindings[7],
                (androidx.appcompat.widget.AppCompatImageView)bindings[8], (androidx.appcompat.widget.AppCompatTextView)bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[6], (com.quariria.nokey.ui.widget.TopTitleView)bindings[3],
                (androidx.appcompat.widget.AppCompatTextView)bindings[1], (com.quariria.nokey.widget.refresh.SmartRefreshLayout)bindings[4],
                (androidx.recyclerview.widget.RecyclerView)bindings[5]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.topTitle = (AppCompatTextView)bindings[2];
        this.topTitle.setTag(null);
        this.tvRightAction.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public VehicleManageListBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
            // 0x4 falls inside the 0x6 mask that executeBindings tests, alongside the activity bit
            // 0x2, so a full invalidation also reattaches both click listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the view model and id 4 is the activity; any other id returns false.
        switch (variableId) {
            case 3:
                setViewModel((VehicleManageListViewModel) variable);
                return true;
            case 4:
                setActivity((VehicleManageListActivity) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(VehicleManageListViewModel viewModel) {
        // Only stores the reference: no dirty bit is set, and executeBindings reads only the
        // activity.
        this.mViewModel = viewModel;
    }

    @Override
    public void setActivity(VehicleManageListActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Property id 4 matches the id that setVariable uses for the activity.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VehicleManageListActivity activity = mActivity;

        View.OnClickListener activityAddNewVehicleListener = null;

        // Both an activity change (0x2) and a full invalidation (0x4) pass this test.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null activity the listener stays null, so the rebind removes the click
            // handlers from both views.
            if (activity != null) {
                // Created once and reused; bind points it at the current activity and returns it.
                final AddVehicleClickListener activityOnAddNewVehicleAndroidViewViewAndroid = this.clickHandler == null ? (this.clickHandler = new AddVehicleClickListener()): this.clickHandler;
                activityAddNewVehicleListener = activityOnAddNewVehicleAndroidViewViewAndroid.bind(activity);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share the same listener instance, so the top title and the right-action
            // text behave identically.
            this.topTitle.setOnClickListener(activityAddNewVehicleListener);
            this.tvRightAction.setOnClickListener(activityAddNewVehicleListener);
        }
    }
    // Listener Stub Implementations

    public static class AddVehicleClickListener implements android.view.View.OnClickListener {
        public VehicleManageListActivity value;

        @Override
        public void onClick(View arg0) {
            // Delegates to the activity last passed to bind.
            this.value.addNewVehicle(arg0);
        }

        public AddVehicleClickListener bind(VehicleManageListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
