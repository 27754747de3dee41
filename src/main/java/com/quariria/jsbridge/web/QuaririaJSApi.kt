/*
 * Connects JavaScript calls to JSWrapper and pushes SDK events back to the page. Each
 * @JavascriptInterface method parses the string form of its JS argument with Gson. If parsing or
 * validation fails, it completes the handler with the shared 3000 error reply; otherwise it calls
 * JSWrapper and completes the handler with a JSON object built from the result. Construction
 * registers one listener with three singletons, which forward condition, connection and log events
 * to the web view stored by init. Until init runs, get() returns null and those pushes are
 * dropped.
 */
package com.quariria.jsbridge.web

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.JSWrapper
import com.quariria.jsbridge.bean.js.response.JSBaseResponse
import com.quariria.jsbridge.bean.js.response.JSLogBean
import com.quariria.jsbridge.bean.js.response.JSVehicleEvent
import com.quariria.jsbridge.bean.net.request.CommonH5NetworkBean
import com.quariria.jsbridge.bean.net.request.LoginRequestBean
import com.quariria.jsbridge.bridge.CompletionHandler
import com.quariria.jsbridge.listenerimpl.JSListener
import com.quariria.jsbridge.listenerimpl.JSLogListener
import com.quariria.jsbridge.listenerimpl.JSMqttListener
import com.quariria.nokey.architecture.log.KLog as JSLog
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import org.json.JSONObject

/**
 * @Description:  js和SDK 的关联代码，解析JSon之后，调用JSWrapper，再将SDK的返回值组装成Json返回给JS。
 */
class QuaririaJSApi(private val mEventListener: WebViewEventListener?) : BaseJSApi() {

    companion object {
        private val TAG: String = QuaririaJSApi::class.java.name
    }

    init {
        // A single listener object is registered with all three sources, so its three callbacks
        // route to the matching push method below.
        val listener = object : JSListener {
            override fun onCondition(status: Map<String, VehicleInfoItem>?) {
                vehicleStatusChanged(status)
            }

            override fun onConnectEvent(result: JSVehicleEvent, msg: String, code: Int) {
                updateVehicleEvent(result, msg, code)
            }

            override fun onLog(level: Int, msg: String?) {
                receiveLog(level, msg)
            }
        }
        JSMqttListener.instance.setListener(listener)
        JSLogListener.instance.setListener(listener)
        JSVehicleEvent.instance.setListener(listener)
    }

    /**
     * 反序列化
     */
    private fun <T> deserializationForJS(str: String, clsOfT: Class<T>): T? {
        // Any Gson exception is logged with the raw input and turned into null, which callers
        // answer with the error reply.
        var t: T? = null
        try {
            t = Gson().fromJson<T>(str, clsOfT)
        } catch (ex: Exception) {
            JSLog.e(TAG, "deserialization error: $str")
        }

        return t
    }

    /**
     * This is the shared invalid-parameter reply: code 3000, that message and no data, converted
     * through Gson into a JSONObject.
     */
    private fun genErrorResponse(): JSONObject {
        val response = JSBaseResponse<Any>(3000, "非法参数", null)
        val json = Gson().toJson(response)
        return JSONObject(json)
    }

    @JavascriptInterface
    fun closeWindow(close: Any, handler: CompletionHandler<JSONObject>) {
        // The listener is optional, so the reply is still code 200 when no listener was given.
        mEventListener?.closeWindow()
        val response = JSBaseResponse<Any>(200, "", null)
        val json = Gson().toJson(response)
        handler.complete(JSONObject(json))
    }

    @JavascriptInterface
    fun commonH5Network(commonData: Any, handler: CompletionHandler<JSONObject>) {
        // The elvis branch returns from commonH5Network itself, so a failed parse never reaches
        // validation.
        val bean: CommonH5NetworkBean = deserializationForJS(
            commonData.toString(),
            CommonH5NetworkBean::class.java
        ) ?: run {
            handler.complete(genErrorResponse())
            return
        }

        if (!bean.isValid()) {
            handler.complete(genErrorResponse())
            return
        }

        // The result is mapped so that success becomes 200 and a failure keeps its own code, for
        // example 401 stays 401. Unlike login, the result's data is forwarded to JS.
        JSWrapper.commonH5Network(bean.path!!, bean.bodyMap) {
            JSLog.e(TAG, "js call execute command: ${Gson().toJson(it)}")
            val response = JSBaseResponse(
                if (it.isSuccess) 200 else it.code,
                it.msg,
                it.data
            )
            handler.complete(JSONObject(Gson().toJson(response)))
        }
    }

    /**
     * 解析JS传入的登录参数，调用JSWrapper登录。
     */
    @JavascriptInterface
    fun login(msg: Any, handler: CompletionHandler<JSONObject>) {
        // Input is handled as in commonH5Network, but the reply carries only the code and message.
        val bean: LoginRequestBean =
            deserializationForJS(msg.toString(), LoginRequestBean::class.java) ?: run {
                handler.complete(genErrorResponse())
                return
            }

        if (!bean.isValid()) {
            handler.complete(genErrorResponse())
            return
        }

        JSWrapper.login(bean) {
            val response = JSBaseResponse<Any>(
                if (it.isSuccess) 200 else it.code,
                it.msg,
                null
            )
            handler.complete(JSONObject(Gson().toJson(response)))
        }
    }

    @JavascriptInterface
    fun logout(msg: Any, handler: CompletionHandler<JSONObject>) {
        // The msg argument is not read; logout takes no parameters from the page.
        JSWrapper.logout {
            val response = JSBaseResponse<Any?>(
                if (it.isSuccess) 200 else it.code,
                it.msg,
                null
            )
            handler.complete(JSONObject(Gson().toJson(response)))
        }
    }

    /**
     * JavaScript cannot call this method; the listener's onLog reaches it and wraps the level and
     * text in a JSLogBean.
     */
    fun receiveLog(level: Int, msg: String?) {
        get()?.callHandler("receiveSDKLog", JSBaseResponse(data = JSLogBean(level, msg)))
    }

    @JavascriptInterface
    fun submitIssue(issueData: Any, handler: CompletionHandler<JSONObject>) {
        // Any parse exception is ignored, which leaves map null and leads to the error reply
        // below.
        var map: HashMap<Any, Any>? = null
        try {
            map = Gson().fromJson(issueData.toString(),
                object : TypeToken<Map<Any, Any>>() {}.type)
        } catch (ignore: Exception) {
        }

        if (map == null) {
            handler.complete(genErrorResponse())
            return
        }

        JSWrapper.submitIssue(map) {
            JSLog.e(TAG, "js call execute command: ${Gson().toJson(it)}")
            val response = JSBaseResponse<Any?>(
                if (it.isSuccess) 200 else it.code,
                it.msg,
                null
            )
            handler.complete(JSONObject(Gson().toJson(response)))
        }
    }

    /**
     * The caller's code and message go into the reply unchanged, with the event object as its
     * data.
     */
    fun updateVehicleEvent(result: JSVehicleEvent, msg: String, code: Int) {
        get()?.callHandler("vehicleConnection", JSBaseResponse(code, msg, result))
    }

    fun vehicleStatusChanged(status: Map<String, VehicleInfoItem>?) {
        // A null status is dropped, so the page never receives an empty vehicleStatus push.
        status ?: return
        get()?.callHandler("vehicleStatus", JSBaseResponse(data = status))
    }
}
