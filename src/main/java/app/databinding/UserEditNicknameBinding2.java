/*
 * Binds the nickname edit layout to a UserEditNicknameViewModel. Its userNameData LiveData fills
 * editText and its nameLengthTxt LiveData fills nameLengthText, while nicknameWatcher writes each
 * edit back into userNameData. setViewModel and the LiveData callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits and updates only the affected
 * views. setActivity only stores the activity, and nothing in this class reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.user.UserEditNicknameActivity;
import com.quariria.nokey.ui.user.model.UserEditNicknameViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class UserEditNicknameBinding2 extends UserEditNicknameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title view has an id but no expression, so mapBindings puts it at slot 3, after the
        // bound slots 0–2.
        sViewsWithIds.put(R.id.top_title_view, 3);
    }
    
    public final RelativeLayout rootLayout;
    /**
     * Shows the nameLengthTxt value; a separate view from editText, which receives the nickname
     * itself.
     */
    public final AppCompatTextView nameLengthText;
    // writes the nickname input back into viewModel.getUserNameData()
    public InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each edit of editText. It stores the text in userNameData, which sets bit
            // 0x1 through onChangeUserName and schedules a rebind.
            java.lang.String userName = TextViewBindingAdapter.getTextString(UserEditNicknameBinding2.this.editText);
            // viewModel
            com.quariria.nokey.ui.user.model.UserEditNicknameViewModel viewModel = UserEditNicknameBinding2.this.viewModel;
            if (viewModel != null) {
                // viewModel.getUserNameData()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNameData = viewModel.getUserNameData();
                if (viewModelUserNameData != null) {
                    viewModelUserNameData.setValue(userName);
                }
            }
        }
    };
    /**
     * Bits: 0x1 userNameData changed, 0x2 nameLengthTxt changed, 0x4 viewModel set, 0x10 full
     * rebind. It starts at -1 until invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public UserEditNicknameBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root, 1 editText, 2 nameLengthText, 3 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserEditNicknameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each LiveData registration.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[1]
            , (TopTitleView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLengthText = (AppCompatTextView) bindings[2];
        this.nameLengthText.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 on its own is enough, because both section masks (0x15 and 0x16)
                // include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 3 sets the view model and id 4 the activity; any other id returns false.
            if (3 == variableId) {
                setViewModel((UserEditNicknameViewModel) variable);
            }
            else if (4 == variableId) {
                setActivity((UserEditNicknameActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(UserEditNicknameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both section masks, so a new view model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(UserEditNicknameActivity Activity) {
        // Only stores the field: no dirty bit, no notifyPropertyChanged and no rebind, and
        // executeBindings never reads it.
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is userNameData and slot 1 is nameLengthTxt, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeNameLength((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserName(MutableLiveData<String> UserName, int fieldId) {
        // Only fieldId 0, the whole LiveData changing, sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameLength(MutableLiveData<String> NameLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLengthTxt = null;
        java.lang.String viewModelNameLengthTxtGetValue = null;
        com.quariria.nokey.ui.user.model.UserEditNicknameViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserNameDataGetValue = null;

        // 0x17 = full rebind | viewModel | both LiveData bits.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 = 0x10 | 0x4 | 0x1. For example, a change to nameLengthTxt alone sets 0x2, and
            // 0x2 & 0x15 is 0, so userNameData is neither re-read nor pushed into editText.
            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel != null ? viewModel.getUserNameData() : null
                viewModelUserNameData = ((viewModel) != (null)) ? (viewModel.getUserNameData()) : (null);
                // Slot 0 follows the current userNameData LiveData; it is released when the view
                // model or LiveData is null.
                updateLiveDataRegistration(0, viewModelUserNameData);

                if (viewModelUserNameData != null) {
                    // read viewModel.getUserNameData().getValue()
                    viewModelUserNameDataGetValue = viewModelUserNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel != null ? viewModel.getNameLengthTxt() : null
                viewModelNameLengthTxt = ((viewModel) != (null)) ? (viewModel.getNameLengthTxt()) : (null);
                // Slot 1 follows nameLengthTxt in the same way.
                updateLiveDataRegistration(1, viewModelNameLengthTxt);

                if (viewModelNameLengthTxt != null) {
                    // read viewModel.getNameLengthTxt().getValue()
                    viewModelNameLengthTxtGetValue = viewModelNameLengthTxt.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null view model or value leaves the local null, which clears the shown text.
            TextViewBindingAdapter.setText(this.nameLengthText, viewModelNameLengthTxtGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelUserNameDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; after that, editText edits reach nicknameWatcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, nicknameWatcher);
        }
    }
}
