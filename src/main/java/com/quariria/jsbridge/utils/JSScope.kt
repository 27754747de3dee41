/*
 * Runs work on background coroutines and hands results back through callbacks, with a helper that
 * posts code to the Android main thread. launchData runs block on the IO dispatcher, then success
 * and complete. Any exception is converted by JSExceptionHandle and passed to error instead.
 */
package com.quariria.jsbridge.utils

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleObserver

import com.quariria.jsbridge.network.response.JSExceptionHandle
import com.quariria.jsbridge.network.response.JSResponseThrowable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class JSScope : LifecycleObserver {


    companion object {
        /**
         * Each call builds a fresh scope, and launchData discards the returned Job, so nothing can
         * cancel this work later.
         */
        private fun launch(block: suspend CoroutineScope.() -> Unit): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                block()
            }
        }

        fun <T> launchData(
            block: suspend CoroutineScope.() -> T,
            success: suspend CoroutineScope.(T) -> Unit,
            error: (JSResponseThrowable) -> Unit,
            complete: suspend () -> Unit = {}
        ) {
            launch {
                try {
                    val mData = block()
                    // success and complete sit inside the try, so their exceptions also reach
                    // error, and complete is skipped whenever anything fails.
                    success(mData)
                    complete()
                } catch (e: Exception) {
                    val exception = JSExceptionHandle.handleException(e)
                    // error runs on the IO thread, so UI work inside it needs runOnUI.
                    error(exception)
                }
            }
        }

        fun runOnUI(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post { block() }
        }

    }

}
