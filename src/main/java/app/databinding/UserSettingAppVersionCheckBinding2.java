/*
 * Binds a settings screen that shows the app version name and a new-version marker, and wires
 * click handlers to the activity. Two view-model LiveData are observed through local ids 0 and 1.
 * Their change callbacks, the variable setters and invalidateAll set bits in dirtyFlags, and
 * executeBindings consumes those bits so it updates only the parts whose inputs changed. Clicks go
 * through two small listener objects that forward to activity methods; each is created on the
 * first pass that has an activity and is reused afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quariria.nokey.ui.user.UserSettingAppVersionCheckActivity;
import com.quariria.nokey.ui.user.model.UserSettingAppVersionCheckModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class UserSettingAppVersionCheckBinding2 extends UserSettingAppVersionCheckBinding {
    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Looks up seven views by resource id and places them at indexes 10 to 16 of the mapped array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView appVersionText;
    /**
     * Cached listener instances, created lazily in executeBindings and pointed at the current
     * activity on each pass that sees an activity change.
     */
    public UserSettingAppVersionCheckBinding2.FullVersionClickListener fullVersionListener;
    public UserSettingAppVersionCheckBinding2.ViewClickListener viewClickListener;
    /**
     * Bits: 1 version name, 2 new-version flag, 4 view model, 8 activity, 16 full invalidation; -1
     * starts with every bit set.
     */
    public long dirtyFlags = -1L;

    public UserSettingAppVersionCheckBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 17 views, indexes 0 to 16, which the three-argument constructor
        // reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are checked; any set bit means a pass is pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 lies inside masks 21, 22, 23 and 24, so it alone makes every block of
            // executeBindings run.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls for the version-name and
        // new-version LiveData.
        switch(localFieldId) {
            case 0:
                return this.onChangeVersionName((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeHasNewData((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable 3 is the view model and 4 the activity; any other id returns false.
        if (3 == variableId) {
            this.setViewModel((UserSettingAppVersionCheckModel)object);
        } else {
            if (4 != variableId) {
                return false;
            }

            this.setActivity((UserSettingAppVersionCheckActivity)object);
        }

        return true;
    }

    @Override
    public void setViewModel(UserSettingAppVersionCheckModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 lies in masks 21 and 22, so both LiveData are fetched again from the new
            // model.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(UserSettingAppVersionCheckActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 8 lies only in mask 24, so a new activity rewires the click listeners without
            // reading the LiveData again.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    // field id 0 signals a change of the whole observed object
    public final boolean onChangeVersionName(MutableLiveData<String> mutableLiveDataVersionName, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 makes the next pass read the version name again and reset statusText.
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    public final boolean onChangeHasNewData(MutableLiveData<Boolean> hasNewData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 2 makes the next pass recompute appVersionText's visibility.
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserSettingAppVersionCheckModel viewModel = this.viewModel;
        UserSettingAppVersionCheckBinding2.ViewClickListener lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener = null;
        String activityOnViewClickAppViewTempVersionNameFromViewModel = null;
        int viewModelHasNewDataInt0Int8 = 0;
        UserSettingAppVersionCheckBinding2.FullVersionClickListener activityOnFullVersionClickAppViewTempHasNewDataFromViewModel = null;
        UserSettingAppVersionCheckActivity activity = this.activity;
        // 23 = 16 + 4 + 2 + 1: any input that affects the LiveData values; an activity change
        // alone (bit 8) skips this block.
        if ((dirtyFlags & 23L) != 0L) {
            // 21 = 16 + 4 + 1: full invalidation, a new model or a new version name.
            if ((dirtyFlags & 21L) != 0L) {
                LiveData<String> versionNameLiveData = null;
                if (viewModel != null) {
                    versionNameLiveData = viewModel.getAppVersionNameData();
                }

                // Registration happens even when the LiveData is null, so the observer is moved
                // off any earlier model's LiveData.
                this.updateLiveDataRegistration(0, versionNameLiveData);
                // A null LiveData leaves the text null.
                if (versionNameLiveData != null) {
                    activityOnViewClickAppViewTempVersionNameFromViewModel = (String)versionNameLiveData.getValue();
                }
            }

            // 22 = 16 + 4 + 2: full invalidation, a new model or a new flag value.
            if ((dirtyFlags & 22L) != 0L) {
                Boolean temp = null;
                LiveData<Boolean> hasNewLiveData = null;
                if (viewModel != null) {
                    hasNewLiveData = viewModel.getHasNewData();
                }

                this.updateLiveDataRegistration(1, hasNewLiveData);
                temp = hasNewLiveData != null ? (Boolean)hasNewLiveData.getValue() : null;
                // A null LiveData or a null value counts as false.
                boolean viewModelHasNewDataInt0 = ViewDataBinding.safeUnbox(temp);
                if ((dirtyFlags & 22L) != 0L) {
                    dirtyFlags |= viewModelHasNewDataInt0 ? 64L : 32L;
                }

                // Example: true gives 0 (visible) and false or null gives 8 (gone).
                viewModelHasNewDataInt0Int8 = viewModelHasNewDataInt0 ? 0 : 8;
            }
        }

        // 24 = 16 + 8; with a null activity both listener locals stay null.
        if ((dirtyFlags & 24L) != 0L && activity != null) {
            if (this.fullVersionListener == null) {
                this.fullVersionListener = new UserSettingAppVersionCheckBinding2.FullVersionClickListener();
            }
            // setActivity returns the listener itself for a non-null activity, so the same
            // instance is reused on later passes.
            activityOnFullVersionClickAppViewTempHasNewDataFromViewModel = this.fullVersionListener.setActivity(activity);

            if (this.viewClickListener == null) {
                this.viewClickListener = new UserSettingAppVersionCheckBinding2.ViewClickListener();
            }
            lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener = this.viewClickListener.setActivity(activity);
        }

        // Also runs with a null activity, in which case null is passed and the click listeners are
        // removed from these views.
        if ((dirtyFlags & 24L) != 0L) {
            this.titleText.setOnClickListener(lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.summaryText.setOnClickListener(lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.checkText.setOnClickListener(lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener);
            // Only the arrow image uses the full-version listener; the other five views share the
            // view-click listener, which hands the clicked view to onViewClick.
            this.arrowImage.setOnClickListener(activityOnFullVersionClickAppViewTempHasNewDataFromViewModel);
            this.footerText.setOnClickListener(lightImageActivityOnClickViewAndJavaLangObjectNullableAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 22L) != 0L) {
            // Only the visibility changes here, driven by the new-version flag.
            this.appVersionText.setVisibility(viewModelHasNewDataInt0Int8);
        }

        if ((dirtyFlags & 21L) != 0L) {
            // statusText is updated only when the version-name inputs changed.
            TextViewBindingAdapter.setText(this.statusText, activityOnViewClickAppViewTempVersionNameFromViewModel);
        }

    }

    public UserSettingAppVersionCheckBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 2 as the count of observed local fields (ids 0 and 1); the views at indexes 10
        // and 11 are wrapped with FrameRootBinding.bind when present, and null is passed
        // otherwise.
        super(bindingComponent, view, 2, (AppCompatTextView)objects[7], (LinearLayout)objects[15], (AppCompatTextView)objects[6], objects[11] != null ? FrameRootBinding.bind((View)objects[11]) : null, (AppCompatTextView)objects[9], (RelativeLayout)objects[4], (TopTitleView)objects[12], (AppCompatTextView)objects[13], (AppCompatTextView)objects[3], (AppCompatImageView)objects[2], (AppCompatTextView)objects[14], (AppCompatTextView)objects[16], objects[10] != null ? FrameRootBinding.bind((View)objects[10]) : null, (AppCompatTextView)objects[8]);
        // Each tagged view's binding tag is cleared once mapping is done.
        this.titleText.setTag(null);
        this.bottomLayout = (LinearLayout)objects[0];
        this.bottomLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)objects[1];
        this.rootLayout.setTag(null);
        this.appVersionText = (AppCompatTextView)objects[5];
        this.appVersionText.setTag(null);
        this.summaryText.setTag(null);
        this.checkText.setTag(null);
        this.headerLayout.setTag(null);
        this.statusText.setTag(null);
        this.arrowImage.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so the first pass binds every view.
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The numbers are the indexes in the mapped array at which these views are placed.
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.update_app_line, 10);
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.open_source_license_line, 11);
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.top_title_view, 12);
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.tv_app_name, 13);
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.tv_update_app, 14);
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.ll_update_app_bottom_font, 15);
        VIEWS_WITH_IDS.put(com.dkey.patonkey.R.id.tv_update_app_bottom_font, 16);
    }

    /**
     * Forwards clicks to the activity's onFullVersionClick; setActivity returns null for a null
     * activity, so a pass without an activity attaches no listener.
     */
    public static class FullVersionClickListener implements View.OnClickListener {
        public UserSettingAppVersionCheckActivity activity;

        public FullVersionClickListener() {
        }

        public UserSettingAppVersionCheckBinding2.FullVersionClickListener setActivity(UserSettingAppVersionCheckActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onFullVersionClick(view);
        }
    }

    /**
     * Forwards clicks to the activity's onViewClick, with the same null rule in setActivity.
     */
    public static class ViewClickListener implements View.OnClickListener {
        public UserSettingAppVersionCheckActivity activity;

        public ViewClickListener() {
        }

        public UserSettingAppVersionCheckBinding2.ViewClickListener setActivity(UserSettingAppVersionCheckActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onViewClick(view);
        }
    }
}
