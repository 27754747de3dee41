/*
 * Sends a VBox image file to a nearby stub vehicle from the developer options. The @Before method
 * logs in, binds the vehicle, keeps the StubVehicle for later assertions and opens the update
 * page. upgrade then writes a 400-byte file into the cache, hands it back as the file picker's
 * result, types the round count and taps start. Each test then reads the page's texts and the
 * vehicle's firmware to see whether the image arrived.
 */
package com.quariria.nokey.ui.develop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.databinding.DevelopVboxOtaUpdateBinding
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.stub.vehicle.StubVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** J33: a VBox image from a local file, sent from the developer options to the vehicle nearby. */
@RunWith(AndroidHost::class)
class DevelopVboxOtaTest {
    private val app = AppSession()
    /**
     * Set in vehicleNearby before any test runs. Tests use it to fault the image check and to read
     * the resulting firmware.
     */
    private lateinit var vehicle: StubVehicle

    @Before
    fun vehicleNearby() {
        // The order matters: login, binding and a nearby vehicle must all exist before the
        // developer page can send anything.
        app.start()
        val main = app.login()
        app.bindVehicle()
        vehicle = app.vehicleNearby()
        DevelopSteps.tapEntry(app, DevelopSteps.openDevelopSettings(app, main), "vbox_ota_update")
    }

    @After
    fun stop() = app.stop()

    /** Picks a file of a 16-byte header (its first byte gives its length) and 384 bytes of image, asks for [count] rounds, starts. */
    private fun upgrade(count: String = "1"): DevelopVboxOtaUpdateBinding {
        val page = app.waitFor { app.activity as? DevelopVboxOtaUpdateActivity }.mBinding!!
        // Worked layout: bytes run 0, 1, 2 … with byte 0 forced to 16. That makes a 16-byte
        // header, and 400 − 16 = 384 bytes of image.
        val file = File(app.activity.cacheDir, "vbox.bin").apply { writeBytes(ByteArray(400) { it.toByte() }.also { it[0] = 16 }) }
        app.tap(app.activity.getString(R.string.vbox_choose_file))
        // Stands in for the picker's answer. The page must then show the picked file's absolute
        // path, which the next line checks.
        app.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(file.absolutePath, page.timeText.text.toString())
        page.inputText.setText(count)
        app.tap(app.activity.getString(R.string.vbox_start))
        return page
    }

    @Test
    fun sendsTheFileToTheVehicleAndShowsTheRoundsDone() {
        val page = upgrade()
        // The longer wait of 60 allows for the whole transfer before the done text appears.
        app.waitFor(60) { page.actionText.text.takeIf { it == "升级完成 1 次" } }
        assertEquals("1", page.tvSuccessCount.text.toString())
        // The expected firmware joins the starting "1.0.0" with the 384 image bytes the file
        // carried.
        assertEquals("1.0.0+384", vehicle.firmware)
    }

    /** With the count left empty the start does nothing. */
    @Test
    fun anEmptyCountStartsNothing() {
        val page = upgrade("")
        // Both controls stay clickable, and the firmware stays "1.0.0", so no run began.
        assertTrue(page.hintText.isClickable && page.stateText.isClickable)
        assertEquals("1.0.0", vehicle.firmware)
    }

    @Test
    fun aFailedVerifyShowsTheFailureAndFreesTheControls() {
        // Must be set before upgrade so that the very first round meets the faulty image.
        vehicle.imageFaulty = true
        val page = upgrade()
        // Right after the start the controls are locked. They come back only once the failure is
        // shown.
        assertTrue(!page.hintText.isClickable)
        app.waitFor(60) { page.actionText.text.takeIf { it == "升级失败" } }
        assertTrue(page.hintText.isClickable && page.stateText.isClickable)
        assertEquals("vbox失败，错误码0000", page.tvErrorData.text.toString())
        assertEquals("0", page.tvSuccessCount.text.toString())
        assertEquals("1.0.0", vehicle.firmware)
    }
}
