package com.quariria.nokey.ui.share.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.ShareKeyQrCodeRequest
import com.quariria.nokey.network.entity.request.VehicleShareToWechatRequestBean
import com.quariria.nokey.utils.InjectorUtil
import java.util.Calendar

/**
 * Sharing a key of the selected vehicle: to a phone number, to a WeChat friend, or as a QR code.
 * Times are whole hours in millis; a start of 0 means "from now". Events: 8 ask WeChat for
 * authorization, 9 share failed (msg), 16 shared, 33 share limit reached (msg), 48 QR image (msg = Base64).
 */
class VehicleShareViewModel : AppViewModel() {
    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }
    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }

    val nowVehicle = CustomMutableLiveData<VehicleDetailBean>()
    val shareRemark = CustomMutableLiveData("")
    val shareMobileData = MutableLiveData<String>()
    val roleIdData = MutableLiveData<String>()
    val isQrCodeShareData = MutableLiveData(false)

    val datePickerStart = MutableLiveData(0L)
    val datePickerSelectedStart = MutableLiveData(0L)
    val datePickerEnd = MutableLiveData(defaultEndTime())
    val datePickerSelectedEnd = MutableLiveData(defaultEndTime())

    val endDateStr: String
        get() = getDateFormTimestamp(datePickerEnd.value ?: 0L, false)

    val wecatShareStartAndEndDateStr: String
        get() = "${getStartDateStr()} ~ $endDateStr"

    fun loadVehicle() {
        launchGo({
            vehicleRepository.getLocalVehicle(App.selectSn)?.let { nowVehicle.value = it }
        }, isShowDialog = false)
    }

    fun loadUserProfile() {
        launchWithData({ userRepository.userProfile() }, { App.userProfile = it }, isShowDialog = false)
    }

    fun getSnStr(): String = nowVehicle.value?.sn ?: App.selectSn ?: ""

    fun isQrCodeShare(): Boolean = isQrCodeShareData.value == true

    /**
     * "现在" for a start of 0 (or a time not after now) when withNow is set, else the date and hour.
     */
    fun getDateFormTimestamp(timestamp: Long, withNow: Boolean = true): String {
        if (withNow && isNow(timestamp)) return "现在"
        return TimeUtils.millis2String(if (timestamp == 0L) System.currentTimeMillis() else timestamp, "yyyy-MM-dd HH:00")
    }

    fun getStartDateStr(): String = getDateFormTimestamp(datePickerStart.value ?: 0L)

    fun isNow(timestamp: Long): Boolean = timestamp <= System.currentTimeMillis()

    fun shouldShowStartText(): Boolean = !isNow(datePickerStart.value ?: 0L)

    /**
     * True (with a toast) when the chosen start hour lies before the current hour.
     */
    fun checkTimeBeforeNow(timestamp: Long): Boolean {
        if (timestamp < currentHour()) {
            showToast("开始时间不能早于当前时间")
            return true
        }
        return false
    }

    fun checkEndTimeIsValid(): Boolean {
        val end = datePickerEnd.value ?: 0L
        if (end <= startTime()) {
            showToast("结束时间需晚于开始时间")
            return false
        }
        return true
    }

    fun resetStartTime() {
        datePickerStart.value = 0L
        datePickerSelectedStart.value = 0L
    }

    fun resetEndTime() {
        datePickerEnd.value = defaultEndTime()
        datePickerSelectedEnd.value = datePickerEnd.value
    }

    fun checkoutAllInfo(mobile: String?): Boolean {
        if (mobile.isNullOrEmpty()) {
            showToast("请输入正确手机号")
            return false
        }
        shareMobileData.value = mobile
        return checkEndTimeIsValid()
    }

    fun confirmShare() {
        val request = VehicleShareRequestBean(
            getSnStr(), shareMobileData.value ?: "", shareRemark.value ?: "", startTime(), datePickerEnd.value ?: 0L
        )
        launchGo({
            val result = vehicleRepository.shareVehicle(request)
            if (result?.isSuccess() == true) {
                sendMessage(Message(16))
            } else if (result != null && ResponseThrowable(result).isShareHigherLimit()) {
                // Too many keys shared already: offer to revoke some.
                sendMessage(Message(33, result.message()))
            } else {
                sendMessage(Message(9, result?.message() ?: ""))
            }
        })
    }

    /**
     * Creates the WeChat share at the server; the role it returns goes into the mini-program link
     * once WeChat has authorized the user (event 8).
     */
    fun getRoleId() {
        if (!checkEndTimeIsValid()) return
        isQrCodeShareData.value = false
        val request = VehicleShareToWechatRequestBean(getSnStr(), shareRemark.value ?: "", startTime(), datePickerEnd.value ?: 0L)
        launchGo({
            val result = vehicleRepository.shareVehicleToWechat(request)
            val roleId = result?.data()?.roleId
            if (result?.isSuccess() == true && !roleId.isNullOrEmpty()) {
                roleIdData.value = roleId
                sendMessage(Message(8))
            } else {
                sendMessage(Message(9, result?.message() ?: ""))
            }
        })
    }

    fun loadQrCodeStr(request: ShareKeyQrCodeRequest) {
        launchGo({
            val image = vehicleRepository.weiXinMinCode(request)?.imageBase64
            if (image.isNullOrEmpty()) {
                sendMessage(Message(9, "二维码生成失败"))
            } else {
                sendMessage(Message(48, image))
            }
        })
    }

    private fun startTime(): Long = datePickerStart.value.takeIf { it != null && it != 0L } ?: System.currentTimeMillis()

    private fun currentHour(): Long = Calendar.getInstance().apply {
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Tomorrow at 22:00, where the end picker opens by default.
     */
    private fun defaultEndTime(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 22)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
