/*
 * Shared test steps. Each one drives the session's foreground activity through AppSession, then
 * polls with waitFor until the expected screen or state appears, so callers get a ready object
 * back. The server-side steps post straight to the StubServer's HTTP API, bypassing the app.
 */
package com.quariria.nokey.account

import android.app.Activity
import com.dkey.patonkey.R
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.v2.mine.MineFragment
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.nokey.utils.InjectorUtil
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL

/** Steps of the account screens, from the main page of a logged-in user. */
object AccountSteps {
    const val PHONE = "13800001111"

    /** The Mine tab of the main page in front, selected. */
    fun mine(app: AppSession): MineFragment {
        val main = app.activity as MainPageActivity
        app.tapPage(main.getString(R.string.tab_mine))
        // Tapping alone doesn't mean the tab has switched, so this polls until a MineFragment is
        // attached and resumed.
        return app.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /** Taps what shows [word] once it shows and waits for the screen of type [A] it opens. */
    inline fun <reified A : Activity> open(app: AppSession, word: String): A {
        app.tapShown(word)
        // as? gives null while another activity is in front, so waitFor keeps polling until an A
        // is.
        return app.waitFor { app.activity as? A }
    }

    /** Binds a vehicle from the home page in front and waits until the phone keeps it (its detail downloaded). */
    fun bindVehicle(app: AppSession) {
        app.bindVehicle()
        // The repository read is a suspend call, run blocking on the test thread; an empty list
        // keeps the wait going.
        app.waitFor { runBlocking { InjectorUtil.getVehicleRepository().getLocalAllVehicle() }.takeIf { it.isNotEmpty() } }
    }

    /** Another phone logs in with the same number, through the server's own API. */
    fun otherPhoneLogsIn(app: AppSession, phone: String) {
        // The code must be requested first, since captcha reads the code the server issued for
        // this number and template.
        post(app, "user/a/v2/sms/captcha/send", """{"mobile":"$phone","templateCode":"app_login"}""")
        post(app, "user/a/v6/login", """{"mobile":"$phone","templateCode":"app_login","captchaNo":"${app.server.captcha(phone, "app_login")}"}""")
    }

    private fun post(app: AppSession, path: String, json: String) {
        val http = URL(app.server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(json.toByteArray()) }
        // Reading the response completes the request; an error status throws here.
        http.inputStream.use { it.readBytes() }
    }
}
