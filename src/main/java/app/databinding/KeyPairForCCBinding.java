/*
 * Binds the key-pair screen's layout to a view model and an activity. The pin field shows the view
 * model's pin text and reports edits back to it, and the confirm text is enabled from a boolean
 * LiveData and forwards clicks to the activity's keyPairStart. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates just the views whose inputs changed. The two LiveData values
 * are observed through local field slots 0 and 1, which are re-registered whenever the view model
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity;
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class KeyPairForCCBinding extends KeyPairForCCActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that are found by id to slots 3 to 7 of the bindings array; slots
        // 0 to 2 are the root, the pin field and the confirm text, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv_key_pair_cc_guide, 3);
        sViewsWithIds.put(R.id.atv_key_pair_cc_tips, 4);
        sViewsWithIds.put(R.id.atv_key_pair_cc_tips_1, 5);
        sViewsWithIds.put(R.id.atv_key_pair_cc_tips_2, 6);
        sViewsWithIds.put(R.id.atv_key_pair_cc_pin_tips, 7);
    }

    public final ConstraintLayout rootLayout;

    // cached listeners, reused across rebinds
    public StartClickListener startListener;
    /**
     * Both stay null until executeBindings first sees a non-null target; after that the same
     * objects are pointed at each new target.
     */
    public TextChangedListener textWatcher;

    // 0x1: enableStartBtn, 0x2: pinCode, 0x4: viewModel, 0x8: activity, 0x10: full rebind
    public long mDirtyFlags = -1L;

    public KeyPairForCCBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7: the three tagged views plus the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, KeyPairForCCBinding.includes, KeyPairForCCBinding.sViewsWithIds));
    }
    public KeyPairForCCBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots hold the LiveData observers, enableStartBtn in slot 0 and pinCode
        // in slot 1; the id-mapped views go straight to the base class.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (TopTitleView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The tags served only to locate these views for the bindings array, so they are cleared
        // once the views are mapped.
        this.inputEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x10 set, replacing the -1 from the field initializer,
        // so the first executeBindings runs every branch.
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
            // This assigns rather than ORs because 0x10 alone already satisfies every mask in
            // executeBindings (0x17, 0x15, 0x16, 0x14 and 0x18 all include it), so dropping other
            // pending bits loses nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // index is the local field slot given to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (index) {
            case 0 :
                return onChangeEnableStartBtn((CustomMutableLiveData<Boolean>) localFieldObject, fieldId);
            case 1 :
                return onChangePinCode((CustomMutableLiveData<String>) localFieldObject, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnableStartBtn(CustomMutableLiveData<Boolean> EnableStartBtn, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, marks bit 0x1;
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePinCode(CustomMutableLiveData<String> PinCode, int fieldId) {
        // Follows the same rule for the pin text, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids 3 and 4 are the only ones accepted; any other id returns false and
            // changes nothing.
            if (3 == variableId) {
                setViewModel((KeyPairForCCViewModel) variable);
            }
            else if (4 == variableId) {
                setActivity((KeyPairForCCActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(KeyPairForCCViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the enable flag, the pin text and the text
            // watcher from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(KeyPairForCCActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x8 rebinds only the confirm click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextChangedListener viewModelOnTextChanged = null;
        com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel viewModel2 = this.mViewModel;
        boolean viewModelEnableStartBtnGetValue = false;
        StartClickListener activityKeyPairStartAndr = null;
        java.lang.String viewModelPinCodeGetValue = null;
        com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity activity = this.mActivity;
        LiveData<java.lang.Boolean> viewModelEnableStartBtn = null;
        java.lang.Boolean viewModelEnableStartBtnGetValueBoole = null;
        LiveData<java.lang.String> viewModelPinCode = null;

        // 0x17 covers every input read from the view model: both LiveData bits, the view model bit
        // and the full-rebind bit.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.enableStartBtn
                viewModelEnableStartBtn = (null != viewModel2 ? viewModel2.getEnableStartBtn() : null);
                // Re-registers slot 0 on the current LiveData; with a null view model it passes
                // null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelEnableStartBtn);


                // safeUnbox turns a missing value into false, so with no view model or no value
                // yet the confirm text ends up disabled.
                if (viewModelEnableStartBtn != null) {
                    // read viewModel.enableStartBtn.getValue()
                    viewModelEnableStartBtnGetValueBoole = viewModelEnableStartBtn.getValue();
                }


                // read safeUnbox(viewModel.enableStartBtn.getValue())
                viewModelEnableStartBtnGetValue = ViewDataBinding.safeUnbox(viewModelEnableStartBtnGetValueBoole);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.pinCode
                viewModelPinCode = (null != viewModel2 ? viewModel2.getPinCode() : null);
                // Slot 1 tracks the pin LiveData the same way; its value stays null when the view
                // model or the LiveData is null.
                updateLiveDataRegistration(1, viewModelPinCode);


                if (viewModelPinCode != null) {
                    // read viewModel.pinCode.getValue()
                    viewModelPinCodeGetValue = viewModelPinCode.getValue();
                }
            }
            // Only the view model bit or a full rebind reattaches the watcher; a null view model
            // leaves viewModelOnTextChanged null, and the later setTextWatcher call then removes
            // the listener.
            if ((dirtyFlags & 0x14L) != 0
                    && viewModel2 != null) {
                    // read viewModel::onTextChanged
                if (textWatcher == null) {textWatcher = new TextChangedListener(); }
                viewModelOnTextChanged = textWatcher.bind(viewModel2);
            }
        }
        // For a null activity this block is skipped and the local stays null, so the confirm text
        // loses its click listener below.
        if ((dirtyFlags & 0x18L) != 0
                    && activity != null) {
                    // read activity::keyPairStart
                if (startListener == null) {startListener = new StartClickListener(); }
                activityKeyPairStartAndr = startListener.bind(activity);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.confirmText.setOnClickListener(activityKeyPairStartAndr);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText replaces the text only when the contents differ, so
            // echoing the user's own input back leaves the field as it is.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelPinCodeGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, viewModelOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: after only the pin changes, dirtyFlags is 0x2, and 0x2 & 0x15 is 0, so the
            // enabled state is left as it was.
            this.confirmText.setEnabled(viewModelEnableStartBtnGetValue);
        }
    }
    // Listener Stub Implementations
    public static class StartClickListener implements View.OnClickListener{
        public KeyPairForCCActivity value;
        /**
         * Returning null for a null target lets the caller clear the view's listener with the same
         * call; the stub itself is kept, with value set to null.
         */
        public StartClickListener bind(KeyPairForCCActivity value) { this.value = value; return value == null ? null : this;}
        /**
         * Forwards each click to the activity that is currently bound; the view holds this stub
         * only while value is non-null.
         */
        @Override
        public void onClick(View arg0) { value.keyPairStart(arg0);}
    }
    public static class TextChangedListener implements TextViewBindingAdapter.OnTextChanged{
        public KeyPairForCCViewModel value;
        public TextChangedListener bind(KeyPairForCCViewModel value) { this.value = value; return value == null ? null : this;}
        /**
         * Passes the four text-change arguments unchanged to the view model bound in
         * executeBindings.
         */
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { value.onTextChanged(arg0, arg1, arg2, arg3);}
    }
}
