package com.quariria.nokey.network.entity.request

import android.os.Build
import com.blankj.utilcode.util.Utils
import com.ut.device.UTDevice

/**
 * Device fields default at construction: the UTDevice id from Utils.getApp() and the Build brand, model and
 * release, so callers pass only captcha and mobile.
 */
data class UserLoginRequestBean(
    val captchaNo: String,
    val mobile: String,
    var mpaasDeviceToken: String = "",
    var templateCode: String = "app_login",
    val mpaasDeviceUtdId: String = UTDevice.getUtdid(Utils.getApp()),
    val brand: String = Build.BRAND,
    val model: String = Build.MODEL,
    val system: String = Build.VERSION.RELEASE
)
