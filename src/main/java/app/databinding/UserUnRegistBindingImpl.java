/*
 * Concrete binding for the unregister screen that wires the click of its one text view to the
 * activity's unregist method. setActivity stores the activity, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and, when bit 0x2 or 0x4
 * is set, installs a reused UnregistClickListener, or null when there is no activity. setModel
 * only stores the model, which no view reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserUnRegistActivity;
import com.quariria.nokey.ui.user.model.UserUnRegistViewModel;

public class UserUnRegistBindingImpl extends UserUnRegistBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;
    // holder for one-way data binding support
    public UserUnRegistBindingImpl.UnregistClickListener mActivityUnregistAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public UserUnRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the unregister text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserUnRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unRegistView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing, and this lands inside the 0x6 mask that
            // executeBindings tests: 0x4 & 0x6 = 0x4, which is non-zero, so the first bind sets
            // the click listener.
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
        // Id 3 goes to setModel and id 4 to setActivity; any other id returns false.
        if (3 == variableId) {
            setModel((UserUnRegistViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((UserUnRegistActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserUnRegistViewModel Model) {
        // Sets no dirty bit and requests no rebind, so changing the model alone causes no bind
        // work.
        this.model = Model;
    }

    @Override
    public void setActivity(@Nullable UserUnRegistActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // ORing keeps any pending bits; with 0x2 set, the next executeBindings passes the 0x6
            // mask test.
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and zeroing together inside the lock means a setter that runs during the
            // bind sets its bit afresh and gets its own pass.
            mDirtyFlags = 0;
        }
        UserUnRegistBindingImpl.UnregistClickListener activityUnregistListener = null;
        com.quariria.nokey.ui.user.UserUnRegistActivity activity = this.activity;

        // Bits 0x2 (activity set) and 0x4 (full invalidation) both lead here; if neither is set,
        // the current click listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // read activity != null
                boolean activityJavaLangObjectNull = false;
                // read activity
                com.quariria.nokey.ui.user.UserUnRegistActivity activity1 = activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The listener object is created once and reused on later binds; only its
                    // target activity is swapped.
                    if (mActivityUnregistAndroidViewViewOnClickListener == null) {
                        mActivityUnregistAndroidViewViewOnClickListener = new UserUnRegistBindingImpl.UnregistClickListener();
                    }
                    activityUnregistListener = mActivityUnregistAndroidViewViewOnClickListener.setValue(activity1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the activity is null, setValue is never reached and this passes null, clearing
            // any click handler.
            this.unRegistView.setOnClickListener(activityUnregistListener);
        }
    }
    // Listener Stub Implementations
    public static class UnregistClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.user.UserUnRegistActivity value;
        public UnregistClickListener setValue(com.quariria.nokey.ui.user.UserUnRegistActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a handler from being installed that would
            // call unregist on nothing.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unregist(arg0); 
        }
    }
}
