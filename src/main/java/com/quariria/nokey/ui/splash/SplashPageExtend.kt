/*
 * Supplies the splash screen's startup checks and a reflection-based reset of the animator
 * duration scale.
 */
package com.quariria.nokey.ui.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.provider.Settings
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.Result

/**
 * SplashPageActivity扩展类
 * 系统【动画缩放】不为1时，通过反射把ValueAnimator的时长缩放重置为1
 *
 */
fun SplashPageActivity.compatibilityValueAnimator() {
    //默认值为1.0f
    val scale = Settings.Global.getFloat(
        application.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
    )

    if (scale != 1.0f) {
        try {
            // setDurationScale is static and not public API, so it is looked up reflectively and
            // invoked with a null receiver; any failure keeps the system scale.
            ValueAnimator::class.java
                .getMethod(
                    "setDurationScale",
                    Float::class.javaPrimitiveType
                )
                .invoke(null, 1.0f)
        } catch (t: Throwable) {
            // Ignored, nothing we can do.
        }

    }

}

/**
 * Code -3 is the result that proData hands to toLoginPage on an environment mismatch.
 */
fun SplashPageActivity.getMultiEvnInstallResult(): Result =
    Result(-3, getString(R.string.cant_install_in_multi_env))

/**
 * 多环境安装？
 */
fun isMultiEnvInstall(): Boolean {
    val lastEnvName = XConfig.getString("last_env_name", "")
    if (lastEnvName.isNullOrEmpty()) {
        //第一次安装，或者清除数据
        return false
    }
    // Any stored name other than the current server type counts as a different environment.
    return lastEnvName != Constant.URL.getAppServerType()
}

fun SplashPageActivity.isMultiTask(): Boolean {
    // Only a non-root instance started by a MAIN/LAUNCHER intent counts as a duplicate; other
    // non-root starts return false.
    if (isTaskRoot) {
        //存在Task中
        return false
    }
    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
        KLog.e("Multi SplashPageActivity")
        return true
    }
    return false
}
