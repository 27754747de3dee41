/*
 * Keeps the tags on the shared ALogInit logger in step with the device, app, environment, user and
 * vehicle serial. initALog must run first: until it sets aLogInit, the other two methods do
 * nothing because each call goes through ?..
 */
package com.quariria.nokey.utils

import android.os.Build
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.architecture.log.ali.ALogInit
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.common.Constant
import com.quariria.nokey.data.UserInfo

object LogExtend{

    var aLogInit: ALogInit? = null

    /**
     * Blanks userId, mobile and sn but refreshes env, so later log lines carry no user data.
     */
    fun  clearUserInfo() {
        aLogInit?.addLogTag("env", Constant.URL.getAppServerType())
        aLogInit?.addLogTag("userId", "")
        aLogInit?.addLogTag("mobile", "")
        aLogInit?.addLogTag("sn", "")
    }
    fun initALog() {
        var systemInfo = "Android(${Build.VERSION.RELEASE})_${Build.BRAND}${Build.MODEL}"
        // Falls back to "unknown" when no device id is available.
        aLogInit = ALogInit.config(
            Global.getAppDeviceId() ?: "unknown",
            AppUtilsExtend.getFullAppVersionName(),
            XKeyApiWrapper.BleKey.getVersion().version,
            "Android",
            systemInfo
        )
        aLogInit?.addLogTag("env", Constant.URL.getAppServerType())
        aLogInit?.addLogTag("userId", UserInfo.userId)
        aLogInit?.addLogTag("mobile", UserInfo.mobile)
        aLogInit?.addLogTag("sn", XCache.getString("default_vehicle_sn", ""))
        aLogInit?.addLogTag("version", AppUtilsExtend.getFullAppVersionName())
    }

    fun updateALog(sn : String = "") {
        aLogInit?.addLogTag("env", Constant.URL.getAppServerType())
        aLogInit?.addLogTag("userId", UserInfo.userId)
        aLogInit?.addLogTag("mobile", UserInfo.mobile)
        // An empty sn keeps the serial tagged earlier rather than clearing it.
        if (sn.length > 0){
            aLogInit?.addLogTag("sn", sn)
        }
    }

}
