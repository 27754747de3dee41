/*
 * Binds vehicles by QR code from the empty home page. A successful bind must list the vehicle by
 * name, store its model in the repository and leave a key with XKeyApi. A code the server refuses
 * must produce a notice and close the scan screen. A name under two characters must keep the bind
 * button disabled. Each test starts its own session and stops it afterwards.
 */
package com.quariria.nokey.ui.setting

import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.bind.VehicleBindModelListActivity
import com.quariria.nokey.utils.InjectorUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J18: binding a vehicle by its QR code from the empty home page. */
@RunWith(AndroidHost::class)
class VehicleBindTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    @Test
    fun bindsByQRCodeAndTheHomePageShowsTheVehicleWithItsTrustKey() {
        app.start()
        app.login()
        app.bindVehicle(sn = "SN20240001", name = "Blue car")
        // The name on the home page shows the bind finished before the repository is read.
        app.waitFor { "Blue car".takeIf { it in app.texts() } }
        // runBlocking lets the test call the suspending repository directly. The !! fails when no
        // vehicle with this SN was stored.
        val vehicle = runBlocking { InjectorUtil.getVehicleRepository().getVehicleFromSn("SN20240001") }!!
        assertEquals("Quariria BLE", vehicle.vehicleModelName)
        // The key may arrive after the vehicle shows, so hasKey is polled until it is true.
        assertTrue(app.waitFor { XKeyApi.hasKey("SN20240001", vehicle.keyId).takeIf { it } })
    }

    /** The server refuses a code of no vehicle it made: its reason is shown and the scan screen closes. */
    @Test
    fun aRefusedCodeIsToldAndTheScanCloses() {
        app.start()
        app.login()
        // The SN and PIN in this code belong to no vehicle the stub server holds.
        val scan = app.scanVehicleQRCode("quariria://bind?sn=SN0&pin=0")
        app.waitFor { app.toast()?.takeIf { "二维码无效" in it } }
        // The home page must come back within a wait of 5.
        app.waitFor(5) { app.activity as? MainPageActivity }
        assertTrue(scan.isFinishing)
    }

    /** A name shorter than two characters leaves the bind button disabled. */
    @Test
    fun aNameOfLessThanTwoCharactersCannotBeBound() {
        app.start()
        app.login()
        // addVehicle answers the code passed straight to the scan.
        app.scanVehicleQRCode(app.server.addVehicle("SN20240003", "24681357", "LSVAB2BM5KN123457", "AA:BB:CC:00:11:44"))
        app.waitFor { (app.activity as? VehicleBindModelListActivity)?.takeIf { "Quariria BLE" in app.texts() } }
        app.tap("Quariria BLE")
        val naming = app.waitFor { app.activity as? VehicleSetVehicleNameActivity }
        val next = naming.mBinding!!.titleView.nextTitle
        // Each setText is followed by idle so the name watcher updates the button before it is
        // read. The lengths 0 and 1 keep it disabled, and 2 enables it.
        naming.mBinding!!.nameEditText.setText("")
        app.idle()
        assertFalse(next.isEnabled)
        naming.mBinding!!.nameEditText.setText("A")
        app.idle()
        assertFalse(next.isEnabled)
        naming.mBinding!!.nameEditText.setText("AB")
        app.idle()
        assertTrue(next.isEnabled)
    }
}
