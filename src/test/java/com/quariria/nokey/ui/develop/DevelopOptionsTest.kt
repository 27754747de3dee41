/*
 * Covers the developer settings and the debug page: switching environment, the MQTT state check, a
 * test notification, an avatar upload to the server's storage, and the input checks of the
 * environment choice and the raw remote command dialog. Tests reach the settings through
 * DevelopSteps after a start, and two of them log in first. handlerBefore is captured when the
 * test instance is built, before the app starts, so stop() can restore the default uncaught
 * exception handler.
 */
package com.quariria.nokey.ui.develop

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.app.NotificationCompat
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.restart
import com.quariria.nokey.common.Constant
import com.quariria.nokey.push.PushSteps
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.watch.openDebugPage
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** Developer options of a non-release build, reached from the settings page of a logged-in user. */
@RunWith(AndroidHost::class)
class DevelopOptionsTest {
    private val session = AppSession()
    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    /** A non-production start installs the app's crash handler, which ends the process: the JVM's own comes back. */
    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        session.stop()
    }

    @Test
    fun environmentSwitchEndsTheProcessAndTheNextStartAsksForTheLoginAgain() {
        session.start()
        val settings = DevelopSteps.openDevelopSettings(session, session.login())

        // The switch to TEST finishes the settings page and changes Constant.URL; restart() then
        // comes back to the login page.
        assertEquals(0, DevelopSteps.switchEnvironment(session, settings, "TEST"))
        assertTrue(settings.isFinishing)
        assertTrue(Constant.URL.isTEST())

        assertTrue(session.restart() is LoginActivity)
    }

    @Test
    fun debugPageFromTheAppInfoDialogChecksMqttShowsANotificationAndUploadsTheAvatar() {
        session.start()
        val debug = session.openDebugPage(session.login())

        session.tap(debug.getString(R.string.develop_mqtt_state))
        session.idle()
        assertEquals("mqtt state = true", session.toast())
        session.tap(debug.getString(R.string.develop_notification))
        assertTrue(PushSteps.notifications().any { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "门未关" })
        // A three-byte file is written where the upload reads it, and the stored object must hold
        // the same bytes.
        val picture = File(debug.getExternalFilesDir("images"), "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        session.tap(debug.getString(R.string.develop_upload_avatar))
        // Storage requests are logged as method, path and status, and the path without its leading
        // slash is the object key.
        val put = session.waitFor { session.server.storage().requests().firstOrNull { it.startsWith("PUT ") && it.endsWith(" 200") } }
        assertArrayEquals(picture.readBytes(), session.server.storage().`object`(put.split(" ")[1].substring(1)))
    }

    @Test
    fun settingsRefuseTheSameEnvironmentAndIncompleteOrMalformedCommands() {
        // No login here: the settings are opened from the page that start() returns.
        val settings = DevelopSteps.openDevelopSettings(session, session.start())
        DevelopSteps.tapEntry(session, settings, "env_select")
        // Choosing PROD while already on PROD changes nothing and only shows a toast.
        DevelopSteps.choose(session, "PROD")
        assertEquals("无更改", session.toast())
        assertTrue(Constant.URL.isPROD())

        DevelopSteps.tapEntry(session, settings, "custom_4g_option")
        val dialog = session.dialog() as MaterialDialog
        val sn = dialog.findViewById<TextInputEditText>(R.id.custom_remote_sn)
        val value = dialog.findViewById<TextInputEditText>(R.id.custom_remote_command)
        // An empty SN, then an empty command: each error appears on its own input layout before
        // anything is sent.
        sn.setText("")
        session.tap(settings.getString(R.string.custom_remote_command_send))
        assertEquals("SN不能为空", dialog.findViewById<TextInputLayout>(R.id.custom_remote_sn_input).error)
        sn.setText("SN20240001")
        value.setText("")
        session.tap(settings.getString(R.string.custom_remote_command_send))
        assertEquals("车控指令数据不能为空", dialog.findViewById<TextInputLayout>(R.id.custom_remote_command_input).error)
        // 0101 passes the empty check but is refused as invalid, and the dialog stays open for
        // correction.
        value.setText("0101")
        session.tap(settings.getString(R.string.custom_remote_command_send))
        session.idle()
        assertEquals("数据不合法，请重新检查", session.toast())
        assertTrue(dialog.isShowing)
    }
}

