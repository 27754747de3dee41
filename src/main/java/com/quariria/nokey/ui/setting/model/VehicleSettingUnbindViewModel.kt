/*
 * Drives the SMS-verified vehicle unbind flow: a captcha is requested for the stored mobile
 * number, a 60-second countdown blocks resending, and the verify button turns on once the typed
 * code has six or more characters. updateUnbindVehicleInfo must run before captchaRequest so that
 * mobileNumber is set. A successful unbind disconnects the vehicle, clears local alert and bonding
 * state, refreshes the app-wide vehicle flag and then posts Message(8); a false result posts
 * Message(9).
 */
package com.quariria.nokey.ui.setting.model

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.control.AwayAlert
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

/**
 * 解绑车辆辅助 ViewModel
 */
class VehicleSettingUnbindViewModel : AppViewModel() {

    /**
     * Reading this before updateUnbindVehicleInfo sets it throws, because it is lateinit.
     */
    lateinit var mobileNumber: String

    private val userRepository: UserRepository by lazy {
        InjectorUtil.getUserRepository()
    }

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    //页面使用再倒计时方面
    var maskMobileNumber = MutableLiveData<String>("test phone")
    var authCode = MutableLiveData("")
    var enableVerifyBtn = MutableLiveData(false)
    var countDownTips = MutableLiveData<String>("重新发送（59s）")
    var enableCountDownTips = MutableLiveData(false)
    /**
     * Becomes true on the first tick rather than at start(), and only resetCaptcha clears it;
     * resendCaptcha does nothing while it is true.
     */
    private var countDownTimerIsRunning = false
    /**
     * @desc 发送验证码
     * @params resend 是否重发
     */
    fun captchaRequest(resend: Boolean = false) {
        // The resend flag is not read. Success restarts the countdown; failure resets it so the
        // resend tip is enabled again.
        launchWithData(
            {
                userRepository.captchaRequest(mobileNumber, "1","app_unbind")
            }, {
                afterGetCaptcha()
            }, {
                resetCaptcha()
                showErrorResult(it.errMsg)
            }
        )

    }

    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            resetCaptcha()
        }

        override fun onTick(millisUntilFinished: Long) {
            countDownTimerIsRunning = true
            // Integer division: 59400 ms left shows "59s", and 999 ms shows "0s".
            countDownTips.value = "重新发送（${(millisUntilFinished / 1000)}s）"
        }
    }

    private fun afterGetCaptcha() {
        // Cancelling first makes a repeated success restart a single countdown from 60 s.
        countDownTimer.cancel()
        countDownTimer.start()
        enableCountDownTips.value = false
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the length is checked: "12345" disables the button and "123456" enables it.
        enableVerifyBtn.value = (s.toString().length >= 6)
    }

    fun resendCaptcha() {
        if (countDownTimerIsRunning) {
            return
        }
        captchaRequest(true)
    }

    private fun resetCaptcha() {
        countDownTimer.cancel()
        countDownTips.value = "重新发送"
        enableCountDownTips.value = true
        countDownTimerIsRunning = false
    }

    /**
     * 设置手机号并更新掩码显示
     */
    fun updateUnbindVehicleInfo(mobileNumber: String) {
        this.mobileNumber = mobileNumber
        updateMaskMobileNumber(mobileNumber)
    }

    /**
     * 更新加密后的手机号.
     */
    private fun updateMaskMobileNumber(mobileNumber: String) {
        // "13812345678" becomes "138****5678"; any input shorter than seven characters shows only
        // "****".
        maskMobileNumber.value = if (mobileNumber.length >= 7) {
            mobileNumber.replaceRange(3, 7, "****")
        } else {
            "****"
        }
    }



    fun unbindVehicle(sn: String, smsCode: String,macAddress:String) {
        launchGo(
            {
                val unbindVehicleBean = vehicleRepository.unbindVehicle(sn,smsCode)
                // A false result posts Message(9); thrown errors go to showErrorResult instead.
                if (unbindVehicleBean) {
                    afterUnbindSuccess(sn,macAddress)
                }else{
                    sendMessage(Message(9))
                }
            }, {
                showErrorResult("", it)
            }
        )
    }

    private fun afterUnbindSuccess(sn: String,macAddress:String) {
        // The disconnect runs immediately, and the cleanup then runs in order, so the vehicle
        // count is refreshed before Message(8) is sent.
        XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        launchSingle {
            showToast("解绑成功")
            AwayAlert.clearAlertBySn(sn)
            XKeyApiExtend.clearBleBonded(address = macAddress)
            App.instance().updateVehicleBindStateToUnbind(sn)
            getVehicleSize()
            sendMessage(Message(8))
        }
    }

    private suspend fun getVehicleSize() {
        val size = vehicleRepository.getVehicleCount()
        // True only when at least one vehicle remains after the unbind.
        App.instance().hasVehicleData.setValueData(size > 0)
    }

    fun getCountDownTimerIsRunning() = countDownTimerIsRunning

    fun setCountDownTimerIsRunning(countDownTimerIsRunning: Boolean) {
        this.countDownTimerIsRunning = countDownTimerIsRunning
    }
}
