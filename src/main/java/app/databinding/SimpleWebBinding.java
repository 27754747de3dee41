/*
 * Binds the simple web screen's layout to an activity so that clicks on the title view go to the
 * activity's onRetryPress. setActivity sets bit 0x2 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. If the activity bit or the full-rebind bit 0x4 is set, it
 * points a cached listener stub at the activity and installs it. Nothing in the layout is
 * observed, so only setActivity and invalidateAll set dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.common.SimpleWebActivity;
import com.quariria.nokey.ui.common.SimpleWebViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class SimpleWebBinding extends SimpleWebActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id; slot 0 (the root) and slot 1 (the title view) are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.webView_container, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.error_icon, 5);
        sViewsWithIds.put(R.id.error_subtitle, 6);
    }

    /**
     * Holds the root view from slot 0; its tag is cleared in the constructor.
     */
    public final ConstraintLayout rootLayout;

    // cached click listener, reused across rebinds
    public RetryClickListener retryListener;

    // 0x2: activity changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public SimpleWebBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, SimpleWebBinding.includes, SimpleWebBinding.sViewsWithIds));
    }
    public SimpleWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the six remaining views go to the base class.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TopTitleView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only bit 0x4 is left set, so the first pass installs the retry listener.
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
            // 0x4 passes the 0x6 mask by itself, so other pending bits need not be kept.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts ids 3 and 4 only; any other id returns false.
            if (3 == variableId) {
                setViewModel((SimpleWebViewModel) variable);
            }
            else if (4 == variableId) {
                setActivity((SimpleWebActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(SimpleWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setActivity(SimpleWebActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Example: a new activity sets 0x2, and 0x2 & 0x6 is nonzero, so the next pass rebinds
            // the title view's listener.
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
            // Taking a snapshot and resetting it under the lock keeps setActivity calls made
            // during binding for the next pass.
            mDirtyFlags = 0;
        }
        RetryClickListener activityOnRetryPressAndro = null;
        com.quariria.nokey.ui.common.SimpleWebActivity activity = this.activity;

        // A null activity skips this block and leaves the listener local null, so the title view's
        // listener is removed below.
        if ((dirtyFlags & 0x6L) != 0
                    && activity != null) {
                    // read activity::onRetryPress
                if (retryListener == null) {retryListener = new RetryClickListener(); }
                activityOnRetryPressAndro = retryListener.bind(activity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setOnClickListener(activityOnRetryPressAndro);
        }
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements View.OnClickListener{
        public SimpleWebActivity value;
        /**
         * Returns null for a null activity while still storing it, so executeBindings installs
         * this stub only when it points at an activity.
         */
        public RetryClickListener bind(SimpleWebActivity value) { this.value = value; return value == null ? null : this;}
        /**
         * Each click calls onRetryPress on the activity bound at the last rebind, passing the
         * clicked view.
         */
        @Override
        public void onClick(View arg0) { value.onRetryPress(arg0);}
    }
}
