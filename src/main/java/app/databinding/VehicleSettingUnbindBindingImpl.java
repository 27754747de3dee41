/*
 * Concrete binding for the unbind verification screen. It fills three text views from String
 * LiveData on the view model (masked mobile number, code and countdown tips), enables firstText
 * and makes secondText clickable from two Boolean LiveData, and routes code edits to the model and
 * clicks to the activity. Each changed source sets one bit of mDirtyFlags, and executeBindings
 * recomputes only the expressions whose mask contains that bit. Until the model is set the text
 * watcher stays null, and until the activity is set both click handlers stay null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel;

/**
 * 车辆解绑页面的布局绑定，用户输入验证码
 */
public class VehicleSettingUnbindBindingImpl extends VehicleSettingUnbindBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the title and the two tip views are found by resource id. Indexes 1 to 4 are found
        // through their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unbind_title, 5);
        sViewsWithIds.put(R.id.unbind_captcha_tips, 6);
        sViewsWithIds.put(R.id.unbind_captcha_sub_tips, 7);
    }

    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView1;
    // CaptchaTextWatcher
    public VehicleSettingUnbindBindingImpl.CaptchaTextWatcher mViewModelCaptchaTextWatcherAddTextChangedListenerAndroidEmptyBindingAdapter;
    // resendClickListener
    public VehicleSettingUnbindBindingImpl.ResendCaptchaClickListener mActivityResendCaptchaAndroidVie;
    // unbindClickListener
    public VehicleSettingUnbindBindingImpl.UnbindClickListener mActivityUnbindVehicleAndroidViewView;
    // dirty flag
    public long mDirtyFlags = -1;

    public VehicleSettingUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the four tagged views and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VehicleSettingUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 reserves the LiveData slots 0 to 4 used in executeBindings. Views are
        // passed in bindings order 2, 3, 4, 7, 6, 5, which must line up with the superclass
        // parameters.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[5]
        );
        this.inputText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 1 is held only here, not in the superclass, and displays the masked mobile number.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set by a LiveData change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the catch-all flag; every mask in executeBindings() includes bit 7, so this forces all
            // expressions to be recomputed.
            mDirtyFlags = 0x80L;
        }
        // requestRebind schedules a later executeBindings pass, so changes made before that pass
        // runs are merged into one set of bits.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings(); ids 0 to 4 map to
        // flags 0x1 to 0x10.
        switch (localFieldId) {
            case 0:
                return onMaskMobileNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onAuthCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onCountDownTipsChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onEnableVerifyBtnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onEnableCountDownTipsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onMaskMobileNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMaskMobileNumber, int fieldId) {
        // Only field id 0, the change a LiveData reports for a new value, sets the bit, and
        // returning true asks the framework for a rebind. The four handlers below follow the same
        // rule for bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAuthCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAuthCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountDownTipsChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCountDownTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnableVerifyBtnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableVerifyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnableCountDownTipsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableCountDownTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 3 = model, 4 = activity
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel) variable);
        } else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in masks 0xa1, 0xa2, 0xa4, 0xa8, 0xf0 and 0xa0. A new model therefore rereads
     * all five LiveData and rebuilds the text watcher and the resend listener, but not the unbind
     * listener, whose mask is 0xc0.
     */
    @Override
    public void setModel(com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x40 hits only masks 0xf0 and 0xc0. Both click listeners are rebuilt and
     * enableCountDownTips is reread along with them, while the text views keep their values.
     */
    @Override
    public void setActivity(com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits set by a LiveData change
            // during this pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelAuthCodeGetValue = null;
        // Model and activity are read once into locals, so every block in this pass works with the
        // same two objects.
        com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel Model = this.model;
        java.lang.String modelCountDownTipsGetValue = null;
        java.lang.String modelMaskMobileNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEnableVerifyBtn = null;
        java.lang.Boolean modelEnableVerifyBtnGetValue = null;
        boolean modelEnableVerifyBtnSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEnableCountDownTips = null;
        java.lang.Boolean modelEnableCountDownTipsGetValue = null;
        boolean modelEnableCountDownTipsSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> modelAuthCode = null;
        com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity Activity = this.activity;
        VehicleSettingUnbindBindingImpl.CaptchaTextWatcher ModelCaptchaTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.String> modelCountDownTips = null;
        androidx.lifecycle.LiveData<java.lang.String> modelMaskMobileNumber = null;
        VehicleSettingUnbindBindingImpl.UnbindClickListener ActivityUnbindVehicleAndroidViewView = null;
        VehicleSettingUnbindBindingImpl.ResendCaptchaClickListener ActivityResendCaptchaAndroidVie = null;

        // 0xff covers every bit, so this guard skips the model reads only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Model != null) {
                        // read model.maskMobileNumber
                        modelMaskMobileNumber = Model.getMaskMobileNumber();
                    }
                    // Registering even a null LiveData releases whatever the slot held, so a model
                    // swap stops updates from the old model's fields.
                    updateLiveDataRegistration(0, modelMaskMobileNumber);


                    if (modelMaskMobileNumber != null) {
                        // read model.maskMobileNumber.getValue()
                        modelMaskMobileNumberGetValue = modelMaskMobileNumber.getValue();
                    }
            }
            // Runs for 0x2, 0x20 or 0x80. For example, a new code value in slot 1 gives dirtyFlags
            // 0x2; then 0x2 & 0xa2 = 0x2 rereads the code, while 0x2 & 0xa0 = 0 leaves the watcher
            // untouched.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Model != null) {
                        // read model.authCode
                        modelAuthCode = Model.getAuthCode();
                    }
                    updateLiveDataRegistration(1, modelAuthCode);


                    if (modelAuthCode != null) {
                        // read model.authCode.getValue()
                        modelAuthCodeGetValue = modelAuthCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (Model != null) {
                        // read model.countDownTips
                        modelCountDownTips = Model.getCountDownTips();
                    }
                    updateLiveDataRegistration(2, modelCountDownTips);


                    if (modelCountDownTips != null) {
                        // read model.countDownTips.getValue()
                        modelCountDownTipsGetValue = modelCountDownTips.getValue();
                    }
            }
            // safeUnbox below turns a null model, null LiveData or null value into false, so
            // firstText stays disabled until the model posts true.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (Model != null) {
                        // read model.enableVerifyBtn
                        modelEnableVerifyBtn = Model.getEnableVerifyBtn();
                    }
                    updateLiveDataRegistration(3, modelEnableVerifyBtn);


                    if (modelEnableVerifyBtn != null) {
                        // read model.enableVerifyBtn.getValue()
                        modelEnableVerifyBtnGetValue = modelEnableVerifyBtn.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableVerifyBtn.getValue())
                modelEnableVerifyBtnSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableVerifyBtnGetValue);
            }
            // Mask 0xf0 also includes the activity bit 0x40, because setOnClick at the end takes
            // both this flag and the resend listener. Whichever of the two changes, both are
            // recomputed, so neither is passed to setOnClick as its default false or null.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (Model != null) {
                        // read model.enableCountDownTips
                        modelEnableCountDownTips = Model.getEnableCountDownTips();
                    }
                    updateLiveDataRegistration(4, modelEnableCountDownTips);


                    if (modelEnableCountDownTips != null) {
                        // read model.enableCountDownTips.getValue()
                        modelEnableCountDownTipsGetValue = modelEnableCountDownTips.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableCountDownTips.getValue())
                modelEnableCountDownTipsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableCountDownTipsGetValue);
            }
            // The watcher exists only for a non-null model. withModel retargets the cached
            // instance, so repeated passes reuse one object.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (Model != null) {
                        ModelCaptchaTextWatcher = (mViewModelCaptchaTextWatcherAddTextChangedListenerAndroidEmptyBindingAdapter == null) ? (mViewModelCaptchaTextWatcherAddTextChangedListenerAndroidEmptyBindingAdapter = new VehicleSettingUnbindBindingImpl.CaptchaTextWatcher()) : mViewModelCaptchaTextWatcherAddTextChangedListenerAndroidEmptyBindingAdapter;
                        ModelCaptchaTextWatcher = ModelCaptchaTextWatcher.withModel(Model);
                    }
            }
        }
            // These two blocks build the resend and unbind listeners from the activity. A null
            // activity leaves both null, which clears the handlers set below.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (Activity != null) {
                        ActivityResendCaptchaAndroidVie = (mActivityResendCaptchaAndroidVie == null) ? (mActivityResendCaptchaAndroidVie = new VehicleSettingUnbindBindingImpl.ResendCaptchaClickListener()) : mActivityResendCaptchaAndroidVie;
                        ActivityResendCaptchaAndroidVie = ActivityResendCaptchaAndroidVie.withActivity(Activity);
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Activity != null) {
                        ActivityUnbindVehicleAndroidViewView = (mActivityUnbindVehicleAndroidViewView == null) ? (mActivityUnbindVehicleAndroidViewView = new VehicleSettingUnbindBindingImpl.UnbindClickListener()) : mActivityUnbindVehicleAndroidViewView;
                        ActivityUnbindVehicleAndroidViewView = ActivityUnbindVehicleAndroidViewView.withActivity(Activity);
                    }
            }
        if ((dirtyFlags & 0xa2L) != 0) {
            // setText skips the write when the content already matches, so passing the same code
            // back does not rewrite the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, modelAuthCodeGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Only the on-text-changed callback is given; the before, after and attribute-changed
            // slots stay null. The adapter replaces the watcher it installed in an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, ModelCaptchaTextWatcher, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMaskMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.firstText.setEnabled(modelEnableVerifyBtnSafeUnbox);
        }
        // 0xc0 means an activity change or a full invalidation. firstText's click handler changes
        // only with the activity, while its enabled state follows enableVerifyBtn.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstText.setOnClickListener(ActivityUnbindVehicleAndroidViewView);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelCountDownTipsGetValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // setOnClick installs the resend listener and sets clickability from
            // enableCountDownTips, so secondText ignores taps while that value is false or null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondText, ActivityResendCaptchaAndroidVie, modelEnableCountDownTipsSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class CaptchaTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public VehicleSettingUnbindViewModel value;
        /**
         * Returns null for a null model so that no watcher is attached; otherwise it returns the
         * same instance, now forwarding to that model.
         */
        public CaptchaTextWatcher withModel(VehicleSettingUnbindViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards every edit of inputText, with its positions, to the model.
            value.onTextChanged(s, start, before, count);
        }
    }
    public static class ResendCaptchaClickListener implements android.view.View.OnClickListener{
        public VehicleSettingUnbindActivity value;
        /**
         * Follows the same null rule as the watcher: a null activity yields a null listener and
         * clears the click handler.
         */
        public ResendCaptchaClickListener withActivity(VehicleSettingUnbindActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            value.resendCaptcha(arg0);
        }
    }
    public static class UnbindClickListener implements android.view.View.OnClickListener{
        public VehicleSettingUnbindActivity value;
        /**
         * Follows the same null rule, and its clicks call unbindVehicle on the activity.
         */
        public UnbindClickListener withActivity(VehicleSettingUnbindActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            value.unbindVehicle(arg0);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): model.maskMobileNumber
    //   flag 1 (0x2L): model.authCode
    //   flag 2 (0x4L): model.countDownTips
    //   flag 3 (0x8L): model.enableVerifyBtn
    //   flag 4 (0x10L): model.enableCountDownTips
    //   flag 5 (0x20L): model
    //   flag 6 (0x40L): activity
    //   flag 7 (0x80L): null
    // flag mapping end
}
