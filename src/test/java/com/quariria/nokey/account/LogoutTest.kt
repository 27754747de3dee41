/*
 * Every test begins logged in with the push connection up. Each checks one way back to the login
 * screen with assertLoggedOut: the login screen is in front, UserInfo is invalid and MqttApi is
 * disconnected. Server-side effects are read from the StubServer's account record and request log.
 */
package com.quariria.nokey.account

import com.dkey.patonkey.R
import com.quariria.jsbridge.mqtt.MqttApi
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.nokey.account.AccountSteps.open
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.user.UserMessageCenterActivity
import com.quariria.nokey.ui.user.UserSettingActivity
import com.quariria.nokey.utils.InjectorUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J4 log out from the settings, J37 the session ended elsewhere or expired: back to the login screen, the state cleared. */
@RunWith(AndroidHost::class)
class LogoutTest {
    private val app = AppSession()

    @Before
    fun login() {
        app.start()
        app.login(PHONE)
        // Waiting for the connection means a later disconnected state can only come from the
        // logout.
        app.waitFor { MqttApi.INSTANCE.isConnected().takeIf { it } }
    }

    @After
    fun stop() = app.stop()

    private fun assertLoggedOut(): LoginActivity {
        val login = app.waitFor { app.activity as? LoginActivity }
        assertFalse(UserInfo.isValid())
        assertFalse(MqttApi.INSTANCE.isConnected())
        return login
    }

    /** With a bound vehicle: the vehicles kept on the phone go too. */
    @Test
    fun logsOutFromTheSettings() {
        AccountSteps.bindVehicle(app)
        mine(app)
        val settings = open<UserSettingActivity>(app, "设置")
        app.tap(settings.getString(R.string.user_setting_logout))
        // The logout row opens a confirmation, and its exit button carries out the logout.
        app.tap(settings.getString(R.string.exit))
        assertLoggedOut()
        assertEquals(false, app.server.account(PHONE)!!["signedIn"])
        // The local vehicle repository, which bindVehicle filled, must be empty after the logout.
        assertTrue(runBlocking { InjectorUtil.getVehicleRepository().getLocalAllVehicle() }.isEmpty())
    }

    /** The number logged in on another phone: the next request ends this session, the login screen tells why. */
    @Test
    fun aLoginOnAnotherPhoneEndsTheSession() {
        AccountSteps.otherPhoneLogsIn(app, PHONE)
        // Tapping the Mine tab is what makes the app send a request with the old session.
        app.tap(app.activity.getString(R.string.tab_mine))
        val login = assertLoggedOut()
        // the login data cleared include the privacy consent: its dialog comes again, over the one that tells why
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && login.getString(R.string.sso_tips) in app.texts(it.window!!.decorView) })
    }

    /** An expired access token is refreshed once and the request sent again; once the refresh token expires too, back to login. */
    @Test
    fun anExpiredTokenIsRefreshedUntilTheSessionExpires() {
        mine(app)
        // With false only the access token expires, and the refresh still succeeds; the later call
        // with true ends the refresh as well.
        app.server.expireSession(PHONE, false)
        val messages = open<UserMessageCenterActivity>(app, app.activity.getString(R.string.mine_messages))
        // There are two message requests: the refused one, and its retry after the refresh.
        app.waitFor { app.server.received("user/a/v2/message/system").size.takeIf { it == 2 } }
        // A further second of looper time must bring no second refresh.
        app.idle(1000)
        assertEquals(1, app.server.received("user/a/v1/refreshToken/").size)
        assertTrue(app.activity === messages)
        app.server.expireSession(PHONE, true)
        app.waitFor { messages.mBinding!!.refreshLayout.takeUnless { it.isRefreshing } }  // the retried answer shown
        messages.mBinding!!.refreshLayout.autoRefresh()
        assertLoggedOut()
        // Two requests came from the first opening and one from the pull that met the expired
        // session; its refresh is refused, so no retry follows.
        assertEquals(3, app.server.received("user/a/v2/message/system").size)  // a refused refresh sends nothing again
    }
}
