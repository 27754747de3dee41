/*
 * Walks the settings of bound vehicles opened from the home page. The first test covers copying
 * the SN, renaming, toggling the three switches, the restart and a model change. It then reopens
 * the page to prove the server kept the switches. The second uses a BLE-only vehicle without a
 * connection. It checks that the location switch and the restart are refused locally and that
 * neither reaches the server. Both read the page through VehicleSettingBinding2 and use the stub
 * server's log of received paths.
 */
package com.quariria.nokey.ui.setting

import android.content.ClipboardManager
import app.databinding.VehicleSettingBinding2
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.bind.VehicleBindModelListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J19: the settings of a bound vehicle, opened from the home page. */
@RunWith(AndroidHost::class)
class VehicleSettingTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    @Test
    fun copiesRenamesChangesTheModelAndTheServerKeepsTheSwitches() {
        app.start()
        app.login()
        // A 4G model, so the location row and a server restart are available.
        app.bindVehicle(sn = "SN20240001", name = "Blue car", model = "Quariria BLE + 4G")
        var settings = openSettings(app)
        // var, because the page is opened anew at the end and must be read again.
        var screen = settings.mBinding as VehicleSettingBinding2

        app.tap(settings.getString(R.string.setting_sn))
        val clipboard = settings.getSystemService(ClipboardManager::class.java)
        // Tapping the SN row puts exactly that SN in the clipboard's first item.
        assertEquals("SN20240001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        app.tap(settings.getString(R.string.setting_vehicle_name))
        val naming = app.waitFor { app.activity as? VehicleSetVehicleNameActivity }
        // The current name fills in after loading. Typing before then could be overwritten.
        app.waitFor { naming.mBinding!!.nameEditText.text.toString().takeIf { it == "Blue car" } }
        naming.mBinding!!.nameEditText.setText("Red car")
        app.tap(naming.getString(R.string.finish))
        // Back on the same settings instance, with the new name shown.
        app.waitFor { settings.takeIf { app.activity === it && "Red car" in app.texts() } }

        // leave alert and location start on, the trunk switch off
        app.waitFor { screen.takeIf { it.switchOne.opened && it.switchFour.opened && !it.switchThree.opened } }
        app.tap(settings.getString(R.string.away_alert))
        // Each toggle waits for its new state before the next tap, so the taps do not overlap.
        app.waitFor { screen.takeIf { !it.switchOne.opened } }
        app.tap(settings.getString(R.string.setting_trunk))
        app.waitFor { screen.takeIf { it.switchThree.opened } }
        app.tap(settings.getString(R.string.setting_location))
        app.waitFor { screen.switchFour.takeIf { !it.opened } }

        app.tap(settings.getString(R.string.action_restart_vehicle))
        app.tap(settings.getString(R.string.reset_now))
        // The restart is shown by the server's log, then by the toast.
        app.waitFor { app.server.received("key/a/v1/vehicle/restart").firstOrNull() }
        assertEquals("正在重启数字钥匙", app.toast())

        app.tap(settings.getString(R.string.setting_vehicle_model))
        app.waitFor { app.activity as? VehicleBindModelListActivity }
        app.waitFor { "Quariria BLE".takeIf { it in app.texts() } }
        app.tap("Quariria BLE")
        app.tap(settings.getString(R.string.save))
        // The save brings the same settings page back, now naming the new model.
        app.waitFor { settings.takeIf { app.activity === it && "Quariria BLE" in app.texts() } }

        // the switches come back from the server on a settings page opened anew
        app.back()
        settings = openSettings(app)
        screen = settings.mBinding as VehicleSettingBinding2
        // The states expected are exactly those toggled above: alert off, trunk on, location off.
        app.waitFor { screen.takeIf { !it.switchOne.opened && it.switchThree.opened && !it.switchFour.opened } }
        assertTrue("Red car" in app.texts())
    }

    /** A BLE-only vehicle not connected: its location switch needs 4G and its restart a connection; neither reaches the server. */
    @Test
    fun locationAndRestartAreRefusedWithoutAConnection() {
        app.start()
        app.login()
        // A BLE-only model, with no vehicleNearby, so nothing is connected.
        app.bindVehicle(sn = "SN20240002", name = "Blue car", model = "Quariria BLE")
        val settings = openSettings(app)
        val screen = settings.mBinding as VehicleSettingBinding2
        // opened holds true once the location switch has loaded on.
        val opened = app.waitFor { screen.switchFour.opened.takeIf { it } }
        screen.mLocationView.performClick()  // its row shows for a 4G vehicle only
        app.waitFor { app.toast()?.takeIf { it == settings.getString(R.string.vehicle_connected_error_msg) } }
        // The refused tap leaves the switch as it was.
        assertEquals(opened, screen.switchFour.opened)

        app.tap(settings.getString(R.string.action_restart_vehicle))
        app.tap(settings.getString(R.string.reset_now))
        app.waitFor { app.toast()?.takeIf { it == "尚未连接车辆" } }
        // Neither a config change nor a restart reached the server.
        assertTrue(app.server.received("vehicle/a/v1/setVehicleConfig").isEmpty())
        assertTrue(app.server.received("key/a/v1/vehicle/restart").isEmpty())
    }
}
