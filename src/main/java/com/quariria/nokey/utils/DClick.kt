/*
 * Shared tap throttle: check returns true when called no more than 800 ms after the previous call,
 * e.g. calls at 1000 and 1500 ms.
 */
package com.quariria.nokey.utils

/**
 * 双击
 */
object DClick {
    private const val MIN_CLICK_GAP_TIME = 800
    var lastClickTime: Long = 0L

    /** 重复点击时返回true，否则返回false  */
    fun check(): Boolean {
        val curClickTime = System.currentTimeMillis()
        val isNotDoubleClick: Boolean
        return if (curClickTime - lastClickTime > MIN_CLICK_GAP_TIME) {
            lastClickTime = curClickTime
            isNotDoubleClick = false
            isNotDoubleClick
        } else {
            // Updating here too means taps that keep coming under 800 ms apart all return true.
            lastClickTime = curClickTime
            isNotDoubleClick = true
            isNotDoubleClick
        }
    }
}
