/*
 * Binds the web-view screen layout, where only the QuaririaWebViewActivity drives any binding:
 * clicks on titleText go to the activity's onRetryPress. setActivity marks bit 0x2 and requests a
 * rebind. executeBindings rebuilds the cached RetryClickListener whenever 0x2 or the
 * invalidate-all bit 0x4 is set. The view model is stored but never marked dirty or read, and no
 * fields are observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.web.QuaririaWebView;
import com.quariria.nokey.ui.common.QuaririaWebViewActivity;
import com.quariria.nokey.ui.common.QuaririaWebViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class WebViewActivityBinding extends QuaririaWebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 hold views with no binding expression; slot 0 is the root and slot 1 is the
        // clickable titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.iwv_progress_bar, 3);
        sViewsWithIds.put(R.id.iwv_feedback, 4);
        sViewsWithIds.put(R.id.error_view, 5);
        sViewsWithIds.put(R.id.error_icon, 6);
        sViewsWithIds.put(R.id.error_subtitle, 7);
    }
    // views

    public final ConstraintLayout mRoot;
    // variables

    public WebViewActivityBinding.RetryClickListener mRetryListener;


    /**
     * The -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, enough for the highest index used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). The array indices are passed in the parameter order of the
        // base constructor, not in index order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (QuaririaWebView) bindings[4]
            , (ProgressBar) bindings[3]
            , (TopTitleView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so the first pass wires the retry listener.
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
        // Only ids 3 and 4 are taken; others report false.
        if (3 == variableId) {
            setViewModel((QuaririaWebViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((QuaririaWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(QuaririaWebViewModel ViewModel) {
        // Stored only: no dirty bit and no rebind, and executeBindings does not read it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(QuaririaWebViewActivity Activity) {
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
        QuaririaWebViewActivity activity = this.activity;
        WebViewActivityBinding.RetryClickListener activityCOnRetryPressAndroidViewViewAndroidContentDialogInterfaceAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable = null;

        // A null activity gives a null listener, which leaves titleText with no click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                // read activity == null ? null : activity::onRetryPress
                activityCOnRetryPressAndroidViewViewAndroidContentDialogInterfaceAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable = (activity == null) ? null : ((mRetryListener == null) ? (mRetryListener = new WebViewActivityBinding.RetryClickListener()) : mRetryListener).bindActivity(activity);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setActivity, the pass sees 0x2, rebinds the cached listener to the
            // new activity and attaches it again.
            this.titleText.setOnClickListener(activityCOnRetryPressAndroidViewViewAndroidContentDialogInterfaceAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    // Listener Stub Implementations
    public static class RetryClickListener implements View.OnClickListener{
        public QuaririaWebViewActivity mActivity;

        public RetryClickListener bindActivity(QuaririaWebViewActivity value) {
            this.mActivity = value;
            // Returns null for a null activity, so titleText is never given a listener with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mActivity is non-null whenever this listener is attached, since bindActivity returns
            // null otherwise.
            this.mActivity.onRetryPress(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
