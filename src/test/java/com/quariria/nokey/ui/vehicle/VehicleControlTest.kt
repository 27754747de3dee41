/*
 * Drives the vehicle page's command buttons and checks where each command lands: at the nearby
 * vehicle over BLE, or as a request the server logs when only the 4G channel reaches the vehicle.
 * Every test starts the app with a bound vehicle through the shared steps. It then polls with
 * waitFor until the page, the vehicle or the server's log settles, and only then asserts. The
 * session is stopped after each test, so no test sees another's vehicle or server state.
 */
package com.quariria.nokey.ui.vehicle

import android.app.Activity
import android.location.LocationManager
import android.provider.Settings
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.control.command.UIPartStateSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J11: the vehicle page's commands, over BLE when the vehicle is near, else remote through the server. */
@RunWith(AndroidHost::class)
class VehicleControlTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    @Test
    fun unlocksAndOpensTheTrunkOverBle() {
        session.startWithVehicle()
        val vehicle = session.vehicleNearby()
        // The vehicle starts locked, so a tap on the lock button is expected to unlock it; the
        // test waits on vehicle.locked turning false, not on the button.
        session.tapCommand(UIPartStateSet.lock)
        session.waitFor { (!vehicle.locked).takeIf { it } }
        // The button's state must settle, on and no longer running, before the trunk is tapped.
        assertTrue(session.waitFor { UIPartStateSet.lock.value!!.takeIf { it.isOnState && !it.isRunning } }.isOnState)
        session.tapCommand(UIPartStateSet.trunk)
        session.waitFor { vehicle.trunkOpen.takeIf { it } }
        // No request reached the server's remote command path, so both commands went over BLE.
        assertTrue(session.remoteCommands().isEmpty())
    }

    /** Location off: the page sends the user to the system's settings; back with location on, the vehicle near connects. */
    @Test
    fun connectsOnceLocationIsTurnedOnInTheSettings() {
        val location = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        session.start()
        // Location is switched off after start but before login, so the vehicle page finds it off
        // when it first opens.
        location.setLocationEnabled(false)
        session.login()
        session.bindVehicle()
        val page = session.vehiclePage()
        // Confirms the page's location dialog by the text its button shows.
        session.tapShown(page.getString(R.string.dialog_gps_sure_str))
        // The last entry of session.otherApps must be the system's location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, session.otherApps.last().action)
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)  // GPS and network location, as usual
        // The settings screen is answered with RESULT_CANCELED, so the connection must not depend
        // on an OK result.
        session.answer(Activity.RESULT_CANCELED)
        session.vehicleNearby()
    }

    @Test
    fun commandsGoThroughTheServerWhenTheVehicleIsNotNear() {
        // vehicleNearby is never called and the 4G model is never near, so a command can only go
        // through the server.
        session.startWithVehicle(REMOTE_MODEL)
        session.waitFor { com.quariria.nokey.ui.vehicle.SuperVehicle.INSTANCE.isRemoteOnline().takeIf { it } }
        // The remote channel must be online and the reload after the trust key download done
        // before the tap, so the page taps with its final condition and no loading dialog.
        session.trustKeyReloaded()
        session.tapCommand(UIPartStateSet.lock)
        // Exactly one command, lock with its value, in the "name:value" form that remoteCommands
        // builds; waitFor answers the list once it is no longer empty.
        assertEquals(listOf("lock:AQEB"), session.waitFor { session.remoteCommands().takeIf { it.isNotEmpty() } })
        // The button must leave both its running and its sending states, so the round trip through
        // the server is over when the test ends.
        session.waitFor { UIPartStateSet.lock.value!!.takeIf { !it.isRunning && !it.isSending } }
    }

    /** A moving vehicle refuses commands with a notice; with the engine running the page asks first and sends nothing unless confirmed. */
    @Test
    fun theVehicleStateHoldsCommandsBack() {
        val page = session.startWithVehicle()
        val vehicle = session.vehicleNearby()
        vehicle.moving = true
        vehicle.report()
        // report() sends the changed flags; the tap waits until the view model has them, or it
        // would act on the old state.
        session.waitFor { page.viewModel.vehicleIsMoving().takeIf { it } }
        session.tapCommand(UIPartStateSet.lock)
        // A moving vehicle gets only the toast.
        assertEquals(page.getString(R.string.vehicle_is_moving), session.toast())
        vehicle.moving = false
        vehicle.engineOn = true
        vehicle.report()
        // Moving cleared and the engine on, so the second tap meets the engine check instead.
        session.waitFor { page.viewModel.engineIsOn().takeIf { it } }
        session.tapCommand(UIPartStateSet.lock)
        // The confirmation's text is read from the dialog's decor view, since the dialog is not
        // among the page's own views.
        assertTrue(page.getString(R.string.vehicle_is_moving_no) in session.texts(session.dialog()!!.window!!.decorView))
        session.tap(page.getString(R.string.dialog_cancel))
        // After the cancel the vehicle is still locked, as it started, so nothing was sent.
        assertTrue(vehicle.locked)
    }

    /** A vehicle its maker froze shows so and takes no command; one that needs a newer app says so instead of its commands. */
    @Test
    fun aFrozenOrOutdatedVehicleIsNotControlled() {
        // The 4G model routes commands through the server, where remoteCommands would catch any
        // that got past the frozen state.
        val page = session.startWithVehicle(REMOTE_MODEL)
        val head = page.mBinding!!.includeHead
        // The test uses restrictVehicle's two flags this way: the first freezes the vehicle, the
        // second demands a newer app.
        session.server.restrictVehicle("SN20240001", true, false)
        // A pull-to-refresh reloads the vehicle, so the page sees the new restriction.
        page.mBinding!!.refreshLayout.autoRefresh()
        val frozen = page.getString(R.string.vehicle_frozen_tips)
        session.waitFor { head.tvSettingDisconnectVehicle.text.toString().takeIf { it == frozen } }
        page.mBinding!!.headerInclude.commandViewTwo.performClick()  // greyed out: no finger gets through, the page's own check
        // A second passes, so anything the click started could reach the server before its log is
        // checked.
        session.idle(1000)
        assertTrue(session.remoteCommands().isEmpty())
        // Now only a newer app is demanded; after the refresh, the update hint must appear among
        // the page's texts.
        session.server.restrictVehicle("SN20240001", false, true)
        page.mBinding!!.refreshLayout.autoRefresh()
        session.waitFor { (page.getString(R.string.need_update_app) in session.texts()).takeIf { it } }
        // The lock button stays disabled, not just covered by the hint.
        assertFalse(UIPartStateSet.lock.value!!.enable)
    }
}
