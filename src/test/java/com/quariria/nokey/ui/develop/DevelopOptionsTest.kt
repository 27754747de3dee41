package com.quariria.nokey.ui.develop

import android.view.View
import androidx.core.app.NotificationCompat
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.restart
import com.quariria.nokey.common.Constant
import com.quariria.nokey.push.PushSteps
import com.quariria.nokey.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Developer options of a non-release build, reached from the settings page of a logged-in user. */
@RunWith(AndroidHost::class)
class DevelopOptionsTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    @Test
    fun environmentSwitchEndsTheProcessAndTheNextStartAsksForTheLoginAgain() {
        session.start()
        val settings = DevelopSteps.openDevelopSettings(session, session.login())

        assertEquals(0, DevelopSteps.switchEnvironment(session, settings, "TEST"))
        assertTrue(settings.isFinishing)
        assertTrue(Constant.URL.isTEST())

        assertTrue(session.restart() is LoginActivity)
    }

    @Test
    fun debugPageFromTheAppInfoDialogChecksMqttAndShowsANotification() {
        session.start()
        val main = session.login()
        DevelopSteps.enableDeveloperOption(session, main).finish()
        session.idle()
        // repeated quick taps on the vehicle tab open the app's build information, with the debug page as its second button
        val tab = main.mBinding!!.pageNavigationView.getChildAt(0)
        session.waitFor { tab.performClick(); session.dialog()?.findViewById<View>(R.id.optional_dialog_cancel) }.performClick()
        val debug = session.waitFor { session.activity as? DevelopOptionActivity }

        debug.mBinding!!.sixthButton.performClick()
        session.idle()
        assertEquals("mqtt state = true", session.toast())
        debug.mBinding!!.eleventhButton.performClick()
        assertTrue(PushSteps.notifications().any { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "门未关" })
    }
}

