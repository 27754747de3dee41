/*
 * Base fragment that passes dialogs and top notices on to its host activity when that host is an
 * AppActivity. Dialog helpers silently do nothing when the host is some other activity, while the
 * notice and undone-toast helpers throw IllegalArgumentException. Result messages with code -1 or
 * 0 become warning or info notices, and plain toasts are shown as warning notices. An optional
 * AgentWeb follows the fragment's resume, pause and view-destroy callbacks.
 */
package com.quariria.nokey.app.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.base.BaseFragment
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.common.NoticeLevel
import com.quariria.nokey.widget.agentweb.AgentWeb

abstract class AppFragment<VM : AppViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    /**
     * When this is non-null, its webLifeCycle is resumed, paused and destroyed by the lifecycle
     * overrides at the end of this class.
     */
    var agentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }


    fun showCustomDialog(
        viewRes: Int? = null,
        view: View? = null,
        cancelable: Boolean = true,
        lifecycleBind: Boolean = true
    ): MaterialDialog? {
        // Returns null when the host is not an AppActivity, so callers must handle a missing
        // dialog.
        return if (activity is AppActivity<*, *>) {
            (activity as AppActivity<*, *>).showCustomDialog(
                viewRes,
                view,
                cancelable,
                lifecycleBind
            )
        } else null

    }

    fun showMultiDialog(
        title: String = "",
        msg: String,
        positiveBtn: Int = R.string.dialog_sure,
        sure: ((MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.dialog_cancel,
        cancel: ((MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true
    ) {
        if (activity is AppActivity<*, *>) {
            (activity as AppActivity<*, *>).showMultiDialog(
                title, msg, positiveBtn, sure, negativeButton, cancel, cancelable
            )
        }
    }

    fun showSingleDialog(
        title: String = "",
        msg: String,
        btnTitleRes: Int = R.string.dialog_i_know,
        singleAction: ((MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true
    ) {
        if (activity is AppActivity<*, *>) {
            (activity as AppActivity<*, *>).showSingleDialog(
                title,
                msg,
                btnTitleRes,
                singleAction,
                cancelable
            )
        }
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        // Only codes -1 (WARNING notice) and 0 (INFO notice) show anything here; any other code
        // gets only the parent's handling.
        if (msg.code == -1) {
            showFailureNotice(msg.msg)
        } else if (msg.code == 0) {
            showSuccessNotice(msg.msg)
        }
    }


    override fun showToast(message: String) {
        // Every toast routed through the base class appears as a WARNING-level top notice, even
        // when the message is neutral.
        showFailureNotice(message)
    }

    fun showUndoneToast() {
        if (activity is AppActivity<*, *>) {
            (activity as AppActivity<*, *>).showUndoneToast()
        } else {
            // Unlike the dialog helpers, this fails loudly when the host activity is not an
            // AppActivity.
            throw IllegalArgumentException("Fragment's Activity show extends AppActivity")
        }
    }

    fun showSuccessNotice(
        msg: String,
        callback: () -> Unit = {},
        delaySecond: Float = 2.5f
    ) {
        // Success and failure notices default to 2.5 seconds, while calling showTopNotice directly
        // defaults to 2 seconds.
        showTopNotice(msg, NoticeLevel.INFO, delaySecond, callback)
    }

    fun showFailureNotice(msg: String, delaySecond: Float = 2.5f) {
        showTopNotice(msg, NoticeLevel.WARNING, delaySecond)
    }

    fun showTopNotice(
        msg: String = "执行成功",
        level: NoticeLevel = NoticeLevel.INFO,
        showTime: Float = 2f,
        actionCallback: () -> Unit = {}
    ) {
        if (activity is AppActivity<*, *>) {
            (activity as AppActivity<*, *>).showToastInfo(msg, level, showTime, actionCallback)
        } else {
            throw IllegalArgumentException("Fragment's Activity show extends AppActivity")
        }
    }

    override fun onResume() {
        // The web view is resumed before super.onResume and paused before super.onPause.
        agentWeb?.run {
            webLifeCycle?.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.run {
            webLifeCycle?.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        agentWeb?.run {
            // The web view is destroyed together with the fragment's view rather than in
            // onDestroy.
            webLifeCycle?.onDestroy()
        }
        super.onDestroyView()
    }


}
