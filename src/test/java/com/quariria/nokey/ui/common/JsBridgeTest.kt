/*
 * Checks the maintenance web page's JS bridge without a script engine. PageScripts records every
 * evaluateJavascript call. call() plays the page's part by invoking the bridge's Java interface
 * through reflection, then waits for the callback script the app writes back and parses its JSON.
 * openMaintenancePage runs first in both tests, because the card opens the page only after the
 * vehicle nearby has reported its mileage. One test walks through login, network, feedback,
 * logout, the MQTT and vehicle-status pushes, and closing; the other checks the codes for calls
 * made before login or with bad arguments.
 */
package com.quariria.nokey.ui.common

import android.webkit.ValueCallback
import android.webkit.WebView
import com.dkey.patonkey.R
import com.quariria.jsbridge.web.QuaririaWebView
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.ui.vehicle.startWithVehicle
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.stub.vehicle.StubVehicle
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.util.concurrent.CopyOnWriteArrayList

/** Robolectric's web view keeping every script the app evaluates in its page, in order. */
@Implements(WebView::class)
class PageScripts : ShadowWebView() {
    /**
     * Copy-on-write, so the test can iterate the list inside waitFor while the app keeps adding
     * scripts.
     */
    val scripts = CopyOnWriteArrayList<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts.add(script)
        // The script is passed on after it is recorded, so the shadow's own handling still runs.
        super.evaluateJavascript(script, callback)
    }
}

/**
 * J31: the web page with the JS bridge, opened by the vehicle page's maintenance card. Robolectric's web view
 * runs no script: the test calls the bridge's JavaScript interface as the injected scripts do and reads the
 * answers and pushes the app evaluates back into the page.
 */
@RunWith(AndroidHost::class)
@Config(shadows = [PageScripts::class])
class JsBridgeTest {
    private val session = AppSession()
    /**
     * Gives each call its own callback name, so the answer to one call is never taken for an
     * earlier call's answer.
     */
    private var seq = 0

    @After
    fun stop() = session.stop()

    private fun scripts(web: WebView) = Shadow.extract<PageScripts>(web).scripts

    /** `_quariria.call(method, args, callback)` as QuaririaBaseAndroidBridge.js makes it; answers what the app handed the callback. */
    private fun call(web: WebView, method: String, args: String): JSONObject {
        // The pre-increment means the first call uses _quariria_callback_1.
        val callback = "_quariria_callback_" + ++seq
        val bridge = shadowOf(web).getJavascriptInterface(QuaririaWebView.BRIDGE_NAME)
        // The interface method is looked up by name and three String parameters and made
        // accessible, because the bridge object's class is not referenced here.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, method, args, callback)
        // The space after the name keeps _1 from matching _10. The JSON read is whatever follows
        // the first window.<callback>( up to the final parenthesis.
        val script = session.waitFor { scripts(web).firstOrNull { it.startsWith("window.$callback ") } }
        return JSONObject(script.substringAfter("window.$callback(").removeSuffix(")"))
    }

    /** The vehicle page's maintenance card, which opens nothing until the vehicle near has told its mileage; answers the web page. */
    private fun openMaintenancePage(): QuaririaWebViewActivity {
        val page = session.startWithVehicle()
        val card = page.getString(R.string.home_card_customer_maintain)
        session.tapPage(card)
        // idle(1000) returns the activity in front; before the vehicle is near, the tap must not
        // have opened the web page.
        assertTrue(session.idle(1000) !is QuaririaWebViewActivity)
        session.vehicleNearby()
        // Waits until the mileage is known, which the URL below carries as mileageCount.
        session.waitFor { page.viewModel.totalMilesData.value?.takeIf { it.isNotEmpty() } }
        session.tapPage(card)
        return session.waitFor { session.activity as? QuaririaWebViewActivity }
    }

    @Test
    fun maintenancePageInjectsTheScriptsAndTheBridgeAnswersThePage() {
        val web = openMaintenancePage()
        val view = web.mBinding!!.webView
        assertEquals(session.server.baseUrl() + "h5/maintain.html?mileageCount=12000&sn=SN20240001&vin=&brandCode=GAC",
            shadowOf(view).lastLoadedUrl)
        assertTrue(web.getString(R.string.home_card_customer_maintain) in session.texts())
        // Injection happens when the page starts, so onPageStarted is called by hand. The four SDK
        // assets must be evaluated in this order, with nothing before them.
        shadowOf(view).webViewClient.onPageStarted(view, shadowOf(view).lastLoadedUrl, null)  // the page starts loading
        assertEquals(listOf("QuaririaBaseAndroidBridge", "QuaririaJSBridge", "QuaririaJSWrapper", "QuaririaJSApi")
            .map { web.assets.open("quariria-jssdk/$it.js").reader().readText() }, scripts(view))

        // the page signs in to the bridge with the user's session, then uses the app server through it
        val user = UserInfo.loginSdkBean
        // Built from the signed-in user's own token and id and the session server's base URL, so
        // the bridge calls the same server the app uses.
        val login = """{"clientToken":"${user.accessToken}","selfUserId":"${user.userId}","checkCode":"1","clientSign":"1",
            "appId":"1","baseURL":"${session.server.baseUrl()}"}"""
        assertEquals(200, call(view, "login", login).getInt("code"))
        val profile = call(view, "commonH5Network", """{"path":"user/a/v1/queryUserInfo","bodyMap":{}}""")
        assertEquals(200, profile.getInt("code"))
        assertTrue(profile.getJSONObject("data").has("userNickName"))
        assertEquals(200, call(view, "submitIssue", """{"content":"door sticks"}""").getInt("code"))
        assertTrue("door sticks" in session.server.received("user/a/v1/feedback").single().body)

        // signed out and in again, the bridge's own MQTT connection is pushed to the page
        assertEquals(200, call(view, "logout", "{}").getInt("code"))
        session.idle(2000)  // MQTT is configured at most once in 2 s
        assertEquals(200, call(view, "login", login).getInt("code"))
        val pushed = session.waitFor { scripts(view).firstOrNull { "'vehicleConnection'" in it } }
        // If the assertion fails, its message shows the pushed script.
        assertTrue(pushed, "\"mqttConnection\":2" in pushed)
        // a condition the server sends is parsed by the regulation of the vehicle's stored detail and pushed to the page
        val car = StubVehicle("SN20240001", "LSPXH8GU6PC401871", "AA:BB:CC:00:11:22", null).apply { mileage = 12345 }
        session.server.reportVehicleStatus(car.sn, car.condition())
        val status = session.waitFor { scripts(view).firstOrNull { "'vehicleStatus'" in it } }
        // The push's JSON is the argument that follows 'vehicleStatus', without the closing
        // parenthesis.
        val data = JSONObject(status.substringAfter("'vehicleStatus', ").removeSuffix(")")).getJSONObject("data")
        assertEquals(12345, data.getJSONObject("totalMileage").getInt("value"))

        assertEquals(200, call(view, "closeWindow", "{}").getInt("code"))
        // closeWindow answers 200 and also finishes the activity.
        assertTrue(web.isFinishing)
    }

    /** Before the page signs in, the bridge serves no request; malformed calls are refused with 3000. */
    @Test
    fun theBridgeRefusesCallsBeforeItsLoginAndMalformedOnes() {
        val view = openMaintenancePage().mBinding!!.webView
        // Both requests get 1010 before login, and nothing reaches the feedback endpoint.
        assertEquals(1010, call(view, "commonH5Network", """{"path":"user/a/v1/queryUserInfo","bodyMap":{}}""").getInt("code"))
        assertEquals(1010, call(view, "submitIssue", """{"content":"door sticks"}""").getInt("code"))
        assertTrue(session.server.received("user/a/v1/feedback").isEmpty())
        // A baseURL that is not a URL makes the login malformed; it gets 3000 and no auto-login
        // request is sent.
        assertEquals(3000, call(view, "login", """{"clientToken":"t","selfUserId":"u","baseURL":"not a url"}""").getInt("code"))
        assertEquals(3000, call(view, "commonH5Network", """{"bodyMap":{}}""").getInt("code"))
        // A body that is not JSON is refused with 3000 as well.
        assertEquals(3000, call(view, "submitIssue", "door sticks").getInt("code"))
        assertTrue(session.server.received("authorize/v1/token/auto/login").isEmpty())
    }
}
