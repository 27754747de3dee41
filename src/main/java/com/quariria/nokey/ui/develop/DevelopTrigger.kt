/*
 * Detects bursts of rapid taps through one shared, lazily created instance, then runs a callback
 * or returns true. The two callback counters do nothing in release builds and restart at zero
 * whenever a gap between taps reaches one second. The log-import counter uses a 500 ms gap and
 * keeps its count across slow taps.
 */
package com.quariria.nokey.ui.develop

import com.quariria.nokey.common.Constant

class DevelopTrigger {

    companion object {
        const val TAG = "DevelopTrigger"
        val INSTANCE: DevelopTrigger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DevelopTrigger()
        }
    }

    private var lastClickBgTime: Long = 0
    private var clickBgCount = 0

    fun autoInputLoginInfo(action: (() -> Unit)? = null) {
        if (Constant.URL.isReleaseType()) {
            return
        }
        val time = System.currentTimeMillis()
        if (time - lastClickBgTime < 1000) {
            clickBgCount += 1
        } else {
            clickBgCount = 0
        }
        lastClickBgTime = time
        // The first tap leaves the count at 0, so the action runs on the fifth tap, when the count
        // reaches 4.
        if (clickBgCount > 3) {
            clickBgCount = 0
            action?.invoke()
        }
    }

    private var lastQuickClickTime = 0L

    private var quickClickCount = 0

    fun quickClickToTrigger(limitTime: Int = 5, action: (() -> Unit)? = null) {
        if (Constant.URL.isReleaseType()) {
            return
        }
        val time = System.currentTimeMillis()
        quickClickCount = if (time - lastQuickClickTime < 1000) {
            quickClickCount.plus(1)
        } else {
            0
        }
        lastQuickClickTime = time
        // With the default limit of 5, the action runs on the seventh quick tap.
        if (quickClickCount > limitTime) {
            quickClickCount = 0
            action?.invoke()
        }
    }

    var logImportTriggerTime = 0L
    var logImportTriggerCount = 0

    fun onLogImportTrigger(): Boolean {
        val time = System.currentTimeMillis()
        if (time - logImportTriggerTime < 500) {
            logImportTriggerCount += 1
        }
        logImportTriggerTime = time
        // This needs ten quick gaps, for example eleven taps less than 500 ms apart.
        if (logImportTriggerCount >= 10) {
            logImportTriggerCount = 0
            return true
        }
        return false
    }
}
