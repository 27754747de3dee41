/*
 * Shows a centred toast with a custom layout and an icon drawn above the text, always on the main
 * thread. Messages are queued through a main-looper Handler, and repeats of the same text within
 * 2000 ms are ignored. lastMessage and lastTime carry that check between calls, and the Toast
 * object is reused below Android P but rebuilt after cancelling the old one from P on. create
 * makes an instance bound to a given context instead of the application.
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

class XToastWithIcon {
    /**
     * 上下文
     */
    private var context: Context = Utils.getApp()

    /**
     * 提示
     */
    private var toast: Toast? = null

    /**
     * Reassigned to the tvMessage view each time a layout is inflated.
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
     * @param icon 图标
     * @param duration duration of toast
     */
    fun show(msg: String, icon:Int, duration: Int = Toast.LENGTH_SHORT) {
        // Empty text returns before anything is posted, so no icon-only toast can be shown.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        // The icon resource id travels with the message into the posted task, so queued toasts
        // keep their own icon.
        handler.post { showToastMsg(msg, icon, duration) }
    }

    /**
     * 显示提示信息
     *
     * @param message 提示内容
     * @param icon 图标
     * @param duration duration of toast
     */
    private fun showToastMsg(message: String, icon:Int, duration: Int = Toast.LENGTH_SHORT) {
        KLog.d("Toast", message)
        // Only the text is compared, so the same message with a different icon inside 2000 ms is
        // still dropped.
        if (System.currentTimeMillis() - lastTime < 2000 && lastMessage == message) {
            return
        }
        // On older versions the existing Toast is reused and only its view is replaced below;
        // otherwise the previous one is cancelled first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            if (toast == null) {
                toast = Toast(context)
            }
        } else {
            toast?.cancel() //先取消之前可能存在的toast,
            toast = null
            toast = Toast(context)
        }

        val toastView = View.inflate(context, R.layout.layout_custom_toast, null)
        toast?.setView(toastView)
        toast?.setDuration(duration)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        textView = toast?.view?.findViewById(R.id.tvMessage)
        textView?.text = message
        // Places the drawable resource on the top side only; a resource id of 0 means no drawable,
        // so icon = 0 gives a text-only toast.
        textView?.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        toast?.show()
        // Updated only after a toast is actually shown, so suppressed calls do not push the window
        // forward.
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
         * Creates an instance whose context replaces the default from Utils.getApp() for all later
         * inflation and Toast construction.
         */
        fun create(context: Context): XToastWithIcon {
            val toast = XToastWithIcon()
            toast.context = context
            return toast
        }
    }
}
