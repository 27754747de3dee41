/*
 * Checks the leaving-car alert raised when the vehicle's BLE link drops. leaveUnlocked unlocks
 * over BLE, disconnects and returns the texts of the page's alert row, and alerts picks the posted
 * notifications by their title. In the remote case, the page alert shows without a notification
 * while the 4G channel still reaches the vehicle. The last test drives the debug page's background
 * scan through Robolectric's shadows of the BLE scanner and the vibrator.
 */
package com.quariria.nokey.watch

import android.bluetooth.BluetoothManager
import android.os.Looper
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.push.PushSteps.notifications
import com.quariria.nokey.ui.vehicle.REMOTE_MODEL
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.ui.vehicle.startWithVehicle
import com.quariria.nokey.ui.vehicle.tapCommand
import com.quariria.nokey.ui.control.command.UIPartStateSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J40: the driver walks away from the vehicle (its BLE link drops): the leaving-car alert on the page and as a notification. */
@RunWith(AndroidHost::class)
class LeaveAlertTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /** Unlocks on the page, then leaves the vehicle. */
    private fun leaveUnlocked(model: String = "Quariria BLE"): List<String> {
        val page = session.startWithVehicle(model)
        val vehicle = session.vehicleNearby()
        // The vehicle starts locked, so this tap unlocks it.
        session.tapCommand(UIPartStateSet.lock)
        session.waitFor { (!vehicle.locked).takeIf { it } }
        // A second passes after unlocking, so the page holds the unlocked state before the link
        // goes.
        session.idle(1000)
        vehicle.disconnect()
        // Polled until the app itself sees the link gone; the second after it lets the alert show.
        session.waitFor { (!SuperVehicle.INSTANCE.isBleOnline()).takeIf { it } }
        session.idle(1000)
        // The alert row's texts, empty when nothing is raised.
        return session.texts(page.mBinding!!.contentInclude.llFive)
    }

    /** The leaving-car alerts posted. */
    private fun alerts() = notifications().filter { it.extras.getString(NotificationCompat.EXTRA_TITLE) == session.activity.getString(R.string.away_alert) }

    @Test
    fun leavingAnUnlockedVehicleAlertsOnThePageAndInANotification() {
        // The page row and the notification body carry the same text.
        assertEquals(listOf("车门未锁"), leaveUnlocked())
        assertEquals("车门未锁", alerts().single().extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    /** Leaving a locked, closed vehicle raises nothing. */
    @Test
    fun leavingALockedVehicleRaisesNothing() {
        val page = session.startWithVehicle()
        // No command is sent, so the vehicle stays locked as it started.
        session.vehicleNearby().disconnect()
        session.waitFor { (!SuperVehicle.INSTANCE.isBleOnline()).takeIf { it } }
        session.idle(1000)
        assertTrue(session.texts(page.mBinding!!.contentInclude.llFive).isEmpty())
        assertTrue(alerts().isEmpty())
    }

    /** A vehicle the server still reaches remotely shows the alert on the page, without a notification. */
    @Test
    fun aVehicleOnlineRemotelyIsNotNotified() {
        // The 4G model still alerts on the page; the next line proves the remote channel is
        // online, which is why no notification follows.
        assertEquals(listOf("车门未锁"), leaveUnlocked(REMOTE_MODEL))
        assertTrue(SuperVehicle.INSTANCE.isRemoteOnline())
        assertTrue(alerts().isEmpty())
    }

    /** The debug page's background scan: when the system sees the vehicle, its broadcast wakes the app, which vibrates. */
    @Test
    fun backgroundScanWakesTheAppWhenTheVehicleIsSeen() {
        session.start()
        // openDebugPage needs the main activity that login answers.
        val debug = session.openDebugPage(session.login())
        session.tap(debug.getString(R.string.develop_background_scan))
        val scanner = debug.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
        // The tap must start exactly one scan, filtered to one device address.
        val scan = shadowOf(scanner).activeScans.single()
        assertEquals("C1:07:59:00:31:10", scan.scanFilters().single().deviceAddress)
        val vibrator = shadowOf(debug.getSystemService(Vibrator::class.java))
        assertFalse(vibrator.isVibrating)
        // Sending the scan's PendingIntent plays the system reporting a match; idling the main
        // looper runs the broadcast that follows.
        scan.pendingIntent()!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The app vibrates in response.
        assertTrue(vibrator.isVibrating)
    }
}
