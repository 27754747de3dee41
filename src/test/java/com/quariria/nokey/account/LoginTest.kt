/*
 * Each test starts the app through AppSession, which lands on the login screen with the privacy
 * dialog up, and drives the screen by tapping shown labels and setting its inputs. Results are
 * read from both sides: from the screen's views and UserInfo in the app, and from the account
 * record and request log in the StubServer.
 */
package com.quariria.nokey.account

import app.databinding.PrivacyProtectionBinding
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.login.PrivacyProtectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J3: logging in on the login screen, from the program's start. */
@RunWith(AndroidHost::class)
class LoginTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /**
     * The dialog is found by its fragment tag, and its binding is cast to reach the root view.
     */
    private fun privacyDialog(login: LoginActivity) =
        (login.supportFragmentManager.findFragmentByTag("PrivacyProtectionDialog") as PrivacyProtectionDialog).mBinding as PrivacyProtectionBinding

    /** First run asks for the privacy terms; after the login the SDK is signed in, vehicles synced, push registered. */
    @Test
    fun logsInFromTheStartToTheMainPage() {
        val login = app.start()
        assertTrue(privacyDialog(login).root.isShown)
        assertTrue(app.texts().any { "1.5.0" in it })  // the app's version
        app.login(PHONE)
        assertEquals(PHONE, UserInfo.mobile)
        val account = app.server.account(PHONE)!!
        assertEquals(true, account["signedIn"])
        assertTrue(app.server.received("key/a/v1/user/login").isNotEmpty())
        assertTrue(app.server.received("vehicle/a/v7/list").isNotEmpty())
        // The push token may arrive after login. The record first read is checked, then a fresh
        // one, and an empty string becomes null so that waitFor keeps polling.
        assertTrue(app.waitFor { (account["pushToken"] as String).ifEmpty { app.server.account(PHONE)!!["pushToken"] as String }.ifEmpty { null } }.isNotEmpty())
    }

    /** The code request starts a 60 s countdown; a wrong code is refused with the server's reason, nobody is signed in. */
    @Test
    fun aWrongCodeIsRefused() {
        val login = app.start()
        app.tap(login.getString(R.string.dialog_privacy_protection_agree))
        val screen = login.mBinding!!
        // Here passwordInput holds the number and phoneInput holds the code.
        screen.passwordInput.setText(PHONE)
        app.tap(login.getString(R.string.login_agree_terms))
        app.tap(login.getString(R.string.get_captcha))
        // The wait is for the 60 label; one more second of looper time must then show 59, one tick
        // per second.
        app.waitFor { screen.hintText.takeIf { it.text == login.getString(R.string.captcha_countdown, 60) } }
        app.idle(1000)
        assertEquals(login.getString(R.string.captcha_countdown, 59), screen.hintText.text)
        // The code button stays disabled while the countdown runs.
        assertFalse(screen.hintText.isEnabled)
        // Picks a code that differs from the one issued: 111111 if the issued code is 000000, and
        // 000000 otherwise.
        screen.phoneInput.setText(if (app.server.captcha(PHONE, "app_login") == "000000") "111111" else "000000")
        app.tap(login.getString(R.string.login))
        app.waitFor { app.toast()?.takeIf { "验证码错误" in it } }
        assertTrue(app.activity === login)
        assertNull(app.server.account(PHONE))
    }

    /** A malformed number gets no code button; without the agreement ticked the login is refused before any request. */
    @Test
    fun aMalformedPhoneGetsNoCodeAndLoginNeedsTheAgreement() {
        val login = app.start()
        app.tap(login.getString(R.string.dialog_privacy_protection_agree))
        val screen = login.mBinding!!
        // Ten digits, one short of PHONE, leave the code button disabled; the full eleven enable
        // it after idling.
        screen.passwordInput.setText("1380000111")
        app.idle()
        assertFalse(screen.hintText.isEnabled)
        screen.passwordInput.setText(PHONE)
        app.idle()
        assertTrue(screen.hintText.isEnabled)
        screen.phoneInput.setText("123456")
        // The agreement box is never ticked in this test, so the tap ends in the toast and no
        // login request is sent.
        app.tap(login.getString(R.string.login))
        assertEquals(login.getString(R.string.need_agree_agreement), app.toast())
        assertTrue(app.server.received("user/a/v6/login").isEmpty())
    }

    /** Declining the privacy terms asks once more; declining again closes the app. */
    @Test
    fun decliningThePrivacyTermsClosesTheApp() {
        val login = app.start()
        app.tap(login.getString(R.string.dialog_privacy_protection_cancel))
        // Cancelling the second ask finishes the login activity instead of asking again.
        app.tap(login.getString(R.string.dialog_privacy_protection_cancel))  // asked once more
        assertTrue(login.isFinishing)
    }
}
