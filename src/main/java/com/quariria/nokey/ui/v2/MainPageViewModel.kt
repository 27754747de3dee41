/*
 * Drives the main page: a delayed version check whose bean lands in versionData and whose upgrade
 * type picks a message, a push-token report, and switching the current vehicle. progressData and
 * isApkDownSuccessData start at 0f and false.
 */
package com.quariria.nokey.ui.v2

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.utils.Global
import com.quariria.nokey.utils.InjectorUtil
import kotlinx.coroutines.delay

class MainPageViewModel : AppViewModel() {

    companion object{
        const val TAG = "MainPage"
    }

    private val userRepository by lazy { InjectorUtil.getUserRepository() }

    val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    val progressData = CustomMutableLiveData(0f)

    val isApkDownSuccessData = CustomMutableLiveData(false)

    val versionData = MutableLiveData<AppVersionBean>()


    /**
     * 检查是否有新版本
     */
    fun checkNewVersion() {
        launchWithData({
            // Waits 1500 ms before the request, and the loading dialog is off via isShowDialog.
            delay(1500)
            userRepository.checkNewVersion()
        }, {
            // The bean is stored before messaging: upgrade type 0 sends Message(5), type 1 sends
            // Message(4), and any other value only logs.
            versionData.value = it
            when (it.readUpgradeType()) {
                0 -> sendMessage(Message(5))
                1 -> sendMessage(Message(4))
                else -> KLog.i(TAG, "no new version")
            }
        }, {
            KLog.e(TAG, it.description)
        }, isShowDialog = false)
    }

    fun reportMpaasDeviceToken(token: String) {
        launchSingle({
            // A null device id is sent as an empty string.
            userRepository.reportMpaasToken(Global.getAppDeviceId() ?: "", token)
        })
    }

    fun selectVehicle(sn: String, event: () -> Unit) {
        launchSingle({
            // An sn with no local vehicle ends the coroutine without calling event.
            val roleId = (vehicleRepository.getLocalVehicle(sn) ?: return@launchSingle).roleId
            // The list selection is updated and event runs only when setCurrentVehicle reports
            // success.
            if (vehicleRepository.setCurrentVehicle(roleId)) {
                vehicleRepository.updateListSelected(roleId)
                event()
            }
        })
    }

}
