package com.quariria.nokey.network.entity.request

import android.os.Build
import c.c.a.a.x
import com.ut.device.UTDevice

/**
 * Device fields default at construction: the UTDevice id from x.a() and the Build brand, model and
 * release, so callers pass only captcha and mobile.
 */
data class UserLoginRequestBean(
    val captchaNo: String,
    val mobile: String,
    var mpaasDeviceToken: String = "",
    var templateCode: String = "app_login",
    val mpaasDeviceUtdId: String = UTDevice.getUtdid(x.a()),
    val brand: String = Build.BRAND,
    val model: String = Build.MODEL,
    val system: String = Build.VERSION.RELEASE
)
