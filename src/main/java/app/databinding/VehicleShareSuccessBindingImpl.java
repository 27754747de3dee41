/*
 * Concrete share-success binding that wires the success button to the activity's clickSuccess
 * method. setActivity stores the activity in the fragment field, ORs in dirty bit 0x2 and requests
 * a rebind. executeBindings snapshots and clears the flags, and when 0x2 or 0x4 is set it gives
 * the button a reused SuccessClickListener aimed at the activity, or null when there is none.
 * setViewModel only stores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.share.VehicleShareSuccessActivity;
import com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel;

public class VehicleShareSuccessBindingImpl extends VehicleShareSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_success_content, 2);
        // Only slots 2 and 3 have id entries; slot 0 is the root LinearLayout and slot 1 the
        // success button, as the constructor reads them.
        sViewsWithIds.put(R.id.tv_share_success_time, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    // holder for one-way data binding support
    public VehicleShareSuccessBindingImpl.SuccessClickListener mActivitySuccessAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public VehicleShareSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, one for each view the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VehicleShareSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 1 but is the third parent argument, after the content text
        // from slot 2 and the time text from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is cleared after mapping, as the root's is above.
        this.successButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone replaces the -1 start value and falls inside the 0x6 mask: 0x4 & 0x6 =
            // 0x4, so the first bind sets the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setViewModel and id 4 to setActivity; any other id returns false.
        if (3 == variableId) {
            setViewModel((VehicleShareSuccessViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((VehicleShareSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleShareSuccessViewModel ViewModel) {
        // No dirty bit is set, so a new view model alone does not trigger a bind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setActivity(@Nullable VehicleShareSuccessActivity Activity) {
        // Stored in fragment, which is the field executeBindings reads.
        this.fragment = Activity;
        synchronized(this) {
            // ORing keeps any pending 0x4, so a call before the first bind leaves the flags at 0x6
            // and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 4 on this binding before the rebind is scheduled.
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
            // Snapshot and reset happen together under the lock, so a setter that runs mid-bind
            // marks a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.share.VehicleShareSuccessActivity activity = fragment;
        VehicleShareSuccessBindingImpl.SuccessClickListener activitySuccessListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read activity != null
                boolean activityJavaLangObjectNull = false;
                // read activity
                com.quariria.nokey.ui.share.VehicleShareSuccessActivity activity1 = activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Created on first need and kept, so a rebind swaps only the target activity.
                    if (mActivitySuccessAndroidViewViewOnClickListener == null) {
                        mActivitySuccessAndroidViewViewOnClickListener = new VehicleShareSuccessBindingImpl.SuccessClickListener();
                    }
                    activitySuccessListener = mActivitySuccessAndroidViewViewOnClickListener.withActivity(activity1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null activity, activitySuccessListener stays null and this removes the
            // button's click handler.
            this.successButton.setOnClickListener(activitySuccessListener);
        }
    }
    // Listener Stub Implementations
    public static class SuccessClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.share.VehicleShareSuccessActivity value;
        public SuccessClickListener withActivity(com.quariria.nokey.ui.share.VehicleShareSuccessActivity value) {
            this.value = value;
            // Returning null for a null activity keeps clickSuccess from ever being called on
            // nothing.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed through withActivity.
            this.value.clickSuccess(arg0); 
        }
    }
}
