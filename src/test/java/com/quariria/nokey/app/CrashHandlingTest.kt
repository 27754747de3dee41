/*
 * Checks that an uncaught exception ends up in a crash file named for the day only once the
 * environment has been switched from production. Both tests report external storage as mounted.
 * Both run the throwing thread inside ProcessExit.trapped, so the process exit that follows the
 * crash can't stop the test JVM. The default handler read when the test instance is built is put
 * back after each test, along with stopping the session.
 */
package com.quariria.nokey.app

import android.os.Environment
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.develop.DevelopSteps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** A build switched off the production environment keeps a file of its crashes. */
@RunWith(AndroidHost::class)
class CrashHandlingTest {
    private val session = AppSession()
    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        session.stop()
    }

    @Test
    fun uncaughtExceptionOnANonProductionBuildIsWrittenToTheDaysCrashFile() {
        val settings = DevelopSteps.openDevelopSettings(session, session.start())
        DevelopSteps.switchEnvironment(session, settings, "UAT")
        // restart runs App.onCreate again, so the crash handling is set up under the environment
        // just switched to.
        session.restart()
        // Storage is reported mounted before the crash, so this is the state the handler sees when
        // it writes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)

        ProcessExit.trapped {
            // join keeps the test waiting until the thread's exception has passed through the
            // default handler.
            Thread { throw IllegalStateException("vehicle state unreadable") }.apply { start(); join() }
        }

        assertTrue(crashFile().readText().contains("IllegalStateException: vehicle state unreadable"))
    }

    @Test
    fun productionBuildKeepsNoCrashFile() {
        session.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ProcessExit.trapped {
            Thread { throw IllegalStateException("vehicle state unreadable") }.apply { start(); join() }
        }
        // The crash and the storage state match the first test; only the environment differs, and
        // it leaves no file.
        assertFalse(crashFile().exists())
    }

    /**
     * The name uses the current day in yyyy-MM-dd form, under CrashHandler.globalpath.
     */
    private fun crashFile() = File(CrashHandler.globalpath, "crash-${SimpleDateFormat("yyyy-MM-dd").format(Date())}.log")
}
