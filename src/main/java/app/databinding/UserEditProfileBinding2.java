/*
 * Binds the user edit profile layout: the view model's user name and birthday LiveData drive two
 * text views, and the activity supplies one click handler for four views. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind; executeBindings then snapshots and clears
 * the bits under the lock and updates only the views whose bits are set. Bit 0x1 is the user name
 * data, 0x2 the birthday data, 0x4 the view model, 0x8 the activity and 0x10 a full invalidation.
 * The view model's LiveData are registered as local fields 0 and 1, which onFieldChange routes to
 * the two change handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.user.UserEditProfileActivity;
import com.quariria.nokey.ui.user.model.UserEditProfileViewModel;

public class UserEditProfileBinding2 extends UserEditProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids land in slots 5 to 10 of the bindings array; slots 0 to 4 are found by their
     * layout tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view, 5);
        sViewsWithIds.put(R.id.ll_user_avatar, 6);
        sViewsWithIds.put(R.id.fl_user_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_nickname, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_user_birthday, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, a bit that
     * every update mask in executeBindings includes.
     */
    public long dirtyFlags = -1L;
    /**
     * Cached across rebinds, so the same listener object is reused and only its activity is
     * swapped.
     */
    public UserEditProfileClickListener clickListener;
    public UserEditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UserEditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots registered
        // in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[9]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        // Unknown ids return false and leave both variables untouched.
        if (4 == variableId) {
            setActivity((UserEditProfileActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((UserEditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserEditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both text updates in executeBindings, because both values are read
            // through the view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(UserEditProfileActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 matches only the click listener step, so a new activity leaves the texts
            // alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user name LiveData and 1 the birthday LiveData, as registered in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onUserNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onBirthDayStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNameData, int fieldId) {
        // Returning true tells the base class to schedule a rebind; any fieldId other than 0 is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBirthDayStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDayStrData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting under the lock means changes that arrive during the rest of this
        // method set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelBirthDayStrDataGetValue = null;
        com.quariria.nokey.ui.user.UserEditProfileActivity Activity = this.activity;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDayStrData = null;
        java.lang.String ViewModelUserNameDataGetValue = null;
        UserEditProfileClickListener ActivityOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNameData = null;
        com.quariria.nokey.ui.user.model.UserEditProfileViewModel ViewModel = this.viewModel;

        // 0x17 is the union of the two text masks below. For example, after setViewModel only 0x4
        // is set: 0x4 & 0x15 and 0x4 & 0x16 are both non-zero, so both LiveData are re-read, while
        // 0x4 & 0x18 is zero and the listeners stay as they were.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.userNameData
                    ViewModelUserNameData = ViewModel.getUserNameData();
                }
                // Registration runs on every pass through this branch, so swapping the view model
                // moves the observer to the new LiveData; a null view model passes null.
                updateLiveDataRegistration(0, ViewModelUserNameData);


                // With a null LiveData the value string stays null and is passed as such to the
                // text view.
                if (ViewModelUserNameData != null) {
                    // read ViewModel.userNameData.getValue()
                    ViewModelUserNameDataGetValue = ViewModelUserNameData.getValue();
                }
            }
            // Same pattern for the birthday LiveData on local field 1, triggered by 0x2, 0x4 or
            // 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.birthDayStrData
                        ViewModelBirthDayStrData = ViewModel.getBirthDayStrData();
                    }
                updateLiveDataRegistration(1, ViewModelBirthDayStrData);


                    if (ViewModelBirthDayStrData != null) {
                        // read ViewModel.birthDayStrData.getValue()
                        ViewModelBirthDayStrDataGetValue = ViewModelBirthDayStrData.getValue();
                    }
            }
        }
        // Runs for 0x8 (activity set) or 0x10 (full invalidation); with a null activity the
        // listener stays null and the four views lose their click handler.
        if ((dirtyFlags & 0x18L) != 0) {



                if (Activity != null) {
                    ActivityOnClickAndroidViewViewOnClickListener = clickListener;
                    if (ActivityOnClickAndroidViewViewOnClickListener == null) {
                        // Created on the first non-null activity and then kept in clickListener.
                        ActivityOnClickAndroidViewViewOnClickListener = new UserEditProfileClickListener();
                        clickListener = ActivityOnClickAndroidViewViewOnClickListener;
                    }
                    // setActivity returns the listener itself, or null when given null.
                    ActivityOnClickAndroidViewViewOnClickListener = ActivityOnClickAndroidViewViewOnClickListener.setActivity(Activity);
                }
        }
        // Same mask as the block above, so the views always get the listener that block just
        // resolved.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageView.setOnClickListener(ActivityOnClickAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(ActivityOnClickAndroidViewViewOnClickListener);
            this.fourthText.setOnClickListener(ActivityOnClickAndroidViewViewOnClickListener);
            this.fifthText.setOnClickListener(ActivityOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // secondText shows the birthday string and is updated only when its data, the view
            // model or everything is dirty.
            TextViewBindingAdapter.setText(this.secondText, ViewModelBirthDayStrDataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // fourthText shows the user name under the 0x15 mask.
            TextViewBindingAdapter.setText(this.fourthText, ViewModelUserNameDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class UserEditProfileClickListener implements android.view.View.OnClickListener{
        /**
         * Activity that receives clicks; replaced in place on each rebind that sets a new
         * activity.
         */
        public com.quariria.nokey.ui.user.UserEditProfileActivity value;
        public UserEditProfileClickListener setActivity(com.quariria.nokey.ui.user.UserEditProfileActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click from the bound views to the activity's onViewClick, passing the
            // clicked view.
            this.value.onViewClick(arg0); 
        }
    }
}
