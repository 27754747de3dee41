/*
 * Checks that the system's Bluetooth and network events reach the vehicle page through the watcher
 * service. The bluetooth and network steps play the broadcast and the network callbacks and then
 * idle the looper, so most results are asserted at once. The watcher service is fetched as Android
 * runs it, which lets the second test destroy it.
 */
package com.quariria.nokey.watch

import android.bluetooth.BluetoothAdapter
import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.ui.vehicle.startWithVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J34: the system's Bluetooth and network changes reach the vehicle page through the watcher service. */
@RunWith(AndroidHost::class)
class NetworkBluetoothWatcherTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /** Bluetooth switched off drops the vehicle's link and the page shows it; on again, the page connects again. A passing state changes nothing. */
    @Test
    fun bluetoothOffDropsTheLinkAndOnConnectsAgain() {
        val page = session.startWithVehicle()
        session.vehicleNearby()
        // Waits until the main page has started the watcher service, before any broadcast is sent.
        session.watcherService()
        val icon = page.mBinding!!.contentInclude.ivOne
        // A passing state is only broadcast, with the adapter still enabled, and the link must
        // stay up.
        session.bluetooth(BluetoothAdapter.STATE_TURNING_OFF)
        assertTrue(SuperVehicle.INSTANCE.isBleOnline())

        session.bluetooth(BluetoothAdapter.STATE_OFF)
        // The page's BLE icon turns to its disconnected drawable.
        session.waitFor { (icon.shown() == R.drawable.icon_home_ble_connect_un).takeIf { it } }
        // The app's bleEnableState is false once the adapter is off.
        assertEquals(false, App.instance().bleEnableState.value)

        session.bluetooth(BluetoothAdapter.STATE_ON)
        // Switched on again, the page reconnects without the vehicle being brought near anew.
        session.waitFor { (SuperVehicle.INSTANCE.isBleOnline() && icon.shown() == R.drawable.icon_home_ble_connected).takeIf { it } }
    }

    /** The network lost shows the page's notice until it comes back; once the service ends, changes no longer reach the page. */
    @Test
    fun networkLostShowsTheNoticeUntilItComesBack() {
        val page = session.startWithVehicle()
        val service = session.watcherService()
        val notice = page.mBinding!!.fourthText
        // The notice is hidden while the network is up.
        assertEquals(View.GONE, notice.visibility)

        session.network(false)
        // Asserted at once: network() idles the looper, so the notice must show within that.
        assertEquals(View.VISIBLE, notice.visibility)
        session.network(true)
        assertEquals(View.GONE, notice.visibility)

        // The service is destroyed through its ServiceController, as Android would end it.
        service.destroy()
        session.network(false)
        // A lost network no longer shows the notice.
        assertEquals(View.GONE, notice.visibility)
    }
}
