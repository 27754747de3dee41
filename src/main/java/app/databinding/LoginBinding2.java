/*
 * Binds the login layout to a LoginViewModel and a LoginActivity. Three LiveData values from the
 * view model (captcha, agreement and mobile) drive the text and visibility of several views, and
 * nine click listeners forward taps to activity methods. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and updates only the views whose inputs changed. Two
 * InverseBindingListeners write edited text from the two inputs back into the view model, which
 * marks that LiveData dirty and feeds the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.login.LoginActivity;
import com.quariria.nokey.ui.login.LoginViewModel;

/**
 * The view fields such as backImage, and the viewModel and activity variables, come from
 * LoginBinding and are filled through its constructor.
 */
public class LoginBinding2 extends LoginBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots in the bindings array to views that have an id but no binding expression,
     * placing them at 13–16 after the bound views at 0–12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_line, 13);
        sViewsWithIds.put(R.id.mid_line, 14);
        sViewsWithIds.put(R.id.ll_agreement, 15);
        sViewsWithIds.put(R.id.build_info_txt, 16);
    }
    
    /**
     * These three views, at slots 0, 10 and 9, are held here rather than in LoginBinding. The root
     * gets the background click listener and the two texts get the privacy policy and agreement
     * listeners.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView privacyPolicyText;
    public final AppCompatTextView agreementText;
    /**
     * Each listener object is created lazily in executeBindings and reused on later passes; only
     * its activity reference is replaced.
     */
    public CleanCaptchaClickListener cleanCaptchaListener;
    public PrivacyPolicyClickListener privacyPolicyListener;
    public LogoClickListener logoListener;
    public AgreementClickListener agreementListener;
    public CleanMobileClickListener cleanMobileListener;
    public LoginButtonClickListener loginListener;
    public BackgroundClickListener backgroundListener;
    public CodeButtonClickListener closeCodeListener;
    public AgreeIconClickListener agreeIconListener;
    /**
     * Bitmask of pending changes: 0x1 captcha LiveData, 0x2 agreement LiveData, 0x4 mobile
     * LiveData, 0x8 viewModel set, 0x10 activity set, 0x20 full rebind. It starts at -1 (all bits)
     * until the constructor's invalidateAll narrows it to 0x20. Every read and write is made under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 17 slots (indices 0–16), covering the 13 bound views and the four
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching LiveData registrations 0–2 in
        // executeBindings and onFieldChange. The casts are positional and must follow the order of
        // the LoginBinding constructor's parameters.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[16]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[15]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[14]
            , (AppCompatEditText) bindings[2]
            , (Guideline) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            );
        // Clearing each bound view's tag removes the placeholder tag that mapBindings used to find
        // it.
        this.backImage.setTag(null);
        this.phoneInput.setTag(null);
        this.hintText.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyText = (AppCompatTextView) bindings[10];
        this.privacyPolicyText.setTag(null);
        this.agreementText = (AppCompatTextView) bindings[9];
        this.agreementText.setTag(null);
        this.passwordInput.setTag(null);
        this.submitText.setTag(null);
        this.eyeImage.setTag(null);
        this.checkImage.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a full invalidation leaves only bit 0x20, which every
        // section mask in executeBindings includes (0x29, 0x2a, 0x2c, 0x30, 0x20).
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than 3 (viewModel) and 4 (activity) return false, so a caller can tell the
        // variable is not declared by this layout.
        boolean variableSet = true;
            if (3 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else if (4 == variableId) {
                setActivity((LoginActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks of all three LiveData sections, so a new view model causes
            // captcha, agreement and mobile to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(LoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x10 only reaches the listener sections (mask 0x30); text and visibility are
            // left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 captcha, 1 agreement, 2
        // mobile. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptcha((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAgreement((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMobile((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCaptcha(MutableLiveData<String> Captcha, int fieldId) {
        // fieldId 0 means the observed LiveData as a whole changed. Only then is the bit set and
        // true returned, so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCaptcha, setting bit 0x2 for the agreement LiveData.
     */
    public final boolean onChangeAgreement(MutableLiveData<Boolean> Agreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, setting bit 0x4 for the mobile LiveData.
     */
    public final boolean onChangeMobile(MutableLiveData<String> Mobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String captchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        int captchaGetValueLengthI0LengthGTVISIBLEVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreement = null;
        boolean viewModelAgreementGetValue = false;
        int viewModelAgreementGetValueViewGONEViewVISIBLE = 0;
        int viewModelMobileGetValueLengthI0LengthGTVISIBLEVISIBLE = 0;
        java.lang.String viewModelMobileGetValue1 = null;
        // Both variables are read once into locals, so the whole pass works from one viewModel and
        // activity pair even if a setter runs meanwhile.
        com.quariria.nokey.ui.login.LoginViewModel viewModel = this.viewModel;
        com.quariria.nokey.ui.login.LoginActivity activity = this.activity;

        CodeButtonClickListener activityCodeButtonClick = null;
        BackgroundClickListener activityBackgroundClick = null;
        AgreeIconClickListener activityAgreeIconClick = null;
        CleanCaptchaClickListener activityCleanCaptcha = null;
        PrivacyPolicyClickListener activityPrivacyPolicyClick = null;
        LoginButtonClickListener activityLoginButtonClick = null;
        LogoClickListener activityOnLogoClick = null;
        AgreementClickListener activityAgreementClick = null;
        CleanMobileClickListener activityCleanMobile = null;
        // 0x2f covers the three LiveData bits, the viewModel bit and the full-rebind bit. When
        // only the activity bit is set, no values are read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 = full rebind | viewModel | captcha. For example, after setViewModel only 0x8
            // is set, and 0x8 & 0x29 is non-zero, so the captcha is re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                // read viewModel != null ? viewModel.getCaptcha() : null
                viewModelCaptcha = ((viewModel) != (null)) ? (viewModel.getCaptcha()) : (null);
                // Points slot 0 at the current captcha LiveData, or at nothing when it is null.
                // This replaces any earlier registration, so only the current view model's value
                // is observed.
                updateLiveDataRegistration(0, viewModelCaptcha);

                if (viewModelCaptcha != null) {
                    // read viewModel.getCaptcha().getValue()
                    captchaGetValue = viewModelCaptcha.getValue();
                }
                // read captchaGetValue != null ? captchaGetValue.length() : 0 > 0
                boolean captchaNotEmpty = (((captchaGetValue) != (null)) ? (captchaGetValue.length()) : (0)) > 0;
                if((dirtyFlags & 0x29L) != 0) {
                    if(captchaNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Null counts as length 0, so null and "" are both empty. For example, captcha
                // "1234" has length 4, so eyeImage gets 0 (VISIBLE), while null or "" gives 8
                // (GONE).
                captchaGetValueLengthI0LengthGTVISIBLEVISIBLE = captchaNotEmpty ? 0 : 8;
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                // read viewModel != null ? viewModel.getAgreement() : null
                viewModelAgreement = ((viewModel) != (null)) ? (viewModel.getAgreement()) : (null);
                // Slot 1 observes the agreement LiveData. Below, safeUnbox turns a null LiveData
                // or a null value into false.
                updateLiveDataRegistration(1, viewModelAgreement);

                // read viewModel.getAgreement().getValue()
                viewModelAgreementGetValue = ViewDataBinding.safeUnbox(((viewModelAgreement) != (null)) ? (viewModelAgreement.getValue()) : (null));
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelAgreementGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Inverted visibility: true hides logoImage and submitText with 8 (GONE), while
                // false or null shows them with 0.
                viewModelAgreementGetValueViewGONEViewVISIBLE = viewModelAgreementGetValue ? 8 : 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                // read viewModel != null ? viewModel.getMobile() : null
                viewModelMobile = ((viewModel) != (null)) ? (viewModel.getMobile()) : (null);
                // Slot 2 observes the mobile LiveData, mirroring the captcha section.
                updateLiveDataRegistration(2, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.getMobile().getValue()
                    viewModelMobileGetValue1 = viewModelMobile.getValue();
                }
                // read viewModelMobileGetValue1 != null ? viewModelMobileGetValue1.length() : 0 > 0
                boolean mobileNotEmpty = (((viewModelMobileGetValue1) != (null)) ? (viewModelMobileGetValue1.length()) : (0)) > 0;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(mobileNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Same rule as the captcha: a non-empty mobile value shows checkImage (0), and
                // null or "" hides it (8).
                viewModelMobileGetValueLengthI0LengthGTVISIBLEVISIBLE = mobileNotEmpty ? 0 : 8;
            }
        }
        // Listeners are rebuilt only for a new activity or a full rebind, and only when an
        // activity is present; otherwise the local listener variables stay null.
        if ((dirtyFlags & 0x30L) != 0 && activity != null) {
            // listeners are created once and rebound to the current activity
            if (this.closeCodeListener == null) {
                this.closeCodeListener = new CodeButtonClickListener();
            }
            // setValue returns the same instance with its activity swapped, so the views keep the
            // same listener objects across passes.
            activityCodeButtonClick = this.closeCodeListener.setValue(activity);
            if (this.backgroundListener == null) {
                this.backgroundListener = new BackgroundClickListener();
            }
            activityBackgroundClick = this.backgroundListener.setValue(activity);
            if (this.agreeIconListener == null) {
                this.agreeIconListener = new AgreeIconClickListener();
            }
            activityAgreeIconClick = this.agreeIconListener.setValue(activity);
            if (this.cleanCaptchaListener == null) {
                this.cleanCaptchaListener = new CleanCaptchaClickListener();
            }
            activityCleanCaptcha = this.cleanCaptchaListener.setValue(activity);
            if (this.privacyPolicyListener == null) {
                this.privacyPolicyListener = new PrivacyPolicyClickListener();
            }
            activityPrivacyPolicyClick = this.privacyPolicyListener.setValue(activity);
            if (this.loginListener == null) {
                this.loginListener = new LoginButtonClickListener();
            }
            activityLoginButtonClick = this.loginListener.setValue(activity);
            if (this.logoListener == null) {
                this.logoListener = new LogoClickListener();
            }
            activityOnLogoClick = this.logoListener.setValue(activity);
            if (this.agreementListener == null) {
                this.agreementListener = new AgreementClickListener();
            }
            activityAgreementClick = this.agreementListener.setValue(activity);
            if (this.cleanMobileListener == null) {
                this.cleanMobileListener = new CleanMobileClickListener();
            }
            activityCleanMobile = this.cleanMobileListener.setValue(activity);
        }
        // This section runs even when activity is null, so clearing the activity sets every click
        // listener below to null and taps then do nothing.
        if ((dirtyFlags & 0x30L) != 0) {
            // Wiring is by position, not by name: backImage gets agreeIconClick, hintText
            // codeButtonClick, iconImage loginButtonClick, clearImage onLogoClick, eyeImage
            // cleanCaptcha and checkImage cleanMobile.
            this.backImage.setOnClickListener(activityAgreeIconClick);
            this.hintText.setOnClickListener(activityCodeButtonClick);
            this.iconImage.setOnClickListener(activityLoginButtonClick);
            this.clearImage.setOnClickListener(activityOnLogoClick);
            this.rootLayout.setOnClickListener(activityBackgroundClick);
            this.privacyPolicyText.setOnClickListener(activityPrivacyPolicyClick);
            this.agreementText.setOnClickListener(activityAgreementClick);
            this.eyeImage.setOnClickListener(activityCleanCaptcha);
            this.checkImage.setOnClickListener(activityCleanMobile);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The captcha value is shown in phoneInput. TextViewBindingAdapter.setText skips text
            // equal to what the view already holds, so echoing back the value captchaWatcher just
            // stored does not set it again.
            TextViewBindingAdapter.setText(this.phoneInput, captchaGetValue);
            this.eyeImage.setVisibility(captchaGetValueLengthI0LengthGTVISIBLEVISIBLE);
        }
        // Watchers are attached only on a full rebind (bit 0x20), which the constructor triggers
        // once through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // Edits in phoneInput go to captchaWatcher and edits in passwordInput go to
            // mobileWatcher, mirroring the two setText calls.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.captchaWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mobileWatcher);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.logoImage.setVisibility(viewModelAgreementGetValueViewGONEViewVISIBLE);
            this.submitText.setVisibility(viewModelAgreementGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The mobile value is shown in passwordInput, which is paired with mobileWatcher
            // above.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelMobileGetValue1);
            this.checkImage.setVisibility(viewModelMobileGetValueLengthI0LengthGTVISIBLEVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class CodeButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards to. executeBindings only calls setValue with a
         * non-null activity, so an attached listener always has one.
         */
        public com.quariria.nokey.ui.login.LoginActivity value;
        public CodeButtonClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            // Returning null for a null activity lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's codeButtonClick; this listener is attached
            // to hintText.
            this.value.codeButtonClick(arg0); 
        }
    }
    /**
     * Same shape as CodeButtonClickListener, forwarding to agreeIconClick; attached to backImage.
     */
    public static class AgreeIconClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public AgreeIconClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.agreeIconClick(arg0); 
        }
    }
    /**
     * Same shape, forwarding to cleanCaptcha; attached to eyeImage, which is visible only while
     * the captcha is non-empty.
     */
    public static class CleanCaptchaClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public CleanCaptchaClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanCaptcha(arg0); 
        }
    }
    /**
     * Same shape, forwarding to privacyPolicyClick; attached to privacyPolicyText.
     */
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public PrivacyPolicyClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.privacyPolicyClick(arg0); 
        }
    }
    /**
     * Same shape, forwarding to onLogoClick; attached to clearImage.
     */
    public static class LogoClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public LogoClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoClick(arg0); 
        }
    }
    /**
     * Same shape, forwarding to agreementClick; attached to agreementText.
     */
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public AgreementClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.agreementClick(arg0); 
        }
    }
    /**
     * Same shape, forwarding to cleanMobile; attached to checkImage, which is visible only while
     * the mobile value is non-empty.
     */
    public static class CleanMobileClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public CleanMobileClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanMobile(arg0); 
        }
    }
    /**
     * Same shape, forwarding to loginButtonClick; attached to iconImage.
     */
    public static class LoginButtonClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public LoginButtonClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginButtonClick(arg0); 
        }
    }
    /**
     * Same shape, forwarding to backgroundClick; attached to rootLayout.
     */
    public static class BackgroundClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.login.LoginActivity value;
        public BackgroundClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backgroundClick(arg0); 
        }
    }
    // writes the captcha input back into viewModel.getCaptcha()
    public InverseBindingListener captchaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of phoneInput. It stores the text in the captcha LiveData,
            // which triggers onChangeCaptcha and a rebind that refreshes eyeImage.
            java.lang.String captcha = TextViewBindingAdapter.getTextString(LoginBinding2.this.phoneInput);
            // viewModel
            com.quariria.nokey.ui.login.LoginViewModel viewModel = LoginBinding2.this.viewModel;
            // Without a view model or a captcha LiveData, the edit is not stored anywhere.
            if (viewModel != null) {
                // viewModel.getCaptcha()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptcha = viewModel.getCaptcha();
                if (viewModelCaptcha != null) {
                    viewModelCaptcha.setValue(captcha);
                }
            }
        }
    };
    // writes the mobile input back into viewModel.getMobile()
    public InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of passwordInput. It stores the text in the mobile LiveData,
            // which triggers onChangeMobile and a rebind that refreshes checkImage.
            java.lang.String mobile = TextViewBindingAdapter.getTextString(LoginBinding2.this.passwordInput);
            // viewModel
            com.quariria.nokey.ui.login.LoginViewModel viewModel = LoginBinding2.this.viewModel;
            if (viewModel != null) {
                // viewModel.getMobile()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    // LiveData.setValue is the main-thread setter; text-change callbacks from the
                    // view arrive on the UI thread.
                    viewModelMobile.setValue(mobile);
                }
            }
        }
    };
}
