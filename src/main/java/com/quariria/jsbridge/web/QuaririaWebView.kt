/*
 * A registry and dispatcher for bridge objects. Objects are stored by namespace. A page call is
 * resolved through reflection to a public annotated method with that name and two parameters.
 * Results, and calls started by the host, are turned into script strings that run on the main
 * thread.
 */
package com.quariria.jsbridge.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.quariria.jsbridge.bridge.CompletionHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * Web view with a JS bridge. The page's script calls a method of an object added with
 * addJavascriptObject through the JavaScript interface BRIDGE_NAME:
 * `_quariria.call("namespace.method", argsJson, "callbackName")`. The method takes
 * (args, CompletionHandler); complete(value) calls window[callbackName](value) in the page.
 * callHandler("name", value) calls window._quaririaHandler("name", value) in the page.
 */
class QuaririaWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private val javascriptObjects = HashMap<String, Any>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
    }

    /**
     * A null or empty namespace makes the object's methods callable by their plain names.
     */
    fun addJavascriptObject(obj: Any, namespace: String?) {
        // One object per namespace; adding another object under the same namespace replaces the
        // first.
        javascriptObjects[namespace ?: ""] = obj
    }

    fun callHandler(method: String, arg: Any?) {
        // The window.X && guard turns the call into a no-op when the page defines no handler. arg
        // is inlined as JSON text.
        evaluate("window.$HANDLER && window.$HANDLER('$method', ${toJson(arg)})")
    }

    /**
     * Scripts run on the main thread; the page's calls arrive on the bridge's own thread.
     */
    private fun evaluate(script: String) {
        mainHandler.post { evaluateJavascript(script, null) }
    }

    /**
     * org.json objects already print as JSON. Anything else, including null, goes through Gson, so
     * a String becomes a quoted literal.
     */
    private fun toJson(value: Any?) = if (value is JSONObject || value is JSONArray) value.toString() else Gson().toJson(value)

    private inner class Bridge {
        @JavascriptInterface
        fun call(method: String, args: String?, callback: String?) {
            // Everything before the last dot is the namespace, e.g. "vehicle.getKey" gives
            // "vehicle". A name with no dot maps to the empty namespace, and an unknown namespace
            // drops the call without answering.
            val obj = javascriptObjects[method.substringBeforeLast('.', "")] ?: return
            val name = method.substringAfterLast('.')
            val target = obj.javaClass.methods.firstOrNull {
                it.name == name && it.parameterTypes.size == 2 && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return
            target.invoke(obj, args ?: "", object : CompletionHandler<Any?> {
                override fun complete(retValue: Any?) {
                    if (!callback.isNullOrEmpty()) evaluate("window.$callback && window.$callback(${toJson(retValue)})")
                }
            })
        }
    }

    companion object {
        const val BRIDGE_NAME = "_quariria"
        const val HANDLER = "_quaririaHandler"
    }
}
