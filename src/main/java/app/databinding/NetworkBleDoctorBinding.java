/*
 * Binds a screen made of a title bar and an action text whose clicks are forwarded to the
 * activity's bleDoctor method. The constructor maps the inflated views into a three-slot array,
 * hands the title and the action text to the base class, and calls invalidateAll, which sets bit 4
 * and asks for a rebind. A later setActivity sets bit 2. executeBindings takes and clears the bits
 * under the lock and, when bit 2 or 4 is set, reattaches the reused click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.NetworkBleDoctorActivity;
import com.quariria.nokey.ui.setting.model.NetworkBleDoctorViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class NetworkBleDoctorBinding extends NetworkBleDoctorBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id; title_view is stored at slot 2 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The listener is created lazily on the first rebind that has an activity, then reused with
     * only its activity reference replaced.
     */
    public BleDoctorClickListener clickListener;

    // pending binding flags, -1 until the first invalidateAll()
    public long dirtyState = -1;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public NetworkBleDoctorBinding(DataBindingComponent bindingComponent, View view) {
        // There are three slots: 0 is the root layout, 1 the action text and 2 the title view
        // picked out by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public NetworkBleDoctorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TopTitleView) bindings[2]
            , (AppCompatTextView) bindings[1]

        );

        // initializing member views
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapping used to find these views, so they do
        // not stay attached to the views.
        rootLayout.setTag(null);
        actionText.setTag(null);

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
            // Bit 4 stands for a full refresh; executeBindings handles it together with the
            // activity bit through mask 6 (2 | 4).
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
        // Variable ids 3 and 4 select the view model and the activity; any other id returns false
        // so the caller knows it was not consumed.
        if (3 == variableId) {
            setViewModel((NetworkBleDoctorViewModel) variable);
            variableSet = true;
        } else if (4 == variableId) {
            setActivity((NetworkBleDoctorActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NetworkBleDoctorViewModel viewModel) {
        // This only stores the reference and sets no dirty bit, because executeBindings never
        // reads the view model.
        this.viewModel = viewModel;
    }

    @Override
    public void setActivity(NetworkBleDoctorActivity activity) {
        this.activity = activity;
        // mark the activity flag dirty
        synchronized (this) {
            dirtyState |= 2L;
        }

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
        NetworkBleDoctorActivity localActivityVal = activity;

        BleDoctorClickListener localActivityBleDoctorJavaLangObjectAndroidViewView = null;
        // With a null activity no listener is built, so the null passed below clears any earlier
        // click handler whenever bit 2 or 4 is set.
        if (((dirtyFlags & 6) != 0) && (localActivityVal != null)) {
            BleDoctorClickListener localActivityBleDoctorJavaLangObjectAndroidViewViewV = clickListener;
            localActivityBleDoctorJavaLangObjectAndroidViewView = ((localActivityBleDoctorJavaLangObjectAndroidViewViewV == null) ? (clickListener = new BleDoctorClickListener()) : localActivityBleDoctorJavaLangObjectAndroidViewViewV).bindActivity(localActivityVal);
        }
        if ((dirtyFlags & 6) != 0) {
            actionText.setOnClickListener(localActivityBleDoctorJavaLangObjectAndroidViewView);
        }
    }

    public static class BleDoctorClickListener implements View.OnClickListener {
        public NetworkBleDoctorActivity activity;

        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener to detach handling.
         */
        public BleDoctorClickListener bindActivity(NetworkBleDoctorActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.bleDoctor(arg0);
        }
    }
}
