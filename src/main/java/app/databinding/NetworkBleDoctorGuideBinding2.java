/*
 * Binds a LinearLayout holding one text view so that tapping the text calls the activity's confirm
 * method. setActivity stores the activity, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then points a reusable ConfirmClickListener at that activity and installs it on
 * the text view, or installs null when no activity is set. setViewModel stores the view model
 * without marking anything dirty, and executeBindings never reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.NetworkBleDoctorGuideActivity;
import com.quariria.nokey.ui.setting.model.NetworkBleDoctorGuideViewModel;

public class NetworkBleDoctorGuideBinding2 extends NetworkBleDoctorGuideBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public ConfirmClickListener mActivityConfirmAndroidViewViewOnClickListener;
    /**
     * Bit 0x2 is set by setActivity and bit 0x4 by invalidateAll; executeBindings acts only on
     * mask 0x6.
     */
    public long mDirtyFlags = -1L;

    /**
     * One instance is kept per binding and re-pointed at each new activity, so a rebind reuses it
     * instead of allocating a new one.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        public NetworkBleDoctorGuideActivity value;

        public ConfirmClickListener bindActivity(NetworkBleDoctorGuideActivity value) {
            this.value = value;
            // Returns null for a null activity so that setOnClickListener(null) removes the
            // handler; the value field is overwritten either way.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null. That holds because the listener is installed only
            // when bindActivity returned this.
            this.value.confirm(arg0);
        }
    }

    static {
        sIncludes = null;
        // Both views are found by binding tag: the root in slot 0 and the text view in slot 1.
        sViewsWithIds = null;
    }

    public NetworkBleDoctorGuideBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NetworkBleDoctorGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView is the superclass field filled from bindings[1]; clearing its tag completes the
        // mapping.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x6, so the first pass installs the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.quariria.nokey.ui.setting.model.NetworkBleDoctorGuideViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.setting.NetworkBleDoctorGuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.quariria.nokey.ui.setting.model.NetworkBleDoctorGuideViewModel ViewModel) {
        // No dirty bit is set, so replacing the view model triggers no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.quariria.nokey.ui.setting.NetworkBleDoctorGuideActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 matches the activity branch in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.setting.NetworkBleDoctorGuideActivity activity = this.activity;
        ConfirmClickListener activityConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With no activity the listener stays null, and the click handler is then removed
                // from the text view.
                if (activity != null) {
                    // activity::confirm
                    activityConfirmAndroidViewViewOnClickListener = (((this.mActivityConfirmAndroidViewViewOnClickListener == null) ? (this.mActivityConfirmAndroidViewViewOnClickListener = new ConfirmClickListener()) : this.mActivityConfirmAndroidViewViewOnClickListener).bindActivity(activity));
                }
        }
        // For example, after setActivity, dirtyFlags is 0x2, and 0x2 & 0x6 is not 0, so the
        // listener is (re)installed.
        if ((dirtyFlags & 0x6L) != 0) {
                this.textView.setOnClickListener(activityConfirmAndroidViewViewOnClickListener);
        }
    }
}
