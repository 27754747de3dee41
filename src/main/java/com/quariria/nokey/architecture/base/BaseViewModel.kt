/*
 * Base view model that runs network calls in coroutines and reports their progress to the view
 * through single-event LiveData channels. Each launch helper first publishes a loading-dialog
 * message through setShowLoading, then starts a coroutine in viewModelScope. Inside it,
 * handleException or handleListException runs the request block and passes its result to a check*
 * method, where code 0 calls the success callback and any other code throws ResponseThrowable. Any
 * thrown error is converted by ExceptionHandle and given to the error callback, and the complete
 * callback always runs last and hides the dialog. All UI output (loading state, toasts, results,
 * raw messages and errors) goes through the shared defUI holder, which views can observe.
 */
package com.quariria.nokey.architecture.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.R
import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ExceptionHandle
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Gets its application context from Utils.getApp() instead of a passed Application, so subclasses
 * need no constructor arguments.
 */
open class BaseViewModel : AndroidViewModel(Utils.getApp()), LifecycleObserver {

    /**
     * 事件变化
     */
    class UIChange {
        /**
         * 加载对话框显示
         */
        val loadingDialog: CustomSingleLiveData<Message> by lazy { CustomSingleLiveData<Message>() }

        /**
         * 显示执行结果
         */
        val showResult: CustomSingleLiveData<Message> by lazy { CustomSingleLiveData<Message>() }

        /**
         * 显示全屏的一个Toast
         */
        val showFullScreenToast: CustomSingleLiveData<String> by lazy { CustomSingleLiveData<String>() }

        /**
         * 显示Toast提示
         */
        val sendToastEvent: CustomSingleLiveData<String> by lazy { CustomSingleLiveData<String>() }

        /**
         * 得到数据，不一定需要反馈给用户
         */
        val sendMessageEvent: CustomSingleLiveData<Message> by lazy { CustomSingleLiveData<Message>() }

        /**
         * 得到错误信息
         */
        val handoutResponseThrowable: CustomSingleLiveData<ResponseThrowable> by lazy { CustomSingleLiveData<ResponseThrowable>() }
    }

    /**
     * Created on first access, and each channel inside it is lazy too, so a channel exists only
     * once it is read or written.
     */
    val defUI: UIChange by lazy { UIChange() }

    /**
     * 校验返回结果,失败时抛出异常
     */
    suspend fun <T> checkBaseResponse(
        response: BaseDataResultBean<T>,
        success: (suspend CoroutineScope.() -> Unit)
    ) {
        // Code 0 is the only success value. Any other code, negative ones included, throws
        // ResponseThrowable with the response's code and message, and the caller's catch takes
        // over.
        coroutineScope {
            when {
                response.code == 0 -> {
                    success()
                }
                else -> {
                    throw ResponseThrowable(response.code, response.message)
                }
            }
        }
    }

    /**
     * 校验列表返回结果,失败时抛出异常
     */
    suspend fun <T> checkResponseWithListData(
        response: BaseDataListResultBean<T>,
        success: (suspend CoroutineScope.(BaseDataListChildResultBean<T>) -> Unit)
    ) {
        // Passes response.data to success as it is, with no null check, unlike
        // checkResponseWithData.
        coroutineScope {
            when {
                response.code == 0 -> {
                    success(response.data)
                }
                else -> {
                    throw ResponseThrowable(response.code, response.message)
                }
            }
        }
    }

    /**
     * 异常处理
     */
    private suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseDataResultBean<T>,
        success: suspend CoroutineScope.(BaseDataResultBean<T>) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // success is called inside the same try block, so a ResponseThrowable thrown by a
                // check* method inside success, or any other exception it raises, is also caught
                // and reaches error.
                success(block())
            } catch (e: Throwable) {
                // Every caught Throwable is converted into the ResponseThrowable that error
                // receives, so callers handle a single error type.
                ExceptionHandle.handleException(e).apply {
                    error(this)
                }
            } finally {
                // Runs on both success and failure, and after error on failure. The launch helpers
                // hide the loading dialog here.
                complete()
            }
        }
    }

    /**
     * 列表请求的异常处理
     */
    private suspend fun <T> handleListException(
        block: suspend CoroutineScope.() -> BaseDataListResultBean<T>,
        success: suspend CoroutineScope.(BaseDataListResultBean<T>) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                success(block())
            } catch (e: Throwable) {
                ExceptionHandle.handleException(e).apply {
                    error(this)
                }
            } finally {
                complete()
            }
        }
    }

    /**
     * 异常处理
     */
    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // There is no result to check, so only exceptions from block itself reach error.
                // launchGo uses this overload.
                block()
            } catch (e: Throwable) {
                ExceptionHandle.handleException(e).apply {
                    error(this)
                }
            } finally {
                complete()
            }
        }
    }

    /**
     * 取消加载框
     */
    private fun setLoadingClose() {
        // Uses the six-argument Message form and differs from setLoadingOpen only in the fifth
        // argument, false here and true there.
        defUI.loadingDialog.setValueData(
            Message(-1, "", 0,0,false,false)
        )
    }

    fun setLoadingOpen() {
        defUI.loadingDialog.setValueData(
            Message(-1, "", 0,0,true,false)
        )
    }

    fun setShowLoading(
        isShowDialog: Boolean = true,
        message: String = getString(R.string.now_loading),
        showEnable: Boolean = true
    ) {
        // The two branches are exclusive, so at most one message is sent. With isShowDialog false
        // and showEnable true, nothing is sent.
        if(!showEnable) {
            setLoadingClose()
        }
        if (isShowDialog && showEnable) {
            setLoadingView(0,message)
        }
    }

    /**
     * 接口异常后.如果存在加载对话框就取消掉
     */
    fun setShowLoadingComplete(isShowDialog: Boolean = true, showEnable: Boolean = true) {
        // Mirrors setShowLoading. With showEnable false it sends setLoadingOpen's message, with
        // both flags true it hides the dialog through visibility 8, and otherwise it sends
        // nothing.
        if(!showEnable) {
            setLoadingOpen()
        }
        if (isShowDialog && showEnable) {
            setLoadingView(8)
        }
    }

    /**
     * 校验返回结果并回调数据,失败时抛出异常
     */
    suspend fun <T> checkResponseWithData(
        response: BaseDataResultBean<T>,
        success: suspend CoroutineScope.(T) -> Unit
    ) {
        coroutineScope {
            when {
                response.code == 0 -> {
                    // Because of data!!, a code of 0 with null data throws NullPointerException.
                    // Inside launchWithData that exception is caught, converted and passed to the
                    // error callback.
                    success(response.data!!)
                }
                else -> {
                    throw ResponseThrowable(response.code, response.message)
                }
            }
        }
    }

    /**
     * 校验返回结果,失败时抛出异常
     */
    suspend fun <T> checkResponseWithOutData(
        response: BaseDataResultBean<T>,
        success: ( () -> Unit)
    ) {
        coroutineScope {
            when {
                response.code == 0 -> {
                    // success is a plain, non-suspending function, so launchWithoutData passes its
                    // callback straight through.
                    success()
                }
                else -> {
                    throw ResponseThrowable(response.code, response.message)
                }
            }
        }
    }

    fun runOnUI(block: () -> Unit) {
        // A new Handler is made on every call. post always queues block for a later turn of the
        // main loop, so block never runs synchronously, even when runOnUI is called on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            block()
        }
    }

    /**
     * 执行网络请求抛出的异常处理方案
     */
    fun defaultErrorHandle(throwable: ResponseThrowable) {
        setLoadingView(8)
        // Only the description is forwarded. The throwable is not passed, so its errMsg is not
        // appended and the logged code is the default -1.
        showErrorResult(throwable.description)
    }

    /**
     * 取消加载框
     */
    fun dismissLoadingView() {
        setLoadingView(8)
    }

    /**
     * Also used as a default parameter value, so it is looked up on every call that omits message.
     */
    fun getString(resId: Int): String {
        return StringUtils.getString(resId)
    }

    /**
     * viewModelScope cancels this job when the ViewModel is cleared. Nothing here catches
     * exceptions thrown by block.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        block()
    }

    /**
     * Cold flow: block runs once for each collection, not when launchFlow is called.
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        emit(block())
    }

    /**
     * 启动协程并处理异常
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        err: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            defaultErrorHandle(it)
        },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true,
        message: String = getString(R.string.now_loading),
        showEnable: Boolean = true
    ) {
        // The loading message is sent synchronously before the coroutine starts, so it always
        // comes before any result or error event.
        setShowLoading(isShowDialog, message, showEnable)
        launch {
            handleException(
                {
                    block()
                },
                {
                    // With showEnable false, the dialog was closed rather than shown, so the error
                    // appears as a full-screen toast of errMsg before err runs. The default err
                    // then also hides the dialog and posts to showResult.
                    if (!showEnable) {
                        setLoadingView(8)
                        sendFullScreenMessage(it.errMsg)
                    }
                    err(it)
                },
                {
                    // Hides only a dialog that this call opened. Because this sits in finally, it
                    // runs after err on failure.
                    if (isShowDialog && showEnable) {
                        setLoadingView(8)
                    }
                    complete()
                })
        }
    }

    /**
     * 启动协程并执行协程网络请求
     */
    fun launchSingle(block: suspend () -> Unit) {
        launch(block = {
            coroutineScope {
                // No catch here: an exception from block is neither converted nor reported, and it
                // propagates out of the viewModelScope coroutine.
                block()
            }
        })
    }

    fun <T> launchWithData(
        block: suspend CoroutineScope.() -> BaseDataResultBean<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defaultErrorHandle(it) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        message: String = getString(R.string.now_loading),
        showEnable: Boolean = true
    ) {
        // Example trace: if block returns code 0 with data X, then success(X) runs, the dialog is
        // hidden and complete runs. If it returns code 5, then ResponseThrowable(5, message) goes
        // through ExceptionHandle to error, after which the dialog is hidden and complete runs.
        setShowLoading(isShowDialog, message, showEnable)
        launch {
            handleException(block,
                {
                    checkResponseWithData(it) { data ->
                        success(data)
                    }
                },
                {
                    if (!showEnable) {
                        setLoadingView(8)
                        sendFullScreenMessage(it.errMsg)
                        // Besides the toast, the converted error is posted to
                        // handoutResponseThrowable for observers, which launchGo does not do.
                        defUI.handoutResponseThrowable.setValueData(it)
                    }
                    error(it)
                },
                {
                    if (isShowDialog && showEnable) {
                        setLoadingView(8)
                    }
                    complete()
                })
        }
    }

    fun launchWithError(
        block: suspend () -> Unit,
        err: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            defaultErrorHandle(it)
        }
    ) {
        // Shows no loading state and has no complete step: it only converts any failure and passes
        // it to err.
        launch {
            try {
                coroutineScope {
                    block()
                }
            } catch (e: Throwable) {
                err(ExceptionHandle.handleException(e))
            }
        }
    }

    fun <T> launchWithListData(
        block: suspend CoroutineScope.() -> BaseDataListResultBean<T>,
        success: (BaseDataListChildResultBean<T>) -> Unit,
        error: (ResponseThrowable) -> Unit = { defaultErrorHandle(it) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        showEnable: Boolean = true
    ) {
        // There is no message parameter, so the default loading string is always used.
        setShowLoading(isShowDialog,showEnable = showEnable)
        launch {
            handleListException(block,
                {
                    checkResponseWithListData(it) { data ->
                        success(data)
                    }
                },
                {
                    if (!showEnable) {
                        setLoadingView(8)
                        sendFullScreenMessage(it.errMsg)
                        defUI.handoutResponseThrowable.setValueData(it)
                    }
                    error(it)
                },
                {
                    if (isShowDialog && showEnable) {
                        setLoadingView(8)
                    }
                    complete()
                })
        }
    }

    fun <T> launchWithoutData(
        block: suspend CoroutineScope.() -> BaseDataResultBean<T>,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = { defaultErrorHandle(it) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        showEnable: Boolean = true
    ) {
        setShowLoading(isShowDialog,showEnable = showEnable)
        launch {
            handleException(block,
                {
                    // The response data is ignored and only its code is checked.
                    checkResponseWithOutData(it, success)
                },
                {
                    if (!showEnable) {
                        setLoadingView(8)
                        sendFullScreenMessage(it.errMsg)
                        defUI.handoutResponseThrowable.setValueData(it)
                    }
                    error(it)
                },
                {
                    if (isShowDialog && showEnable) {
                        setLoadingView(8)
                    }
                    complete()
                })
        }
    }

    fun setLoadingView(
        visible: Int,
        message: String = getString(R.string.now_loading),
        cancelable: Boolean = false
    ) {
        // visible takes View visibility constants. Only View.VISIBLE (0) gives a first field of 1,
        // and every other value, such as 8, gives 0. For example, setLoadingView(8) sends
        // Message(0, loading text, 0).
        defUI.loadingDialog.setValueData(
            Message(
                if (visible == View.VISIBLE) {
                    1
                } else {
                    0
                },
                message, if (cancelable) {
                    // cancelable becomes the third field, 1 for true and 0 for false.
                    1
                } else {
                    0
                }
            )
        )
    }

    fun sendMessage(message: Message) {
        // Used for data that does not have to be shown to the user, as the channel's comment says.
        defUI.sendMessageEvent.setValueData(message)
    }

    fun sendFullScreenMessage(message: String) {
        // Used by the launch helpers to report errors when showEnable is false.
        defUI.showFullScreenToast.setValueData(message)
    }

    fun showErrorResult(
        description: String = "发送错误,请重试",
        throwable: ResponseThrowable? = null,
        code: Int = -1
    ) {
        var resultMessage = description
        // errMsg is used only when a throwable is given and its errMsg is non-empty. Otherwise it
        // is empty.
        val errMsg = if (throwable != null) {
            if (throwable.errMsg.isEmpty()) {
                ""
            } else {
                throwable.errMsg
            }
        } else {
            ""
        }
        //拼接
        resultMessage = if (resultMessage.isNotEmpty() && errMsg.isNotEmpty()) {
            "$resultMessage，$errMsg"
        } else {
            // Reached when either part is empty, so the result is whichever part is non-empty, or
            // empty if both are. When both are present, "发送错误,请重试" and "timeout" join as
            // "发送错误,请重试，timeout" with the full-width comma.
            resultMessage + errMsg
        }
        // The code and message are joined with no separator, so code -1 and message "x" are logged
        // as "-1x".
        KLog.e("error result", "$code$resultMessage")
        // Uses the two-argument Message form, which carries the code.
        defUI.showResult.setValueData(Message(code,resultMessage))
    }

    fun showInfoResult(description: String = "执行成功", code: Int = 0, sn: String = "") {
        // Uses the six-argument form with sn as the fifth argument. The default code 0 marks a
        // success result.
        defUI.showResult.setValueData(Message(code, description,0,0,sn,false))
    }

    fun showLoadingView(message: String = getString(R.string.now_loading)) {
        // 0 equals View.VISIBLE, so this shows the dialog with the given message, and it is not
        // cancelable.
        setLoadingView(0, message)
    }

    fun showToast(resId: Int) {
        // The resource is resolved to its text before posting, so observers always receive a
        // String.
        defUI.sendToastEvent.setValueData(StringUtils.getString(resId))
    }

    fun showToast(msg: String) {
        // Posts msg unchanged, empty strings included.
        defUI.sendToastEvent.setValueData(msg)
    }


}
