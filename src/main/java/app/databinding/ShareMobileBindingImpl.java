/*
 * Binds a share-to-phone-number screen: an edit text shows a string held in the view model's
 * LiveData, and three clickable views call back into the fragment. Dirty bits track each input on
 * its own: 0x1 is the LiveData value, 0x2 the view model, 0x4 the fragment and 0x8 a full
 * invalidation. executeBindings re-reads the text under mask 0xb and re-wires the listeners under
 * mask 0xc, so setting only the fragment never touches the text. The LiveData is observed under
 * local field id 0, so its changes arrive in onFieldChange and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment;
import com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel;

public class ShareMobileBindingImpl extends ShareToMobileBinding {

    /**
     * Included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * views With Ids.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by id instead. fl_mobile goes into slot 5 of the
        // array that mapBindings builds, and the constructor passes that slot to the base class as
        // a LinearLayout.
        viewsWithIds.put(R.id.fl_mobile, 5);
    }

    // listeners
    @Nullable
    public ContactsClickListener contactsListener;
    /**
     * Click listeners are cached. Each is created on the first pass that has a fragment, and later
     * passes point it at the current fragment instead of building a new one.
     */
    @Nullable
    public CloseClickListener closeListener;
    @Nullable
    public ConfirmClickListener confirmListener;

    public ShareMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root constraint layout at 0, tagged views at 1 to 4, and the id-matched
        // view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ShareMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field id for observing LiveData, used as id 0 by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.constraintLayout.setTag(null);
        this.editText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks 0xb and 0xc, so one invalidation refreshes the text and
            // the listeners together.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model and id 4 the fragment. The casts throw on a wrong type, and any
        // other id returns false.
        if (3 == variableId) {
            setViewModel((ShareToMobileViewModel) variable);
        } else if (4 == variableId) {
            setFragment((ShareToMobileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the view model variable.
     */
    @Override
    public void setViewModel(@Nullable ShareToMobileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: a new view model sets 0x2. Since 0x2 & 0xb is nonzero, the next pass
            // re-reads getShareMobile() and re-registers the observer. Since 0x2 & 0xc is zero,
            // the listeners are left alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets the fragment variable.
     */
    @Override
    public void setFragment(@Nullable ShareToMobileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Example: 0x4 & 0xb is zero and 0x4 & 0xc is nonzero, so a new fragment only re-wires
            // the three click listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings, and the unchecked
                // cast relies on that being the only id in use.
                return onShareMobileChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onShareMobileChanged(MutableLiveData<String> ShareMobileChanged, int fieldId) {
        // Field id 0 means the observed LiveData itself changed. Any other property id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls in mask 0xb, so the next pass re-reads getValue() and updates the
                // edit text without touching the listeners.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty flags.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Same locked copy-and-clear as in the other bindings. Flags raised while this pass
            // runs wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shareMobileString = null;
        ShareToMobileViewModel viewModel = this.viewModel;
        ShareToMobileFragment fragment = this.fragment;
        ContactsClickListener contactsListenerJavaLangObjectNullFragmentJavaLangObjectNull = null;
        CloseClickListener closeListenerJavaLangObjectNullFragmentJavaLangObjectNull = null;
        MutableLiveData<String> shareMobilejavaLangObjectNull = null;
        ConfirmClickListener confirmListenerJavaLangObjectNullFragmentJavaLangObjectNull = null;


        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getShareMobile()
                    shareMobilejavaLangObjectNull = viewModel.getShareMobile();
                }
                // Registers the LiveData under local id 0 so its changes reach onFieldChange.
                // Passing null when there is no view model drops whatever was observed under that
                // id before.
                updateLiveDataRegistration(0, shareMobilejavaLangObjectNull);


                // With no view model or no LiveData, the string stays null and the edit text is
                // set to null.
                if (shareMobilejavaLangObjectNull != null) {
                    // read viewModel.getShareMobile().getValue()
                    shareMobileString = shareMobilejavaLangObjectNull.getValue();
                }
        }
        // Skipped when the fragment is null. The three listener locals then stay null and the
        // views below lose their click listeners.
        if ((dirtyFlags & 0xcL) != 0 && fragment != null) {

                // read fragment::onConfirm
                if (confirmListener == null) {
                    confirmListenerJavaLangObjectNullFragmentJavaLangObjectNull = new ConfirmClickListener();
                    confirmListener = confirmListenerJavaLangObjectNullFragmentJavaLangObjectNull;
                }
                // setValue stores the fragment and returns the listener itself. The returned
                // value, not the cached field, is what gets attached.
                confirmListenerJavaLangObjectNullFragmentJavaLangObjectNull = confirmListener.setValue(fragment);
                // read fragment::readContacts
                if (contactsListener == null) {
                    contactsListenerJavaLangObjectNullFragmentJavaLangObjectNull = new ContactsClickListener();
                    contactsListener = contactsListenerJavaLangObjectNullFragmentJavaLangObjectNull;
                }
                contactsListenerJavaLangObjectNullFragmentJavaLangObjectNull = contactsListener.setValue(fragment);
                // read fragment::close
                if (closeListener == null) {
                    closeListenerJavaLangObjectNullFragmentJavaLangObjectNull = new CloseClickListener();
                    closeListener = closeListenerJavaLangObjectNullFragmentJavaLangObjectNull;
                }
                closeListenerJavaLangObjectNullFragmentJavaLangObjectNull = closeListener.setValue(fragment);

        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.editText, shareMobileString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // firstImage triggers close, secondImage triggers readContacts and textView triggers
            // onConfirm on the bound fragment.
            this.firstImage.setOnClickListener(closeListenerJavaLangObjectNullFragmentJavaLangObjectNull);
            this.secondImage.setOnClickListener(contactsListenerJavaLangObjectNullFragmentJavaLangObjectNull);
            this.textView.setOnClickListener(confirmListenerJavaLangObjectNullFragmentJavaLangObjectNull);
        }
    }

    // Listener Stub Implementations
    public static class ContactsClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the fragment from the last setValue call, and onClick hands the clicked view to
         * that fragment's readContacts.
         */
        public ShareToMobileFragment value;

        public ContactsClickListener setValue(ShareToMobileFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the click listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value having been set. executeBindings only calls setValue with a non-null
            // fragment.
            this.value.readContacts(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as ContactsClickListener, but clicks go to the fragment's close.
         */
        public ShareToMobileFragment value;

        public CloseClickListener setValue(ShareToMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.close(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern, but clicks go to the fragment's onConfirm.
         */
        public ShareToMobileFragment value;

        public ConfirmClickListener setValue(ShareToMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onConfirm(arg0);
        }
    }
}
