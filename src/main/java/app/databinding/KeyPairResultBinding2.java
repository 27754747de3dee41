/*
 * Binds a key-pair result screen by reading a Boolean LiveData from the view model and showing
 * either the success or the failed icon, status text and tips text. It also puts a click listener
 * on the status text that forwards to the activity's keyPairSuccess or keyPairFailed. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the lock and updates only the views whose inputs changed. Each listener
 * class is created once, cached in a field and pointed at the current activity on each rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.keypair.KeyPairResultActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class KeyPairResultBinding2 extends KeyPairResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view's resource id to slot 4 of the bindings array; slots 0 to 3 are the root
     * and the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int i = R.id.ttv_key_pair_result;
        sViewsWithIds.put(i, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // click listeners, created on first use
    @Nullable
    public KeyPairFailedListener failedListener;
    /**
     * Cached, like failedListener, so repeated rebinds reuse one instance and only swap its
     * activity.
     */
    @Nullable
    public KeyPairSuccessListener successListener;

    public KeyPairResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 5 so that slot 4 from sViewsWithIds fits; the second
        // constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public KeyPairResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 1 gives the single LiveData slot 0 used by onFieldChange and
        // updateLiveDataRegistration; slots 1 to 4 become the base class's logo, status, action
        // and title views.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (TopTitleView) bindings[4]
        );
        this.logoIcon.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8 in place of the all-ones initial value, so the first
        // executeBindings loads every view and registers the LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means
        // executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because both input masks in executeBindings (0xf and 0xb)
            // contain 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 carries the view model and 4 the activity; any other id returns false so the caller
        // knows the variable was not taken, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((KeyPairResultViewModel) variable);
        } else if (4 == variableId) {
            setActivity((KeyPairResultActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeyPairResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0xb, so a new view model reloads the texts and icon as well
            // as the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable KeyPairResultActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 lies outside mask 0xb, so a new activity only re-picks the click listener
            // without reloading strings or the drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeModelData(MutableLiveData<Boolean> ModelData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets ViewDataBinding schedule a
        // rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags in one locked step, so a bit that a setter sets
        // during this pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyPairResultViewModel viewModel = this.viewModel;
        Boolean modelKeyPairResultSuccessGetValue = null;
        LiveData<Boolean> modelKeyPairResultSuccess = null;
        KeyPairResultActivity activity = this.activity;
        java.lang.String activityCResultSuccessTipsInActionTextGetResourcesGetStringCResultFailedTiPsDr = null;
        boolean successGet = false;
        Drawable logoIconContextGetDrawableCResultSuccess = null;
        java.lang.String statusTextResourcesGetStringFinishCRetry = null;
        KeyPairSuccessListener valueModelActivityOnSuccess = null;
        KeyPairFailedListener valueModelActivityOnFailed = null;
        android.view.View.OnClickListener function = null;


        // Any input bit (0x1 to 0x8) needs the current success value, so the LiveData is read
        // again and registered again whenever anything changed.
        if ((dirtyFlags & 0xf) != 0) {



            if (viewModel != null) {
                // read model.keyPairResultSuccess
                modelKeyPairResultSuccess = viewModel.getKeyPairResultSuccess();
            }
            // Registering on slot 0 is what lets later LiveData changes reach onFieldChange.
            updateLiveDataRegistration(0, modelKeyPairResultSuccess);


            if (modelKeyPairResultSuccess != null) {
                // read model.keyPairResultSuccess.getValue()
                modelKeyPairResultSuccessGetValue = modelKeyPairResultSuccess.getValue();
            }


            // A null model, null LiveData or null value unboxes to false, so the failed state is
            // what shows by default.
            successGet = ViewDataBinding.safeUnbox(modelKeyPairResultSuccessGetValue);

            // mark the result-dependent values that have to be rebound
            if ((dirtyFlags & 0xb) != 0) {
                if (successGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Marks which listener to prepare, 0x200 for success and 0x100 for failure, which the
            // 0x300 block reads back below.
            if ((dirtyFlags & 0xf) != 0) {
                if (successGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Resources are reloaded only for view-model, LiveData or full-rebind bits; for
            // example, dirty 0x4 from setActivity alone gives 0x4 & 0xb = 0, so the texts and icon
            // keep their values.
            if ((dirtyFlags & 0xb) != 0) {
                if (successGet) {
                    activityCResultSuccessTipsInActionTextGetResourcesGetStringCResultFailedTiPsDr = actionText.getResources().getString(R.string.key_pair_result_success_tips);
                } else {
                    activityCResultSuccessTipsInActionTextGetResourcesGetStringCResultFailedTiPsDr = actionText.getResources().getString(R.string.key_pair_result_failed_tips);
                }
                if (successGet) {
                    statusTextResourcesGetStringFinishCRetry = statusText.getResources().getString(R.string.finish);
                } else {
                    statusTextResourcesGetStringFinishCRetry = statusText.getResources().getString(R.string.retry);
                }
                if (successGet) {
                    logoIconContextGetDrawableCResultSuccess = androidx.appcompat.content.res.AppCompatResources.getDrawable(logoIcon.getContext(), R.drawable.icon_result_success);
                } else {
                    logoIconContextGetDrawableCResultSuccess = androidx.appcompat.content.res.AppCompatResources.getDrawable(logoIcon.getContext(), R.drawable.icon_result_failed);
                }
            }
        }
        // At most one of 0x100 and 0x200 is set above, so only the listener for the current result
        // is fetched or created.
        if ((dirtyFlags & 0x300) != 0) {


            if ((dirtyFlags & 0x200L) != 0) {
                        // With no activity the local listener stays null, and the status text ends
                        // up with no click handler.
                        if(activity != null) {
                            if (successListener == null) {
                                valueModelActivityOnSuccess = new KeyPairSuccessListener();
                                successListener = valueModelActivityOnSuccess;
                            }
                            else {
                                valueModelActivityOnSuccess = successListener;
                            }
                            // For a non-null activity setActivity returns the same instance with
                            // only its activity reference replaced.
                            valueModelActivityOnSuccess = valueModelActivityOnSuccess.setActivity(activity);
                        }

            }
            if ((dirtyFlags & 0x100L) != 0) {
                        if(activity != null) {
                            if (failedListener == null) {
                                valueModelActivityOnFailed = new KeyPairFailedListener();
                                failedListener = valueModelActivityOnFailed;
                            }
                            else {
                                valueModelActivityOnFailed = failedListener;
                            }
                            valueModelActivityOnFailed = valueModelActivityOnFailed.setActivity(activity);
                        }

            }
        }
        // For example, success true with an activity set yields the cached KeyPairSuccessListener;
        // with no activity both candidates are null and the text's listener is removed.
        if ((dirtyFlags & 0xf) != 0) {

            // read model.keyPairResultSuccess ? activity.keyPairSuccess : activity.keyPairFailed

            function = successGet ? valueModelActivityOnSuccess : valueModelActivityOnFailed;
        }
        if ((dirtyFlags & 0xb) != 0) {

            // Uses the same 0xb mask as the loads above, so views are only set from values loaded
            // in this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoIcon, logoIconContextGetDrawableCResultSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextResourcesGetStringFinishCRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, activityCResultSuccessTipsInActionTextGetResourcesGetStringCResultFailedTiPsDr);
        }
        if ((dirtyFlags & 0xf) != 0) {

            // Runs on activity-only changes too, because the listener depends on both the result
            // and the activity.
            this.statusText.setOnClickListener(function);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a status-text click to the activity's keyPairFailed; setActivity returns null for a
     * null activity, so executeBindings then has no listener to install.
     */
    public static class KeyPairFailedListener implements android.view.View.OnClickListener{
        @Nullable
        public KeyPairResultActivity activity;

        public KeyPairFailedListener setActivity(@Nullable KeyPairResultActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.keyPairFailed(view);
        }
    }

    /**
     * Same pattern as KeyPairFailedListener, routing clicks to keyPairSuccess.
     */
    public static class KeyPairSuccessListener implements android.view.View.OnClickListener{
        @Nullable
        public KeyPairResultActivity activity;

        public KeyPairSuccessListener setActivity(@Nullable KeyPairResultActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.keyPairSuccess(view);
        }
    }

}
