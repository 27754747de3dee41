/*
 * Gives data-binding activities a shared start-up path. onCreate sets the class loader on the
 * saved-state bundle, then createPage sets the content view and builds the view model from the
 * subclass's generic arguments. It then attaches the view model as a lifecycle observer and
 * subscribes to its defUI events, and only after that calls initView and initData. defUI events go
 * to overridable hooks for toasts, messages, results, full-screen toasts and errors. Loading
 * requests are counted so that overlapping work shows a single dialog, which onDestroy dismisses
 * if it is still showing.
 */
package com.quariria.nokey.architecture.base

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.quariria.nokey.architecture.R
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ResponseThrowable

import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    XActivity() {
    companion object {
        const val DEFAULT_ERROR_RESULT = -1
        const val DEFAULT_INFO_RESULT = 0
    }
    var mBinding: DB? = null
    var viewModel: VM? = null
    /**
     * Number of loading requests not yet ended; the dialog shows when this goes from 0 to 1 and is
     * dismissed when it returns to 0.
     */
    private val dialogCount = AtomicInteger(0)
    /**
     * Set by code -1 messages; when false, a first loading request is counted but shows no dialog.
     */
    private val dialogShowEnable = AtomicBoolean(true)
    private var loadingDialog: Dialog? = null
    abstract fun layoutId(): Int
    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initData() {
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        // VM is read from the first type argument of the direct superclass. A non-Class argument
        // falls back to BaseViewModel, and a superclass with no type arguments leaves viewModel
        // null.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass =
                (if (tp is Class<*>) tp else BaseViewModel::class.java) as Class<VM>
            viewModel = ViewModelProvider(this, ViewModelFactory())[tClass] as VM?
        }
    }

    private fun initViewDataBinding() {
        val vbType = javaClass.genericSuperclass as ParameterizedType
        val vbClass = vbType.actualTypeArguments[1]
        // The direct superclass must have type arguments, or the cast above throws. Only a
        // generated subclass of ViewDataBinding gets a binding; if DB is ViewDataBinding itself, a
        // plain layout is used and mBinding stays null.
        if (ViewDataBinding::class.java != vbClass
            && ViewDataBinding::class.java.isAssignableFrom(
                vbClass as Class<*>
            )
        ) {
            mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId()) as DB?
            mBinding?.setLifecycleOwner(this)
        } else {
            setContentView(layoutId())
        }
        createViewModel()
    }

    /**
     * 注册 UI 事件
     */
    private fun registerDefUIChange() {
        viewModel?.defUI?.loadingDialog?.observe(this) { msg: Message ->
            updateLoadingDialog(msg)
        }
        viewModel?.defUI?.sendToastEvent?.observe(this) { toastMsg: String ->
            showToast(toastMsg)
        }
        viewModel?.defUI?.sendMessageEvent?.observe(this) { message: Message ->
            handleEvent(
                message
            )
        }
        viewModel?.defUI?.handoutResponseThrowable?.observe(this) { throwable: ResponseThrowable ->
            updateLoadingDialog(Message())
            handleResponseThrowable(throwable)
        }
        viewModel?.defUI?.showResult?.observe(this) { message: Message ->
            this.showResult(
                message
            )
        }
        viewModel?.defUI?.showFullScreenToast?.observe(this) { toastMsg: String ->
            showDialogToast(
                toastMsg
            )
        }
    }

    /**
     * 更新进度状态
     */
    @Synchronized
    private fun updateLoadingDialog(msg: Message) {
        // Example: two code-1 messages raise the count to 2 with one dialog shown; the first code
        // 0 leaves 1 and the dialog stays; the second reaches 0 and dismisses it.
        when (msg.code) {
            //是否允许显示加载框
            -1 -> dialogShowEnable.set(msg.obj as? Boolean ?: true)

            //结束加载
            0 -> {
                dialogCount.getAndDecrement()
                if (dialogCount.get() == 0) {
                    loadingDialog?.takeIf { it.isShowing }?.dismiss()
                }
            }

            //显示加载
            1 -> {
                if (loadingDialog == null) {
                    loadingDialog = Dialog(this, R.style.progress_dialog)
                }
                val tipMsg =
                    if (msg.msg.isEmpty()) getString(R.string.now_loading) else msg.msg
                dialogCount.getAndIncrement()
                // Only the first of overlapping requests sets the dialog's text and cancel rule;
                // later requests just add to the count.
                if (dialogCount.get() == 1 && dialogShowEnable.get()) {
                    loadingDialog?.let {
                        it.setContentView(R.layout.custom_progress_dialog_view)
                        it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        it.findViewById<AppCompatTextView>(R.id.loading_text).text = tipMsg
                        // arg1 == 1 turns on cancelling by both the back key and an outside touch.
                        it.setCancelable(msg.arg1 == 1)
                        it.setCanceledOnTouchOutside(msg.arg1 == 1)
                        it.show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Lets the bundle unmarshal app-defined Parcelables; any failure is ignored so
            // creation continues.
            savedInstanceState?.classLoader = this.classLoader
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
        prepareBaseData(savedInstanceState)
    }

    open fun prepareBaseData(savedInstanceState: Bundle?) {
        createPage(savedInstanceState)
    }

    open fun createPage(savedInstanceState: Bundle?) {
        initViewDataBinding()
        // viewModel must be non-null here, so a subclass whose superclass has no type arguments
        // fails at this call.
        lifecycle.addObserver(viewModel!!)
        registerDefUIChange()
        initView(savedInstanceState)
        initData()
    }

    open fun handleEvent(msg: Message) {
    }

    open fun showResult(msg: Message) {
    }

    open fun handleResponseThrowable(throwable: ResponseThrowable) {
        // Example: errMsg "timeout" and code 504 give "timeout[504]", sent with -1, the value of
        // DEFAULT_ERROR_RESULT.
        val errMsg = throwable.errMsg + "[" + throwable.code + "]"
        showResult(Message(-1, errMsg))
    }

    override fun onDestroy() {
        xToast?.cancelToast()
        xToastIcon?.cancelToast()
        // Closes a still-visible dialog so its window is not left on a destroyed activity.
        if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
        super.onDestroy()
    }
}
