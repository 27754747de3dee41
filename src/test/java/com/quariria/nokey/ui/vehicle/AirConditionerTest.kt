/*
 * Tests the air conditioner page opened from the vehicle page's card, for a remote-model vehicle.
 * The vehicle is either a stub in BLE reach or only online through the server. The nearby tests
 * check that the switch turns on engine and air conditioner, that up taps move the vehicle's
 * temperature and stop at its highest, and that no remote commands go out. The remote test expects
 * two server commands in order. The moving test expects the page disabled and the card refused.
 */
package com.quariria.nokey.ui.vehicle

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.stub.vehicle.StubVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J14: the air conditioner page from the vehicle page's card. Its switch starts the engine first, then the air
 * conditioner; the temperature moves in the vehicle's steps within its range (18 to 28 °C for this model).
 */
@RunWith(AndroidHost::class)
class AirConditionerTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /**
     * Looks the string up on the activity in front at call time, so the helper still works after a
     * screen change.
     */
    private fun tap(word: Int) = session.tapPage(session.activity.getString(word))

    @Test
    fun switchesOnAndSetsTheTemperatureOverBle() {
        session.startWithVehicle(REMOTE_MODEL)
        val vehicle = session.vehicleNearby()
        val screen = session.openAirConditioner()
        assertEquals("- -", screen.statusText.text.toString())
        tap(R.string.vehicle_air_switch)
        // 24.0 is the reading the page shows once the switch has taken effect, the starting point
        // for the temperature steps.
        session.waitFor { screen.statusText.text.toString().takeIf { it == "24.0" } }
        assertTrue(vehicle.engineOn && vehicle.airConditionerOn)
        tap(R.string.vehicle_air_temp_up)
        session.waitFor { (vehicle.airTemperature == 25).takeIf { it } }
        assertEquals("25.0", screen.statusText.text.toString())
        // Over BLE no command may go through the server.
        assertTrue(session.remoteCommands().isEmpty())
    }

    @Test
    fun switchesOnThroughTheServerWhenTheVehicleIsNotNear() {
        session.startWithVehicle(REMOTE_MODEL)
        // Waits for the remote link before anything else, since without it nothing reaches the
        // vehicle by the server.
        session.waitFor { SuperVehicle.INSTANCE.isRemoteOnline().takeIf { it } }
        session.trustKeyReloaded()
        // the 4G vehicle tells its condition through the server, which makes the page's switch available
        session.server.reportVehicleStatus("SN20240001", StubVehicle("SN20240001", "LSPXH8GU6PC401871", "AA:BB:CC:00:11:22", null).condition())
        session.openAirConditioner()
        tap(R.string.vehicle_air_switch)
        // the engine, and three seconds after it started, the air conditioner
        assertEquals(listOf("startEngine:CAEB", "openAirConditioner:BQEB"), session.waitFor { session.remoteCommands().takeIf { it.size == 2 } })
    }

    /** At the vehicle's highest temperature the page shows HI and offers no higher; taps in a row send the last value only. */
    @Test
    fun theTemperatureStopsAtTheVehiclesHighest() {
        session.startWithVehicle(REMOTE_MODEL)
        val vehicle = session.vehicleNearby()
        val screen = session.openAirConditioner()
        tap(R.string.vehicle_air_switch)
        session.waitFor { screen.statusText.text.toString().takeIf { it == "24.0" } }
        // From 24, four up taps reach 28, the top of this model's range (24, 25, 26, 27, 28). The
        // page shows HI straight after the taps, before the vehicle has the value.
        repeat(4) { tap(R.string.vehicle_air_temp_up) }
        assertEquals("HI", screen.statusText.text.toString())
        session.waitFor { (vehicle.airTemperature == 28).takeIf { it } }
        // Once the vehicle holds 28, the fan control is enabled again while the up control stays
        // disabled at the top.
        session.waitFor { screen.statusText.text.toString().takeIf { it == "HI" && screen.fanIcon.isEnabled } }
        assertFalse(screen.tempIcon.isEnabled)
    }

    /** A moving vehicle's air conditioner can't be switched on its page, nor its page opened. */
    @Test
    fun aMovingVehicleTakesNoSwitch() {
        val page = session.startWithVehicle(REMOTE_MODEL)
        val vehicle = session.vehicleNearby()
        val screen = session.openAirConditioner()
        tap(R.string.vehicle_air_switch)
        session.waitFor { screen.statusText.text.toString().takeIf { it == "24.0" } }
        vehicle.moving = true
        vehicle.report()
        // A moving report disables the right panel and blanks the reading to "- -".
        session.waitFor { (!screen.rightPanel.isEnabled).takeIf { it } }
        assertEquals("- -", screen.statusText.text.toString())
        assertTrue(session.back() is MainPageActivity)
        // The main page must also know the vehicle is moving before the card tap, so the toast
        // comes from that state.
        session.waitFor { page.viewModel.vehicleIsMoving().takeIf { it } }
        tap(R.string.vehicle_card_air)
        assertEquals(page.getString(R.string.vehicle_is_moving), session.toast())
        assertTrue(session.activity is MainPageActivity)
    }
}
