/*
 * Tests Bluetooth repair from the vehicle page and the heartbeat's reconnect, using Robolectric's
 * shadow of the BluetoothDevice at the vehicle's MAC. repairAfterPairingLost sets up a bond, lets
 * the stub vehicle connect, then makes it forget the pairing and drop, and opens the repair page.
 * With a bond the app made, repair removes it and the link comes back. With a bond from elsewhere,
 * the page names the device, points to the system Bluetooth settings and leaves the bond in place.
 * The heartbeat test takes the vehicle out of reach, then brings it back with an ACL_CONNECTED
 * broadcast.
 */
package com.quariria.nokey.ui.vehicle

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.v2.control.RepairBleActivity
import com.quariria.nokey.watch.watcherService
import com.quariria.nokey.watch.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J17: the vehicle page's Bluetooth icon opens the repair page, which clears the phone's bond and reconnects; the heartbeat reconnects a vehicle back in reach. */
@RunWith(AndroidHost::class)
class RepairBleTest {
    private val session = AppSession()
    /**
     * Same MAC as the bound vehicle, so shadow changes on this device are what the app sees for
     * the vehicle.
     */
    private val device: BluetoothDevice = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)
        .adapter.getRemoteDevice("AA:BB:CC:00:11:22")

    @After
    fun stop() = session.stop()

    /**
     * The vehicle nearby connects with the phone bonded to it ([appBond]: the bond the key SDK asks for, else one made in
     * the system's settings); then it forgets the pairing and drops the link, and the app's reconnect is refused for
     * the bond. Answers the repair page the vehicle page's Bluetooth icon opens.
     */
    private fun repairAfterPairingLost(appBond: Boolean): RepairBleActivity {
        val page = session.startWithVehicle()
        // Either lets the app's own createBond succeed through the shadow, or sets the bonded
        // state directly as if paired elsewhere. In both cases the device must be BOND_BONDED once
        // the vehicle is near.
        if (appBond) shadowOf(device).setCreatedBond(true) else shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        val vehicle = session.vehicleNearby()
        assertEquals(BluetoothDevice.BOND_BONDED, device.bondState)
        vehicle.bonded = false
        vehicle.disconnect()
        // Advances the session clock by 10, enough for the app to notice the drop and for its
        // reconnect to be refused, as the next assertion requires.
        session.elapse(10)
        assertFalse(SuperVehicle.INSTANCE.isBleOnline())
        session.tapPage(page.getString(R.string.vehicle_ble_icon))
        // The page counts as loaded once its third text line shows.
        return session.waitFor { (session.activity as? RepairBleActivity)?.takeIf { it.mBinding!!.thirdText.isShown } }
    }

    @Test
    fun repairClearsTheBondAndReconnects() {
        val screen = repairAfterPairingLost(appBond = true).mBinding!!
        assertEquals("蓝牙未连接", screen.fourthText.text.toString())
        session.tapPage(screen.root.context.getString(R.string.repair_now))
        session.waitFor { session.dialog()?.findViewById<View>(R.id.ble_repair_ok_btn) }
        session.tap(screen.root.context.getString(R.string.connect_go))
        // The bond must already be gone right after the connect tap, before the reconnect is
        // awaited.
        assertEquals(BluetoothDevice.BOND_NONE, device.bondState)
        session.waitFor { screen.fourthText.text.toString().takeIf { it == "蓝牙已连接" } }
        assertTrue(SuperVehicle.INSTANCE.isBleOnline())
        // The third text line hides once the link is back.
        assertFalse(screen.thirdText.isShown)
    }

    /** A bond made in the system's settings stays: the page names the vehicle's Bluetooth device and opens those settings. */
    @Test
    fun aBondTheAppCannotRemoveSendsTheUserToTheSystemSettings() {
        val screen = repairAfterPairingLost(appBond = false).mBinding!!
        session.tapPage(screen.root.context.getString(R.string.repair_now))
        val dialog = session.waitFor { session.dialog()?.takeIf { it.findViewById<View>(R.id.ble_name_txt) != null } }
        // The vehicle's Bluetooth name must appear in the dialog so the user can find it in the
        // system list.
        assertTrue("iKey40001" in session.texts(dialog.window!!.decorView))
        session.tap(dialog.context.getString(R.string.vehicle_repair_to_settings))
        // otherApps records intents the app sent outside itself; the last one must open the
        // Bluetooth settings.
        assertEquals("android.settings.BLUETOOTH_SETTINGS", session.otherApps.last().action)
        assertEquals(BluetoothDevice.BOND_BONDED, device.bondState)
    }

    /** Out of reach, the link drops and the heartbeat's retry times out; back in reach, Android reports the bonded vehicle's link and the heartbeat reconnects it. */
    @Test
    fun theHeartbeatReconnectsAVehicleBackInReach() {
        val icon = session.startWithVehicle().mBinding!!.contentInclude.ivOne
        val vehicle = session.vehicleNearby()
        // Starts the watcher service, which runs the heartbeat this test depends on.
        session.watcherService()
        vehicle.inReach = false
        vehicle.disconnect()
        // Lets 20 pass on the session clock, twice the repair helper's wait, so the heartbeat's
        // retry has time to give up.
        session.elapse(20)
        assertFalse(vehicle.isConnected() || SuperVehicle.INSTANCE.isBleOnline())
        vehicle.inReach = true
        // Sent as Android would send it for the bonded device, with the vehicle's device in the
        // extra.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        session.waitFor { vehicle.takeIf { it.isConnected() && SuperVehicle.INSTANCE.isBleOnline() } }
        // Runs the pending UI work so the icon reflects the new link before it is read.
        session.idle()
        assertEquals(R.drawable.icon_home_ble_connected, icon.shown())
        assertNull(icon.animation)
    }
}
