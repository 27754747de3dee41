/*
 * Follows the activities the splash screen launches, on Robolectric's paused main looper, until no
 * new one is started, and checks that the last one is the login screen. The companion's server
 * runs for the whole class, and its URL is set before any test so that the app's first requests
 * reach it.
 */
package com.quariria.nokey

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.splash.SplashPageActivity
import com.quariria.stub.server.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start, with Robolectric as the host: Android creates the manifest's providers and App, then the
 * launcher activity; each activity it starts is started in turn. Prints the screen reached and its texts, and
 * saves a screenshot to target/start-screen.png. The app server is the local stand-in.
 */
@RunWith(AndroidHost::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        private val server = StubServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // This is set before any activity is built, so even the app's first request goes to
            // this server.
            Constant.URL.serverUrlOverride = server.baseUrl()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun freshInstallReachesTheLoginScreen() {
        var activity: Activity = Robolectric.buildActivity(SplashPageActivity::class.java).setup().get()
        // The loop runs at most ten rounds of 500 ms, which is five seconds of looper time. A
        // round with no newly started activity only idles, so the chain can settle early.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // nextStartedActivity removes the intent it returns, so each launch is built only
            // once.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        val root = activity.window.decorView
        println("Screen reached: ${activity.javaClass.name}")
        texts(root).forEach { println("  shows: $it") }
        // The decor view may measure 0×0, and a bitmap needs both sides to be at least 1.
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(activity is LoginActivity)
    }

    /**
     * Collects non-blank TextView texts depth-first in child order. A view that is not VISIBLE
     * hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
