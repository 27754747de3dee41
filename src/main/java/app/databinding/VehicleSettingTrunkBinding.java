/*
 * Binds a trunk setting row: a switch button whose clicks go to the activity's trunkSetting
 * method, plus a title text found by id. setActivity marks bit 2 and requests a rebind, and
 * invalidateAll marks bit 4. executeBindings consumes both bits through mask 6, lazily creating
 * one TrunkClickListener and rebinding it to the current activity each time. The view model is
 * stored but not read by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.VehicleSettingTrunkActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingTrunkViewModel;
import com.quariria.nokey.widget.SwitchButton;

public class VehicleSettingTrunkBinding extends VehicleSettingTrunkBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_trunk_title is looked up by id, and it lands at slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The listener is kept across rebinds, so a new activity only changes its target instead of
     * allocating another object.
     */
    public TrunkClickListener clickListener;

    // pending binding flags, -1 until the first invalidateAll()
    public long dirtyState = -1;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tv_trunk_title, 2);
    }

    public VehicleSettingTrunkBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public VehicleSettingTrunkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With zero local fields nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, view, 0
            , (SwitchButton) bindings[1]
            , (TextView) bindings[2]

        );

        // initializing member views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // switchButton is a base-class field filled from slot 1 by the super call above, so its
        // tag can be cleared here.
        switchButton.setTag(null);

        setRootTag(view

        );
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyState != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction dirtyState is 4, hasPendingBindings returns true, and
            // executeBindings reattaches the listener because 4 & 6 is non-zero.
            dirtyState = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (3 == variableId) {
            setViewModel((VehicleSettingTrunkViewModel) variable);
            variableSet = true;
        } else if (4 == variableId) {
            setActivity((VehicleSettingTrunkActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleSettingTrunkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setActivity(VehicleSettingTrunkActivity activity) {
        this.activity = activity;
        // mark the activity flag dirty
        synchronized (this) {
            dirtyState |= 2L;
        }

        // Variable id 4 is announced to property-change callbacks before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = dirtyState;
            dirtyState = 0;
        }
        VehicleSettingTrunkActivity localActivityVal = activity;

        TrunkClickListener localActivityTrunkSettingJavaLangObjectAndroidViewView = null;
        // Building the listener needs both a dirty bit and a non-null activity; a null activity
        // yields a null listener.
        if (((dirtyFlags & 6) != 0) && (localActivityVal != null)) {
            TrunkClickListener localActivityTrunkSettingJavaLangObjectAndroidViewViewV = clickListener;
            localActivityTrunkSettingJavaLangObjectAndroidViewView = ((localActivityTrunkSettingJavaLangObjectAndroidViewViewV == null) ? (clickListener = new TrunkClickListener()) : localActivityTrunkSettingJavaLangObjectAndroidViewViewV).bindActivity(localActivityVal);
        }
        if ((dirtyFlags & 6) != 0) {
            // Setting the listener on every flagged pass covers both a new activity and a cleared
            // one.
            switchButton.setOnClickListener(localActivityTrunkSettingJavaLangObjectAndroidViewView);
        }
    }

    public static class TrunkClickListener implements View.OnClickListener {
        public VehicleSettingTrunkActivity activity;

        public TrunkClickListener bindActivity(VehicleSettingTrunkActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This is reached only when bindActivity got a non-null activity, because a null one
            // is never attached.
            activity.trunkSetting(arg0);
        }
    }
}
