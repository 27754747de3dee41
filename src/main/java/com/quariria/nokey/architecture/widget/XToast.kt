/*
 * Shows a centred toast with a custom layout, always on the main thread, and drops a message
 * identical to the last one shown within 2000 ms. show rejects empty text and posts the work to a
 * main-looper Handler. showToastMsg then builds or reuses the Toast, inflates the layout, fills
 * tvMessage and records lastMessage and lastTime, which are the only state kept between calls.
 * cancelToast cancels the current instance and forgets it, and create swaps the default
 * application context for the caller's.
 */
package com.quariria.nokey.architecture.widget

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.quariria.nokey.architecture.R
import com.quariria.nokey.architecture.log.KLog

/**
 * Toast 统一管理类
 */
class XToast {
    /**
     * 上下文
     */
    private var context: Context = Utils.getApp()

    /**
     * 提示
     */
    private var toast: Toast? = null

    /**
     * Holds the tvMessage view of the most recently inflated layout and is reassigned on every
     * display.
     */
    private var textView: TextView? = null

    /**
     * 主线程Handle
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 上次toast显示时间
     */
    private var lastTime: Long = 0

    /**
     * 上次显示的内容
     */
    private var lastMessage: String? = null

    /**
     * 显示提示信息
     *
     * @param msg 提示内容
     * @param duration duration of toast
     */
    fun show(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        // TextUtils.isEmpty is true for "", so an empty message is never posted at all.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        // Posting lets callers on any thread use show; the duplicate check and the Toast calls
        // then run on the main thread in the order they were posted.
        handler.post { showToastMsg(msg, duration) }
    }

    /**
     * 显示提示信息
     *
     * @param message 提示内容
     * @param duration duration of toast
     */
    private fun showToastMsg(message: String, duration: Int = Toast.LENGTH_SHORT) {
        KLog.d("Toast", message)
        // Example: "Saved" shown at t=0 is dropped again at t=1500 but shown at t=2100, and a
        // different text at t=1500 is shown. Suppressed calls do not update lastTime, so they
        // never extend the window.
        if (System.currentTimeMillis() - lastTime < 2000 && lastMessage == message) {
            return
        }
        // Below Android P a single Toast instance is kept and reused; from P on, any previous
        // toast is cancelled and a new one is created for each message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            if (toast == null) {
                toast = Toast(context)
            }
        } else {
            toast?.cancel() //先取消之前可能存在的toast,
            toast = null
            toast = Toast(context)
        }

        // A fresh view is inflated on every call, so even a reused Toast gets a new layout.
        val toastView = View.inflate(context, R.layout.layout_custom_toast, null)
        toast?.setView(toastView)
        toast?.setDuration(duration)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        textView = toast?.view?.findViewById(R.id.tvMessage)
        textView?.text = message
        toast?.show()
        // Recorded only after show, so the duplicate window is measured from the last message
        // actually displayed.
        lastMessage = message
        lastTime = System.currentTimeMillis()
    }

    /**
     * 取消toast显示
     */
    fun cancelToast() {
        toast?.cancel()
        toast=null
    }

    companion object {
        /**
         * Replaces the default context from Utils.getApp() with the given one; that context is kept for the
         * object's lifetime.
         */
        fun create(context: Context): XToast {
            val toast = XToast()
            toast.context = context
            return toast
        }
    }
}
