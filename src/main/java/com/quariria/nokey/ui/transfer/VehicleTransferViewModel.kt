/*
 * Backs the vehicle transfer screen: it loads the current vehicle by serial, requests an SMS
 * captcha for the target mobile, and submits the transfer. Observable fields hold the screen
 * state, and results reach the activity through showInfoResult and showErrorResult with its
 * message codes. A 60-second captcha countdown runs on a main-thread Handler, with remainTime as
 * the counter and captchaState as the published value.
 */
package com.quariria.nokey.ui.transfer

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.RegexUtils

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.readContact
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.isBleConnected

class VehicleTransferViewModel : AppViewModel() {

    private val userRepository: UserRepository by lazy {
        InjectorUtil.getUserRepository()
    }

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    //当前车辆信息
    val nowVehicle = CustomMutableLiveData<VehicleDetailBean>()
    val vehicleName = CustomMutableLiveData<String>()

    //转移手机号
    val transferMobile = CustomMutableLiveData<String>("")

    //转移验证码
    val transferCaptcha = CustomMutableLiveData<String>("")

    //是否请求的验证码
    val hasSendCaptcha = CustomMutableLiveData(false)

    /**
     * Counter for the countdown ticks; resetCountdown and disableCountdown set it back to 60.
     */
    var remainTime = 60

    //请求验证码的结果
    //-1 默认没有
    //0 请求验证码结束
    //大于0 范围内，为剩余时间 单位秒
    val captchaState = CustomMutableLiveData(-1)

    fun loadVehicle(sn: String?) {
        if (sn.isNullOrEmpty()) {
            showErrorResult("数据错误")
        }
        launchGo({
            // Throwing when no vehicle matches leaves nowVehicle and vehicleName unchanged.
            val vehicle = vehicleRepository.getVehicleFromSn(sn!!)
            if (vehicle == null) {
                throw Exception("数据异常")
            } else {
                nowVehicle.setValueData(vehicle)
                vehicleName.setValueData(vehicle.vehicleName)
            }
        })
    }

    /**
     * 车辆转移验证码请求
     */
    fun captchaRequest() {
        launchWithoutData({
            userRepository.captchaRequest(transferMobile.value!!, "1", "app_transfer")
        }, {
            hasSendCaptcha.setValue(true)
            showInfoResult("验证码发送成功",VehicleTransferActivity.MSG_CAPTCHA_SEND_SUCCESS)
            // Publishes 60 at once, so the screen shows the full countdown before the first tick
            // one second later.
            updateCountdown(60)
            startCountdown()
        })
    }

    /**
     * 更新倒计时
     */
    fun updateCountdown(time: Int) {
        // Each tick calls this before posting the next, so clearing every pending message keeps at
        // most one tick queued.
        mainHandler.removeCallbacksAndMessages(null)
        captchaState.setValue(time)
    }

    /**
     * 开启倒计时定时器
     */
    fun startCountdown() {
        launch {
            // Starting from 60, the ticks publish 59, 58 and so on down to 1; the tick that
            // reaches 0 calls resetCountdown, which publishes 0 and restores 60.
            mainHandler.postDelayed({
                remainTime--
                if (remainTime <= 0) {
                    resetCountdown()
                } else {
                    updateCountdown(remainTime)
                    startCountdown()
                }
            }, 1000L)
        }
    }

    /**
     * 取消倒计时
     */
    fun disableCountdown() {
        mainHandler.removeCallbacksAndMessages(null)
        // Sets captchaState back to -1, its value for no request, while resetCountdown publishes 0
        // for a finished countdown.
        captchaState.setValue(-1)
        remainTime = 60
    }

    /**
     * 倒计时结束
     */
    fun resetCountdown() {
        mainHandler.removeCallbacksAndMessages(null)
        captchaState.setValue(0)
        remainTime = 60
    }

    /**
     * 合法性校验：手机号
     */
    fun isValidMobile(): Boolean {
        // A null value gives length -1 and fails; an 11-character string starting with 1 passes,
        // but a 10-character one fails.
        return (transferMobile.value?.startsWith("1") == true
            && transferMobile.value?.length ?: -1 == 11)
    }

    /**
     * 合法性校验：手机号和验证码
     */
    fun isValidTransferInfo(): Boolean {
        // Here the number goes through RegexUtils.isMobileSimple, and the captcha must be exactly
        // six characters.
        return (RegexUtils.isMobileSimple(transferMobile.value)
            && transferCaptcha.value?.length == 6)
    }

    /**
     * 读取通讯录手机号
     */
    fun readContact(context: Context, data: Intent?) {
        if (data == null) return
        val contact = data.readContact(context)
        // postValue lets this run off the main thread.
        transferMobile.postValue(contact)
    }

    /**
     * 车辆转移
     */
    fun transferVehicle() {
        val sn = nowVehicle.value?.sn ?: ""
        // Drops the vehicle's Bluetooth link before the transfer request goes out.
        if (sn.isBleConnected()) {
            XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        }
        val transferRequest = VehicleTransferRequestBean(
            sn,
            transferMobile.value!!,
            transferCaptcha.value!!,
            "",
            "app_transfer")
        launchGo({
            val result = vehicleRepository.transferVehicle(transferRequest)
            val resultDesc = if(result) "成功" else "失败"
            DiTing.INSTANCE.traceEvent(3034,"转移$resultDesc")
            if (result) {
                // After a transfer the account may have no vehicles left, so the app-wide flag is
                // recomputed from the repository count.
                App.instance().hasVehicleData.setValueData(vehicleRepository.getVehicleCount() > 0)
                showInfoResult("转移成功", VehicleTransferActivity.MSG_TRANSFER_SUCCESS)
            }
        },{
            // Failures are traced under the same event 3034, as code and message joined by an
            // underscore, and then shown to the user.
            val diTingInfo = "${it.code}_${it.errMsg}"
            DiTing.INSTANCE.traceEvent(3034,diTingInfo)
            showErrorResult(it.errMsg)
        })
    }
}
