/*
 * Drives the JavaScript bridge of QuaririaWebView without loading a page. callFromPage takes the
 * object registered under BRIDGE_NAME from the Robolectric WebView shadow and invokes its call
 * method by reflection, as the page script would. argumentOf then extracts the JSON argument from
 * the last script the view evaluated. The test registers a QuaririaJSApi, checks a successful
 * answer and a failing one through their callback names, and after init checks an event the API
 * pushes into the page's HANDLER function.
 */
package com.quariria.jsbridge

import android.app.Application
import android.os.Looper
import com.quariria.jsbridge.web.QuaririaJSApi
import com.quariria.jsbridge.web.QuaririaWebView
import com.quariria.jsbridge.web.WebViewEventListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A call made by the page's script reaches the registered bridge object, and the answers come back
 * into the page through CompletionHandler and callHandler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuaririaWebViewTest {

    /** What the injected bridge script does: _quariria.call(method, argsJson, callbackName). */
    private fun callFromPage(webView: QuaririaWebView, method: String, args: String, callback: String) {
        // Returns the object the view added as a JavaScript interface under BRIDGE_NAME.
        val bridge = shadowOf(webView).getJavascriptInterface(QuaririaWebView.BRIDGE_NAME)
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
        // Allows the reflective call even when the bridge's class is not public to this package.
        call.isAccessible = true
        call.invoke(bridge, method, args, callback)
        // Runs anything the call queued on the main looper before the caller reads the evaluated
        // script.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun argumentOf(script: String, function: String): JSONObject {
        // The script must have the form window.f && window.f(...); the script itself is the
        // failure message.
        assertTrue(script, script.startsWith("window.$function && window.$function("))
        // For window.cb && window.cb({"code":200}), the first occurrence of window.cb( is the one
        // after &&, so the text left after stripping the closing ")" is {"code":200}.
        return JSONObject(script.substringAfter("window.$function(").removeSuffix(")"))
    }

    @Test
    fun pageCallReachesBridgeObjectAndAnswersComeBack() {
        val webView = QuaririaWebView(RuntimeEnvironment.getApplication())
        var closed = false
        val api = QuaririaJSApi(object : WebViewEventListener {
            override fun closeWindow() {
                closed = true
            }
        })
        webView.addJavascriptObject(api, null)

        callFromPage(webView, "closeWindow", "{}", "cb_close")
        assertTrue(closed)
        // Both the bridge method's effect (closed) and its answer through cb_close are checked.
        val answer = argumentOf(shadowOf(webView).lastEvaluatedJavascript, "cb_close")
        assertEquals(200, answer.getInt("code"))

        // An argument that does not parse is answered with the 3000 error through the same callback.
        callFromPage(webView, "login", "not json", "cb_login")
        assertEquals(3000, argumentOf(shadowOf(webView).lastEvaluatedJavascript, "cb_login").getInt("code"))

        // Events from the bridge object reach the page's handler.
        api.init(webView)
        api.receiveLog(2, "sdk ready")
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("window.${QuaririaWebView.HANDLER} && window.${QuaririaWebView.HANDLER}('receiveSDKLog', "))
        // The event's JSON sits after the event name, and its data object carries the log text and
        // level.
        val log = JSONObject(script.substringAfter("'receiveSDKLog', ").removeSuffix(")")).getJSONObject("data")
        assertEquals("sdk ready", log.getString("log"))
        assertEquals(2, log.getInt("level"))
    }
}
