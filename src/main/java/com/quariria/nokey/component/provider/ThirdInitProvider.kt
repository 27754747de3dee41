/*
 * Content provider whose creation starts the crash-reporting SDK. It tags reports with the full
 * app version and picks the release or debug app ID from the URL type.
 */
package com.quariria.nokey.component.provider

import android.content.Context
import com.quariria.nokey.common.Constant
import com.quariria.nokey.utils.AppUtilsExtend
import com.tencent.bugly.crashreport.CrashReport

internal class ThirdInitProvider : EmptyContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { context -> initBugly(context) }
        // Returning true reports the provider as created successfully, even when there was no
        // context and nothing was initialised.
        return true
    }

    private fun initBugly(context: Context?) {
        if (context == null) {
            return
        }
        val strategy = CrashReport.UserStrategy(context)
        strategy.appVersion = AppUtilsExtend.getFullAppVersionName()
        if (Constant.URL.isReleaseType()) {
            CrashReport.initCrashReport(
                context,
                "YOUR_BUGLY_APP_ID_RELEASE",
                false,
                strategy
            )
        } else {
            CrashReport.initCrashReport(
                context,
                "YOUR_BUGLY_APP_ID_DEBUG",
                false,
                strategy
            )
        }
    }
}
