package com.quariria.nokey.ui.develop

import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.restart
import com.quariria.nokey.common.Constant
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
}
