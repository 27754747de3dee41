/*
 * Drives a phone-number and SMS-code login screen through LiveData fields that the view binds to.
 * captchaRequest sends the code and, on success, starts a one-second countdown on a main-looper
 * Handler, which publishes the remaining seconds through captchaState. login saves the number,
 * calls the repository and, for a valid user, configures DiTing tracing and posts a message to the
 * observer. The countdown methods share remainTime and the Handler's queue, and destroy drops any
 * tick still queued.
 */
package com.quariria.nokey.ui.login

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.common.Constant
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.response.LoginUserBean
import com.quariria.nokey.utils.Global
import com.quariria.nokey.utils.InjectorUtil

class LoginViewModel : AppViewModel() {
    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * Prefilled with the number that login saves under "last_mobile", so a returning user sees it
     * again.
     */
    val mobile: MutableLiveData<String> = MutableLiveData<String>(XConfig.getString("last_mobile"))
    val captcha: MutableLiveData<String> = MutableLiveData<String>("")
    /**
     * -1 means no countdown (initially and after disableCountdown), 0 means finished and ready to
     * resend, and a positive value is the seconds left.
     */
    val captchaState: MutableLiveData<Int> = MutableLiveData<Int>(-1)
    val agreement = MutableLiveData<Boolean>()
    val hasSendCaptchaData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var selectVehicleSN: String = ""

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Only resetCountdown and disableCountdown restore this to WAIT_TIME, so a new countdown
     * starts from 60 only after one of them has run.
     */
    var remainTime: Int = WAIT_TIME

    fun destroy(){
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each call queues one tick. The tick decrements remainTime and either resets at zero or
     * publishes the value and queues the next one, so from 60 the state goes 59, 58 … 1 and then 0
     * after sixty ticks.
     */
    fun startCountdown() {
        launch {
            // one tick per second until the countdown runs out
            mainHandler.postDelayed({
                remainTime -= 1
                if (remainTime <= 0) resetCountdown() else {
                    updateCountdown(remainTime)
                    startCountdown()
                }
            }, 1000)
        }
    }

    fun updateCountdown(time: Int) {
        // Clears the queue before the tick path calls startCountdown again, so at most one tick
        // stays pending.
        mainHandler.removeCallbacksAndMessages(null)
        captchaState.value = time
    }

    fun resetCountdown() {
        mainHandler.removeCallbacksAndMessages(null)
        remainTime = WAIT_TIME
        captchaState.value = 0
    }

    fun disableCountdown() {
        mainHandler.removeCallbacksAndMessages(null)
        captchaState.value = -1
        remainTime = WAIT_TIME
    }

    private fun isValidLoginInfo(): Boolean {
        // Only the length is checked, so any six characters pass.
        return captcha.value != null && captcha.value!!.length == 6
    }

    fun login() {
        // The !! on mobile and captcha means a null value throws, so callers are expected to check
        // isValidAll first.
        XConfig.saveValue("last_mobile", mobile.value!!)
        DiTing.INSTANCE.traceEvent(3031)
        setLoadingView(View.VISIBLE)
        launchWithData({
            userRepository.userLogin(mobile.value!!, captcha.value!!)
        }, {
            // On this path the loading view stays visible; only the failure branches hide it.
            if (UserInfo.isValid()) {
                //配置ditingsdk
                DiTing.INSTANCE
                    .config(UserInfo.userId, Global.getAppDeviceId() ?: "", App.selectSn,
                        "YOUR_APP_KEY", {
                            DiTing.INSTANCE.setSNStr(App.selectSn)
                        }, { msg ->
                            KLog.i("appCounter", msg)
                        })
                DiTing.INSTANCE.traceEvent(3032, 0)
                sendMessage(Message(4096))
            } else {
                DiTing.INSTANCE.traceEvent(3032, 1)
                setLoadingView(View.GONE)
                showErrorResult("登录失败，服务端返回数据异常")
            }
        }, {
            setLoadingView(View.GONE)
            DiTing.INSTANCE.traceEvent(3032, 1)
            showErrorResult(it.errMsg)
        }, isShowDialog = false)
    }

    fun isValidMobileLength(): Boolean {
        // The pattern already enforces 11 digits starting with 1: "13800000000" passes and
        // "23800000000" fails.
        val regex = """^1\d{10}$""".toRegex()
        return mobile.value != null && mobile.value!!.length == 11 && mobile.value!!.matches(regex)
    }

    fun captchaRequest() {
        launchWithoutData({
            XKeyApiWrapper.BleKey.configKey("YOUR_APP_KEY", Constant.URL.appServerUrl,
                UserInfo.userId, Global.getAppDeviceId() ?: "")
            userRepository.captchaRequest(mobile.value!!, 1.toString(), "app_login")
        }, {
            // Publishes 60 at once, because the first tick arrives only a second later.
            updateCountdown(WAIT_TIME)
            startCountdown()
            hasSendCaptchaData.value = true
            showInfoResult("验证码发送成功")
        }, {
            showErrorResult(it.errMsg)
        })
    }

    fun isValidAll(): Boolean {
        return isValidLoginInfo() && isValidMobileLength()
    }

    fun onSwitchAgreementSelectState() {
        // Treats an unset agreement as not selected, since it starts without a value.
        agreement.value = agreement.value != true
    }

    fun getVehicleList() {
        launchGo({
            vehicleRepository.refreshVehicleList()
        }, {

        }, {
            sendMessage(Message(8))
        }, false)
    }

}

/**
 * Countdown length in ticks; ticks are posted 1000 ms apart, so 60 ticks take about a minute.
 */
const val WAIT_TIME = 60
