/*
 * Checks that the vehicle page publishes three dynamic shortcuts, for lock, unlock and opening the
 * trunk. It also checks that the unlock shortcut's intent, started the way a launcher would,
 * brings up the main page and unlocks the nearby vehicle.
 */
package com.quariria.nokey.ui.vehicle

import android.content.Intent
import android.content.pm.ShortcutManager
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** J12: the vehicle page puts its commands on the home screen; a shortcut tapped there is carried out once connected. */
@RunWith(AndroidHost::class)
class VehicleShortcutsTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    @Test
    fun aHomeScreenShortcutUnlocksTheVehicle() {
        session.startWithVehicle()
        val vehicle = session.vehicleNearby()
        val app = RuntimeEnvironment.getApplication()
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        // The ids are compared as a set, so their order does not matter.
        assertEquals(setOf("one_key_lock", "one_key_unlock", "one_key_open_trunk"), shortcuts.map { it.id }.toSet())
        // the launcher starts the unlock shortcut's intent
        app.startActivity(Intent(shortcuts.first { it.id == "one_key_unlock" }.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The shortcut opens the main page, which carries out the unlock once connected.
        assertTrue(session.idle() is MainPageActivity)
        // The unlock is seen on the vehicle itself, not on the page.
        session.waitFor { (!vehicle.locked).takeIf { it } }
    }
}
