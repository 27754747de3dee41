/*
 * Runs a login screen where a mobile number and a captcha are entered and an agreement icon must
 * be ticked; a successful login then starts SDK preparation and leads on to the main page.
 * initView observes the view model's mobile, captcha, agreement and captchaState values, and each
 * change re-derives the captcha hint and the login button state. The end time of the captcha
 * countdown is kept in XConfig under "key_next_login_captcha_enable_time", so a reopened screen
 * resumes the remaining seconds. handleEvent drives the rest: the success code starts SDK
 * preparation, and code 8 opens the main page. Error Results arrive either as an intent extra or
 * from failed SDK steps, and both go through takeErrorResult.
 */
package com.quariria.nokey.ui.login

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.startPrepareSDK
import com.quariria.nokey.app.ymPush
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.hideSoftInput
import com.quariria.nokey.architecture.utils.startShake
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.common.Result
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.develop.DevelopSettingsActivity
import com.quariria.nokey.ui.develop.DevelopTrigger
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.utils.BuildUtil
import app.databinding.LoginBinding
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromPageName
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class LoginActivity : AppActivity<LoginViewModel, LoginBinding>() {

    companion object {
        /**
         * handleEvent maps this code to rePrepareSDK.
         */
        const val MSG_APP_LOGIN_SUCCESS = 0x1000
    }

    private var privacyProtectionDialog: PrivacyProtectionDialog? = null

    /**
     * Keeps appPrepareState observed once per activity instance; without it each later login
     * success would add another observer and onSDKPrepare would run once per observer for every
     * step.
     */
    private var sdkPrepareObserved = false

    override fun layoutId(): Int = R.layout.activity_login

    /**
     * Also rerun from onNewIntent, so an error Result delivered with a later intent is shown as
     * well.
     */
    override fun initData() {
        if (intent.hasExtra("extra_result")) {
            val initError: Result = intent.getSerializableExtra("extra_result") as Result
            takeErrorResult(initError)
        }

        showBuildInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.activity = this
        mBinding?.viewModel = viewModel

        // A mobile change re-derives the captcha state, which also refreshes the login button; the
        // other observers update the button, the agreement icon and the captcha hint text.
        viewModel?.mobile?.observe(this) { v -> refreshCaptchaState() }
        viewModel?.captcha?.observe(this) { v -> refreshLoginButton() }
        viewModel?.agreement?.observe(this) { v -> refreshAgreementIcon(v) }
        viewModel?.captchaState?.observe(this) { v -> refreshCaptchaContent(v) }
        // Setting false fires the agreement observer, so the icon starts drawn as unselected each
        // time the view is built.
        viewModel?.agreement?.value = false

    }

    override fun onResume() {
        super.onResume()
        checkPrivacyProtection()
    }

    /**
     * Runs from every onResume until App.showPrivacyProtectionDialog is set, so returning from
     * another page shows the dialog again; the single instance and the isShowing check stop a
     * second copy from stacking.
     */
    private fun checkPrivacyProtection() {
        if (App.showPrivacyProtectionDialog) {
            return
        }
        if (privacyProtectionDialog == null) {
            privacyProtectionDialog = PrivacyProtectionDialog()
        }

        if (privacyProtectionDialog?.dialog?.isShowing == true) {
            return
        }
        privacyProtectionDialog?.show(supportFragmentManager, "PrivacyProtectionDialog")
    }

    private fun refreshAgreementIcon(isChecked: Boolean) {
        val resId = if (isChecked)
            R.drawable.agreement_icon_selected else R.drawable.agreement_icon_unselected
        mBinding?.backImage?.setImageResource(resId)
        // Only ticking refreshes the button here; unticking changes just the icon.
        if (isChecked) {
            refreshLoginButton()
        }
    }

    private fun refreshCaptchaState() {

        val isValid = viewModel?.isValidMobileLength() == true;

        if (isValid) {
            val expiredTime = XConfig.getLong("key_next_login_captcha_enable_time")
            var remainTime = (expiredTime - System.currentTimeMillis())
            // Rounds down to whole seconds and treats anything up to one second as expired: an end
            // time 30,500 ms ahead gives 30, while 800 ms ahead gives 0 and resets the countdown.
            remainTime = if(remainTime > 1000L) remainTime / 1000 else 0
            mBinding?.hintText?.let { it.enableClickViewEx(true) }
            if (remainTime > 0) {
                viewModel?.remainTime = remainTime.toInt()
                viewModel?.updateCountdown(remainTime.toInt())
                viewModel?.startCountdown()
            } else {
                viewModel?.resetCountdown()
            }
        } else {
            mBinding?.hintText?.let { it.enableClickViewEx50(false) }
            viewModel?.disableCountdown()
        }

        refreshLoginButton()
    }

    /**
     * contentType -1 disables the hint and shows the first-request text; 0 means the countdown
     * finished, so the stored end time is cleared and the hint is enabled, saying "again" once a
     * captcha was sent; a positive value is the seconds left.
     */
    private fun refreshCaptchaContent(contentType: Int) {
        val text: String
        val isCaptchaEnable = if (contentType == -1) {
            text = resources.getString(R.string.get_captcha)
            false
        } else if (contentType == 0) {
            XConfig.saveValue("key_next_login_captcha_enable_time", 0)
            text =
                if (viewModel?.hasSendCaptchaData?.value == true) {
                    resources.getString(R.string.get_again)
                } else {
                    resources.getString(R.string.get_captcha)
                }
            true
        } else {
            // Rewritten on every tick, e.g. 42 seconds left stores now + 42,000 ms, so leaving and
            // reopening the screen resumes from the latest tick.
            XConfig.saveValue("key_next_login_captcha_enable_time", System.currentTimeMillis() + (contentType * 1000))
            text = resources.getString(R.string.captcha_countdown, contentType)
            false
        }
        mBinding?.hintText?.text = text
        mBinding?.hintText?.isEnabled = isCaptchaEnable
    }

    private fun refreshLoginButton() {

        // Both the click state and the drawable follow the view model's combined check, so the
        // button looks disabled exactly when it cannot be pressed.
        val isValidAll = viewModel?.isValidAll() == true
        mBinding?.let {
            it.iconImage.isEnabled = isValidAll
            val resId = if (isValidAll)
                R.drawable.bg_login_button else R.drawable.bg_login_button_disable
            it.iconImage.setImageResource(resId)
        }

    }

    /**
     * Checks run in order: network first, then the agreement; a missing agreement shakes the
     * agreement icon, flashes the title and logo and shows a notice, and only when both pass is
     * login requested.
     */
    fun loginButtonClick(view: View?) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.net_work_error)
            return
        }

        if (!viewModel?.agreement?.value!!) {
            mBinding?.backImage?.let {
                it.startShake(scaleSmall = 0.9f, scaleLarge = 1.1f, shakeDegrees = 3f, duration = 300L)
            }
            hitSparkle()
            showFailureNotice(getString(R.string.need_agree_agreement))
            return
        }

        viewModel?.login()
    }

    /**
     * Opens the shared web page with the policy URL, passing the page title as extraData.
     */
    fun privacyPolicyClick(view: View?) {
        val intent = Intent(this, SimpleWebActivity::class.java)
        intent.webUrl = Constant.URL.privacyPolicyUrl
        intent.extraData = getString(R.string.privacy_policy)
        startActivity(intent)
    }

    fun agreementClick(view: View?) {
        val intent = Intent(this, SimpleWebActivity::class.java)
        intent.webUrl = Constant.URL.userAgreementUrl
        intent.extraData = getString(R.string.user_agreement)
        startActivity(intent)
    }

    fun agreeIconClick(view: View?) {
        viewModel?.onSwitchAgreementSelectState()
    }

    /**
     * DevelopTrigger decides when the logo clicks count as a trigger; only then is the
     * confirmation dialog shown.
     */
    fun onLogoClick(view: View?) {
        DevelopTrigger.INSTANCE.quickClickToTrigger {
            toDevelopSettingPage()
        }
    }

    fun cleanCaptcha(view: View?) {
        mBinding?.phoneInput?.setText("")
    }

    /**
     * Clears both the stored "last_mobile" value and the passwordInput field.
     */
    fun cleanMobile(view: View?) {
        XConfig.saveValue("last_mobile", "")
        mBinding?.passwordInput?.setText("")
    }

    /**
     * Besides hiding the keyboard, gives DevelopTrigger a chance to fill the login fields.
     */
    fun backgroundClick(view: View?) {
        hideSoftInput()
        initDebugCaptcha()
    }

    /**
     * Agreeing only closes the dialog; cancelling finishes the activity.
     */
    fun showPrivacyConfirm() {
        showPrivacyMultiDialog("温馨提示",
            getHeadText(),
            R.string.dialog_privacy_protection_agree,
            {},
            R.string.dialog_privacy_protection_cancel, { finish() })
    }

    /**
     * The span ranges are fixed character offsets into the string resource, 5 to 11 opening the
     * user agreement and 12 to 18 the privacy policy; if the text changes the offsets must move
     * with it, and offsets past its length make setSpan throw.
     */
    private fun getHeadText(): SpannableStringBuilder {
        val allText = getString(R.string.dialog_privacy_protection_second)

        val spannableStringBuilder = SpannableStringBuilder(allText)
        val colorSpan = ForegroundColorSpan(getColor(R.color.home_btn))
        spannableStringBuilder.setSpan(colorSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpan2 = ForegroundColorSpan(getColor(R.color.home_btn))
        spannableStringBuilder.setSpan(colorSpan2, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                agreementClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline so the spans show only their color.
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(clickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyPolicyClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(clickableSpan2, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStringBuilder
    }

    /**
     * Each animator fades alpha from 1.0 to 0.2 and back over 700 ms and repeats once, so the
     * title and logo flash twice over 1.4 s together.
     */
    private fun hitSparkle() {

        val animator = ObjectAnimator.ofFloat(mBinding?.submitText, "alpha", 1.0f, 0.2f, 1.0f)
        animator.repeatCount = 1
        animator.duration = 700
        animator.start()

        val animator2 = ObjectAnimator.ofFloat(mBinding?.logoImage, "alpha", 1.0f, 0.2f, 1.0f)
        animator2.repeatCount = 1
        animator2.duration = 700
        animator2.start()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            MSG_APP_LOGIN_SUCCESS -> {
                rePrepareSDK()
            }
            8 -> {
                toControlPage()
            }
        }
    }

    /**
     * Clears the stored countdown end time so a later visit starts without a wait, and finish
     * takes the login page off the back stack.
     */
    private fun toControlPage() {
        KLog.v("toControlPage   ------------------------------")
        viewModel?.dismissLoadingView()
        XConfig.saveValue("key_next_login_captcha_enable_time", 0)
        val intent = getAwakeMainPageIntent()
        intent.sn = viewModel?.selectVehicleSN
        intent.fromPageName = LoginActivity::class.java.simpleName
        startActivity(intent)
        finish()
    }

    /**
     * Left empty, so logout requests are ignored while this page is open.
     */
    override fun onReceiveLogoutRequest(errorCode: Int) {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so initData reads the new intent's extras rather than the old
        // ones.
        setIntent(intent)
        initData()
    }

    fun codeButtonClick(view: View?) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.net_work_error)
            return
        }
        viewModel?.captchaRequest()
    }

    override fun onDestroy() {
        // The view model is released before the base class tears down the activity.
        viewModel?.destroy()
        super.onDestroy()
    }

    private fun toDevelopSettingPage() {
        // The dialog cannot be dismissed by cancelling; confirming opens the developer settings
        // and finishes this page.
        showMultiDialog("隐藏功能提示",
            "你要跳转到开发者选项页面吗？",
            sure = {
                val intent = Intent(this, DevelopSettingsActivity::class.java)
                startActivity(intent)
                finish()
            }, cancelable = false)
    }

    private fun showBuildInfo() {
        // Release builds keep the layout's title; other builds replace it with the build info.
        if (isRelease()) {
            return
        }
        mBinding?.titleText?.text = BuildUtil.generateBuildInfo()
    }

    private fun takeErrorResult(error: Result) {
        KLog.d("get extra error on login page ${error.description}")

        // -4 and 0 show nothing; -3 offers to clear all stored login data; -2 shows the Result's
        // message with a plain confirm button; any other code shows an init failure dialog whose
        // button finishes the activity.
        when (error.code) {
            -4, 0 -> {
                // nothing to show for these codes
            }
            -3 -> {
                val errorTitle = getString(R.string.multi_env_error)
                val errorDescription = getString(R.string.multi_env_error_content)
                showSingleDialog(errorTitle, errorDescription, R.string.clear_pre_data, {
                    App.clearAllLoginData()
                }, false)
            }
            -2 -> {
                showSingleDialog("", error.message, R.string.sure, cancelable = false)
            }
            else -> {
                val errorTitle = getString(R.string.app_init_fail)
                showSingleDialog(errorTitle, error.description, R.string.exit, {
                    finish()
                }, false)
            }
        }
    }

    private fun initDebugCaptcha() {
        // The mobile field is filled only when empty, so typed input is kept; the captcha is
        // posted and so lands later, while the agreement is set at once and fires its observer
        // immediately.
        DevelopTrigger.INSTANCE.autoInputLoginInfo {

            mBinding?.passwordInput?.apply {
                if (text.isNullOrEmpty()) {
                    setText("13800000000")
                }
            }
            viewModel?.captcha?.postValue("117997")
            viewModel?.agreement?.value = true
        }
    }

    private fun rePrepareSDK() {
        // The observer is added only on the first call, so later login successes reuse it.
        if (!sdkPrepareObserved) {
            sdkPrepareObserved = true
            app.appPrepareState.observe(this) { onSDKPrepare(it) }
        }
        // Preparation restarts on every login success, even when the observer is already in place.
        app.startPrepareSDK()
    }

    private fun onSDKPrepare(step: InitStep) {
        KLog.d("Init", "onSDKPrepare ${step.code}")

        // Step 5 starts push and fetches the vehicle list; steps 2, 4 and 6 close the loading view
        // and show their error Result; any other step is ignored.
        when (step.code) {
            5 -> {
                App.instance().ymPush()
                viewModel?.getVehicleList()
            }
            // failure steps
            2, 4, 6 -> {
                viewModel?.dismissLoadingView()
                takeErrorResult(step.errorResult)
            }
        }
    }
}
