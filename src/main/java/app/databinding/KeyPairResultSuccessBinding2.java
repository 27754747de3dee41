/*
 * Binds the key-pair success screen by attaching a click listener to tvTitle that forwards taps to
 * the activity's confirm method. Construction maps the views, and invalidateAll then marks a full
 * rebind. setActivity adds its own dirty bit, and executeBindings consumes the bits to attach or
 * clear the listener. dirtyFlags is the shared state and is read and written only under the
 * binding's own lock. One cached KeyPairResultSuccessClickHandler is reused across rebinds.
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
import com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class KeyPairResultSuccessBinding2 extends KeyPairResultSuccessBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    static {
        // Indexes 0 and 1 are absent because those views are found by their binding tags rather
        // than by id; index 0 becomes rootLayout.
        idToIndexMap.put(R.id.tv_key_pair_result, 2);
        idToIndexMap.put(R.id.tv_content_title_1, 3);
        idToIndexMap.put(R.id.tv_content_title_2, 4);
        idToIndexMap.put(R.id.iv_image, 5);
        idToIndexMap.put(R.id.tv_content_title_3, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public KeyPairResultSuccessClickHandler clickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1;

    public KeyPairResultSuccessBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a seven-slot array, indexes 0 to 6, which covers the
        // highest index in idToIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , includes, idToIndexMap));
    }

    public KeyPairResultSuccessBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (TopTitleView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full rebind already covers any bits that were
                // pending.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select the two variables; any other id returns false so the caller knows the
        // variable was not handled here.
        if (3 == variableId) {
            setViewModel((KeyPairResultSuccessViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((KeyPairResultSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KeyPairResultSuccessViewModel viewModel) {
        // Only stores the reference; no dirty bit is set, and executeBindings never reads
        // viewModel.
        this.viewModel = viewModel;
    }
    @Override
    public void setActivity(KeyPairResultSuccessActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask tested in executeBindings, so the next pass rebuilds
            // the click listener.
            dirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // activity
        KeyPairResultSuccessActivity activity = this.activity;
        // activity::confirm
        View.OnClickListener activityConfirmAndroidViewViewOnClickListener = null;

        // 0x6: activity changed or a full rebind
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {
            // One handler per binding; bindActivity only retargets it. Example: after
            // setActivity(a), dirtyFlags is 0x2, 0x2 & 0x6 is non-zero, and tvTitle's listener
            // becomes the handler, so a tap calls a.confirm(view).
            KeyPairResultSuccessClickHandler handler = clickHandler;
            if (handler == null) {
                handler = new KeyPairResultSuccessClickHandler();
                clickHandler = handler;
            }
            activityConfirmAndroidViewViewOnClickListener = handler.bindActivity(activity);
        }
        // Tested apart from the null check, so a null activity still reaches
        // setOnClickListener(null) and removes any earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvTitle.setOnClickListener(activityConfirmAndroidViewViewOnClickListener);
        }
    }

    public static class KeyPairResultSuccessClickHandler implements View.OnClickListener {
        public KeyPairResultSuccessActivity activity;

        public KeyPairResultSuccessClickHandler bindActivity(KeyPairResultSuccessActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller clear the listener instead of
            // installing one whose onClick would dereference null.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            activity.confirm(arg0);
        }
    }
}
