/*
 * Backs the user settings page: the developer-option flag is read from XConfig once, checkUpdate
 * fetches the latest app version, stores it and reports it, clearCache shows a timed loading view,
 * and userLoginOut runs the logout through LoginExtend. Results reach the page as Message objects,
 * loading views and toasts.
 */
package com.quariria.nokey.ui.user.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.compareVersion
import com.quariria.nokey.common.Constant
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.ui.login.LoginExtend
import com.quariria.nokey.utils.InjectorUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserSettingViewModel : AppViewModel() {

    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * Null until a version check succeeds; it is set before compareAppVersion sends its message,
     * so the page can read it while handling that message.
     */
    var versionBean: AppVersionBean? = null

    val deveopOption = MutableLiveData(XConfig.getBoolean("developer_option", false))

    // The message code tells the page how the published app version compares with 1.5.0
    fun compareAppVersion(version: AppVersionBean) {
        // A true result sends code 7, a false one sends code 6.
        if (version.appVersion.compareVersion("1.5.0")) {
            sendMessage(Message(1, "", 7))
        } else {
            sendMessage(Message(1, "", 6))
        }
    }

    fun checkUpdate() {
        launchGo({
            val bean = userRepository.checkNewVersion()
            checkResponseWithData(bean) {
                versionBean = it
                compareAppVersion(it)
            }
        }, {
        }, isShowDialog = false)
    }

    /**
     * Returns the launched Job at once; the loading view stays up for 3000 ms before the toast
     * appears.
     */
    suspend fun clearCache() = viewModelScope.launch {
        setLoadingView(View.VISIBLE, "清除中")
        delay(3000)
        setLoadingView(View.GONE)
        showToast("清除缓存成功")
    }

    fun showStandardization(): Boolean {
        return Constant.URL.isReleaseType()
    }

    fun userLoginOut() {
        launchGo({
            LoginExtend.takeLogoutEvent()
        }, {
            KLog.e(it.errMsg)
            // Event 3037 is traced with 1 in the error callback and with 0 in the third callback,
            // which also sends message 20.
            DiTing.INSTANCE.traceEvent(3037, 1)
        }, {
            DiTing.INSTANCE.traceEvent(3037, 0)
            sendMessage(Message(20))
        }, true)
    }

}
