/*
 * Binds a vehicle transfer form. A vehicle name label, a mobile number EditText and a captcha
 * EditText follow three LiveData fields of the view model, the two EditTexts write typed text back
 * through inverse listeners, and two views forward clicks to the activity. LiveData slots 0, 1 and
 * 2 (captcha, vehicle name, mobile) set bits 0x1, 0x2 and 0x4 through onFieldChange().
 * setViewModel() sets 0x8, setActivity() sets 0x10 and invalidateAll() sets 0x20.
 * executeBindings() snapshots the bits, re-reads only the LiveData and listeners whose masks
 * match, then writes the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.transfer.VehicleTransferActivity;
import com.quariria.nokey.ui.transfer.VehicleTransferViewModel;

public class VehicleTransferBinding2 extends VehicleTransferBinding { //NOSONAR
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with only an id take slots 6 to 9 and are passed to the base class without
        // bindings.
        viewsWithIds.put(R.id.top_title_view, 6);
        viewsWithIds.put(R.id.vehicle_name_title, 7);
        viewsWithIds.put(R.id.transfer_mobile_title, 8);
        viewsWithIds.put(R.id.transfer_captcha_title, 9);
    }

    public final FrameLayout frameLayout;
    public final androidx.appcompat.widget.AppCompatTextView vehicleNameText;
    public final androidx.appcompat.widget.AppCompatEditText captchaEdit;
    /**
     * Both click listeners are created on the first pass that has an activity and then reused;
     * later passes only replace their target.
     */
    public ReadContactsClickListener readContactsListener;
    public SendCaptchaClickListener sendCaptchaListener;
    /**
     * Copies captchaEdit's text into the view model's transferCaptcha on each change once
     * executeBindings() has attached it; with no view model or a null LiveData the text stays only
     * in the view.
     */
    public androidx.databinding.InverseBindingListener captchaWatcher =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String captchaEditTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VehicleTransferBinding2.this.captchaEdit);
                    VehicleTransferViewModel transferViewModel = VehicleTransferBinding2.this.viewModel;
                    if (transferViewModel != null) {
                        MutableLiveData<String> transferCaptcha = transferViewModel.getTransferCaptcha();
                        if (transferCaptcha != null) {
                            transferCaptcha.setValue(captchaEditTxt);
                        }
                    }
                }
            };
    /**
     * Same as captchaWatcher but for inputEditText and transferMobile; it is attached to
     * inputEditText on a full pass.
     */
    public androidx.databinding.InverseBindingListener mobileWatcher =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String inputEditTextTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VehicleTransferBinding2.this.inputEditText);
                    VehicleTransferViewModel transferViewModel = VehicleTransferBinding2.this.viewModel;
                    if (transferViewModel != null) {
                        MutableLiveData<String> transferMobile = transferViewModel.getTransferMobile();
                        if (transferMobile != null) {
                            transferMobile.setValue(inputEditTextTxt);
                        }
                    }
                }
            };
    // 0x1: transferCaptcha, 0x2: vehicleName, 0x4: transferMobile, 0x8: viewModel, 0x10: activity, 0x20: full rebind
    public long dirtyFlags = -1L;

    public VehicleTransferBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the bound views at 1 to 5, and the id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public VehicleTransferBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData fields match local ids 0 to 2 in onFieldChange. The casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Each setTag(null) clears the tag mapBindings() used to find that bound view or the root.
        this.backImage.setTag(null);
        // frameLayout, vehicleNameText and captchaEdit are fields of this class rather than the
        // base, so they are cast and tagged here after the super call.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.vehicleNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.vehicleNameText.setTag(null);
        this.captchaEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.captchaEdit.setTag(null);
        this.primaryText.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessor that returns the field as is and adds no state.
     */
    public static AppCompatEditText getCaptchaEdit(VehicleTransferBinding2 object) {
        return object.captchaEdit;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and every mask in executeBindings() includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot numbers used with updateLiveDataRegistration(): 0 captcha, 1
        // vehicle name, 2 mobile; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onTransferCaptchaChanged((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onVehicleNameChanged((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onTransferMobileChanged((CustomMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTransferCaptchaChanged(CustomMutableLiveData<java.lang.String> transferCaptcha, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVehicleNameChanged(CustomMutableLiveData<java.lang.String> vehicleName, int fieldId) {
        // Marks 0x2, so the next pass re-reads the vehicle name plus whatever else is already
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTransferMobileChanged(CustomMutableLiveData<java.lang.String> transferMobile, int fieldId) {
        // Marks 0x4, which only the mobile mask 0x2c includes, so only inputEditText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 4 are the same ids the two setters pass to notifyPropertyChanged().
        if (3 == variableId) {
            setViewModel((VehicleTransferViewModel) variable);
        } else if (4 == variableId) {
            setActivity((VehicleTransferActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleTransferViewModel viewModel) {
        // 0x8 is part of every LiveData mask, so a new view model makes the next pass read and
        // re-register all three LiveData against it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(VehicleTransferActivity activity) {
        // 0x10 is only in the listener mask 0x30, so a new activity changes the click listeners
        // but re-reads no text.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; bits set meanwhile are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String transferCaptchaGet = null;
        android.view.View.OnClickListener activitySendTransferCaptchaAndroidViewViewOnClickListener = null;
        java.lang.String transferMobileGet = null;
        android.view.View.OnClickListener activityReadContactsAndroidViewViewOnClickListener = null;
        java.lang.String vehicleNameGet = null;
        com.quariria.nokey.ui.transfer.VehicleTransferViewModel viewModel = this.viewModel;
        com.quariria.nokey.ui.transfer.VehicleTransferActivity activity = this.activity;
        androidx.lifecycle.LiveData<java.lang.String> transferCaptchaGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferCaptchaGetInt0 = null;
        androidx.lifecycle.LiveData<java.lang.String> vehicleNameGetAndroidxLifecycleLiveDataJavaLangNullableViewModelVehicleNameGetInt1 = null;
        androidx.lifecycle.LiveData<java.lang.String> transferMobileGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferMobileGetInt2 = null;
        // 0x2f gathers the three LiveData masks: 0x29 captcha, 0x2a vehicle name and 0x2c mobile,
        // each being its own bit plus 0x8 and 0x20. Example: after setViewModel() alone the word
        // is 0x8, which matches all three, so every LiveData is re-read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transferCaptcha
                    transferCaptchaGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferCaptchaGetInt0 = viewModel.getTransferCaptcha();
                }
                // A null LiveData, as with no view model, clears slot 0's registration and leaves
                // captchaEdit's text set to null below.
                updateLiveDataRegistration(0, transferCaptchaGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferCaptchaGetInt0);


                if (transferCaptchaGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferCaptchaGetInt0 != null) {
                    // read viewModel.transferCaptcha.get()
                    transferCaptchaGet = transferCaptchaGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferCaptchaGetInt0.getValue();
                }
            }
            // Slot 1 has to line up with case 1 in onFieldChange(), which marks the vehicle name
            // bit 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.vehicleName
                    vehicleNameGetAndroidxLifecycleLiveDataJavaLangNullableViewModelVehicleNameGetInt1 = viewModel.getVehicleName();
                }
                updateLiveDataRegistration(1, vehicleNameGetAndroidxLifecycleLiveDataJavaLangNullableViewModelVehicleNameGetInt1);


                if (vehicleNameGetAndroidxLifecycleLiveDataJavaLangNullableViewModelVehicleNameGetInt1 != null) {
                    // read viewModel.vehicleName.get()
                    vehicleNameGet = vehicleNameGetAndroidxLifecycleLiveDataJavaLangNullableViewModelVehicleNameGetInt1.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.transferMobile
                    transferMobileGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferMobileGetInt2 = viewModel.getTransferMobile();
                }
                updateLiveDataRegistration(2, transferMobileGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferMobileGetInt2);


                if (transferMobileGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferMobileGetInt2 != null) {
                    // read viewModel.transferMobile.get()
                    transferMobileGet = transferMobileGetAndroidxLifecycleLiveDataJavaLangNullableViewModelTransferMobileGetInt2.getValue();
                }
            }
        }
        // 0x30 is the activity bit plus the full-rebind bit; a null activity leaves both listener
        // locals null, which removes the two click listeners.
        if ((dirtyFlags & 0x30L) != 0) {



            if (activity != null) {
                // read activity::readContacts
                if (readContactsListener == null) {
                    readContactsListener = new ReadContactsClickListener();
                }
                // withActivity() returns the reused instance, now forwarding to this activity.
                activityReadContactsAndroidViewViewOnClickListener = readContactsListener.withActivity(activity);
                // read activity::sendTransferCaptcha
                if (sendCaptchaListener == null) {
                    sendCaptchaListener = new SendCaptchaClickListener();
                }
                activitySendTransferCaptchaAndroidViewViewOnClickListener = sendCaptchaListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.backImage.setOnClickListener(activityReadContactsAndroidViewViewOnClickListener);
            this.primaryText.setOnClickListener(activitySendTransferCaptchaAndroidViewViewOnClickListener);
        }
        // Shares mask 0x2a with its read block above, so the label is written only when the
        // vehicle name was re-read.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNameText, vehicleNameGet);
        }
        // captchaEdit is written before its watcher is attached below, so on the first pass this
        // setText() does not reach captchaWatcher.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEdit, transferCaptchaGet);
        }
        // Both watchers are attached only on a full pass; other passes keep the ones already
        // installed.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, captchaWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, mobileWatcher);
        }
        // This runs after the watchers are attached, so on the first pass a non-empty mobile value
        // reaches mobileWatcher and is copied straight back into transferMobile.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, transferMobileGet);
        }
    }

    /**
     * One instance per binding is retargeted on each pass rather than recreated.
     */
    public static class ReadContactsClickListener implements View.OnClickListener {
        public VehicleTransferActivity value;

        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener()
         * to clear the listener.
         */
        public ReadContactsClickListener withActivity(VehicleTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.readContacts(arg0); //NOSONAR
        }
    }

    /**
     * Same pattern as ReadContactsClickListener, but clicks are forwarded to
     * sendTransferCaptcha().
     */
    public static class SendCaptchaClickListener implements View.OnClickListener {
        public VehicleTransferActivity value;

        public SendCaptchaClickListener withActivity(VehicleTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.sendTransferCaptcha(arg0); //NOSONAR
        }
    }
}
