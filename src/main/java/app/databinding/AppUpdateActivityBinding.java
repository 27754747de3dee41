/*
 * Binds the app-update screen layout to a UserSettingAppUpdateModel and a
 * UserSettingAppUpdateActivity. Two LiveData values from the view model feed the text views: the
 * current version string goes to firstText, and the AppVersionBean's version and content go to
 * thirdText and fourthText. The activity supplies one click handler, shared by sixthText and
 * seventhText. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and redoes only the branches whose mask they
 * hit. The LiveData observers are registered inside executeBindings, so change callbacks only
 * arrive after at least one binding pass has run with a non-null view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.network.entity.AppVersionBean;
import com.quariria.nokey.ui.user.UserSettingAppUpdateActivity;
import com.quariria.nokey.ui.user.model.UserSettingAppUpdateModel;

public class AppUpdateActivityBinding extends UserSettingAppUpdateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 6 to 10 of the bindings
     * array. Slots 0 to 5 hold the root and the views that do have expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_version_title, 6);
        sViewsWithIds.put(R.id.cl_latest_firmware_content, 7);
        sViewsWithIds.put(R.id.tv_new_version_title, 8);
        sViewsWithIds.put(R.id.ll_loading, 9);
        sViewsWithIds.put(R.id.iv_loading, 10);
    }
    // views

    public final LinearLayout mRoot;
    // variables

    public AppUpdateActivityBinding.AppUpdateClickListener mAppUpdateListener;


    /**
     * Bit mask of pending work; the flag mapping at the end of the class names each bit. The
     * starting value -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public AppUpdateActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills an 11-slot array, which is sized to
        // hold the highest index used (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppUpdateActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching slots 0 and 1 in onFieldChange.
        // The array indices must line up with the parameter order of the base constructor.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Slot 0 is the layout root, which this subclass keeps for itself.
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the tags do not linger
        // on the views.
        this.mRoot.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        setRootTag(root);

        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings (0x17, 0x15, 0x16 and 0x18). Every branch therefore runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for the
        // app-version LiveData and 1 for the current-version LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeAppVersionData((MutableLiveData<AppVersionBean>) variable, fieldId);
            case 1 :
                return onChangeCurrentVersionData((MutableLiveData<String>) variable, fieldId);
            default:
        }
        return false;
    }

    public final boolean onChangeAppVersionData(MutableLiveData<AppVersionBean> appVersionData, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only inside mask 0x15, so just the version and content
                    // texts are redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentVersionData(MutableLiveData<String> currentVersionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0x16, so just firstText is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The binding accepts only ids 3 (view model) and 4 (activity). Any other id returns
        // false, so the caller can tell the variable was not taken.
        if (3 == variableId) {
            setViewModel((UserSettingAppUpdateModel) variable);
        }
        else if (4 == variableId) {
            setActivity((UserSettingAppUpdateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserSettingAppUpdateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new view model makes both LiveData values
            // be fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(UserSettingAppUpdateActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x18, so a new activity only rebuilds the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives mid-pass then
            // sets fresh bits and asks for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSettingAppUpdateModel viewModel = this.viewModel;
        LiveData<AppVersionBean> viewModelAppVersionData = null;
        java.lang.String viewModelAppVersionDataValueAppVersion = null;
        java.lang.String viewModelAppVersionDataValueContent = null;
        AppVersionBean viewModelAppVersionDataValue = null;
        UserSettingAppUpdateActivity activity = this.activity;
        LiveData<String> viewModelCurrentVersionData = null;
        java.lang.String viewModelCurrentVersionDataValue = null;
        AppUpdateActivityBinding.AppUpdateClickListener activityOnViewClickAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable = null;

        // 0x17 is the union of every bit that depends on the view model, so both LiveData reads
        // are skipped when only the activity changed.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel != null ? viewModel.appVersionBeanData : null
                viewModelAppVersionData = viewModel != null ? viewModel.getAppVersionBeanData() : null;
                // Registering on every pass ties slot 0 to whichever LiveData the current view
                // model holds, or to null when there is no view model.
                updateLiveDataRegistration(0, viewModelAppVersionData);
                // read viewModel.appVersionBeanData != null ? viewModel.appVersionBeanData.getValue() : null
                viewModelAppVersionDataValue = viewModelAppVersionData != null ? viewModelAppVersionData.getValue() : null;
                // With no bean, both strings stay null and thirdText and fourthText receive null.
                if (viewModelAppVersionDataValue != null) {
                    // read viewModel.appVersionBeanData.getValue().appVersion
                    viewModelAppVersionDataValueAppVersion = viewModelAppVersionDataValue.getAppVersion();
                    // read viewModel.appVersionBeanData.getValue().content
                    viewModelAppVersionDataValueContent = viewModelAppVersionDataValue.getContent();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel != null ? viewModel.currentVersionData : null
                viewModelCurrentVersionData = viewModel != null ? viewModel.getCurrentVersionData() : null;
                // Slot 1 is tied to the current-version LiveData in the same way slot 0 is tied to
                // the app-version LiveData.
                updateLiveDataRegistration(1, viewModelCurrentVersionData);
                // read viewModel.currentVersionData != null ? viewModel.currentVersionData.getValue() : null
                viewModelCurrentVersionDataValue = viewModelCurrentVersionData != null ? viewModelCurrentVersionData.getValue() : null;
            }
        }
        // Rebuilds the listener when the activity changes or on invalidate-all; a null activity
        // yields a null listener.
        if ((dirtyFlags & 0x18L) != 0) {



                // read activity == null ? null : activity::onViewClick
                activityOnViewClickAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable = (activity == null) ? null : ((mAppUpdateListener == null) ? (mAppUpdateListener = new AppUpdateActivityBinding.AppUpdateClickListener()) : mAppUpdateListener).bindActivity(activity);
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: with dirtyFlags 0x2, mask 0x16 matches but 0x15 does not, so only firstText
            // is written.
            TextViewBindingAdapter.setText(this.firstText, viewModelCurrentVersionDataValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, viewModelAppVersionDataValueAppVersion);
            TextViewBindingAdapter.setText(this.fourthText, viewModelAppVersionDataValueContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both views share one listener. When the activity is null, both get a null listener
            // and so lose click handling.
            this.sixthText.setOnClickListener(activityOnViewClickAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable);
            this.seventhText.setOnClickListener(activityOnViewClickAndroidViewViewAndroidAnimationLayoutAnimationControllerAndroidGraphicsDrawableDrawable);
        }
    }
    // Listener Stub Implementations
    public static class AppUpdateClickListener implements View.OnClickListener{
        /**
         * Reused across passes: a new activity rebinds this same instance instead of allocating
         * another.
         */
        public UserSettingAppUpdateActivity mActivity;

        /**
         * Returns null for a null activity, so views are never given a listener with nothing to
         * call.
         */
        public AppUpdateClickListener bindActivity(UserSettingAppUpdateActivity value) {
            this.mActivity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mActivity is non-null whenever this listener is attached, because bindActivity only
            // returns the listener for a non-null value.
            this.mActivity.onViewClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.appVersionBeanData
        flag 1 (0x2L): viewModel.currentVersionData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): activity
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
