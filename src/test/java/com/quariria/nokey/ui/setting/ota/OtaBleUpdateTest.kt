/*
 * Covers the BLE firmware update on a nearby stub vehicle. Setup publishes firmware 1.1.0 for SN,
 * binds the vehicle and brings it into reach. startUpdate walks the version check into the
 * confirmation dialog. The success test waits for the success screen and reads the firmware string
 * the vehicle ends with. The failure test marks the image faulty and expects the dialog's failure
 * text plus a reported upgradeStatus of 0. The moving test expects the dialog to close without any
 * download request.
 */
package com.quariria.nokey.ui.setting.ota

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.setting.OTASuccessActivity
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog
import com.quariria.stub.vehicle.StubVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J27: a BLE vehicle's firmware, from the home page through the settings' version check, sent to the vehicle nearby. */
@RunWith(AndroidHost::class)
class OtaBleUpdateTest {
    private val app = AppSession()
    private lateinit var vehicle: StubVehicle

    @Before
    fun vehicleNearbyWithNewFirmware() {
        app.start()
        app.login()
        // a 16-byte header (its first byte gives its length), then 384 bytes of image
        app.server.publishFirmware(SN, "1.1.0", "Faster unlock", false, 16, ByteArray(400) { it.toByte() }.also { it[0] = 16 })
        app.bindVehicle(SN)
        vehicle = app.vehicleNearby()
    }

    @After
    fun stop() = app.stop()

    /** Opens the version check, starts the update in its dialog; answers the dialog. */
    private fun startUpdate(): UpdateFirmwareDialog {
        val check = app.openFirmwareCheck()
        assertTrue(app.texts().containsAll(listOf("1.0.0", "1.1.0", "Faster unlock")))
        app.tap(check.getString(R.string.update_now))
        // The first tap opens the dialog. The second tap, made only once that dialog is resumed,
        // hits the same word inside it, so the returned dialog is the one that took the tap.
        return app.fragment(UpdateFirmwareDialog::class.java).also { app.tapShown(check.getString(R.string.update_now)) }
    }

    @Test
    fun sendsTheFirmwareAndShowsTheSuccessScreen() {
        startUpdate()
        // The transfer takes long, so this wait gets the larger limit of 60.
        app.waitFor(60) { app.activity as? OTASuccessActivity }
        assertEquals("1.0.0+384", vehicle.firmware)
    }

    @Test
    fun aFailedVerifyShowsTheFailureAndReportsIt() {
        vehicle.imageFaulty = true
        val dialog = startUpdate()
        app.waitFor(60) { app.texts(dialog.mBinding!!.root).takeIf { "Firmware update failed" in it } }
        assertTrue(app.texts(dialog.mBinding!!.root).contains("Retry"))
        val report = app.waitFor { app.server.received("vehicle/a/v1/ota/reportResult").firstOrNull() }.body
        // The body doubles as the assertion message, so a failing check prints what was actually
        // reported.
        assertTrue(report, report.contains("\"upgradeStatus\":0"))
        assertEquals("1.0.0", vehicle.firmware)
    }

    @Test
    fun aMovingVehicleIsNotUpdated() {
        vehicle.moving = true
        vehicle.report()
        startUpdate()
        // Waits for the list of dialogs to become empty; the dialog has to close on its own before
        // the toast and the request log are checked.
        app.waitFor { app.fragments(UpdateFirmwareDialog::class.java).takeIf { it.isEmpty() } }
        assertEquals("Stop the vehicle first", app.toast())
        assertTrue(app.server.received("vehicle/a/v2/ota/download").isEmpty())
    }
}
