/*
 * Runs the block and swallows any Exception, logging its message only when it is non-null and
 * non-empty.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.log.KLog

suspend inline fun launchSingleTry(crossinline block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.message?.let {
            if (it.isNotEmpty())
                KLog.e(it)
        }
    }
}
