package com.quariria.nokey.share

import app.databinding.VehicleShareKeyRecordBinding
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.share.ShareSteps.SN
import com.quariria.nokey.ui.share.VehicleShareActivity
import com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity
import com.quariria.nokey.ui.share.VehicleShareSuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J26: the records of the keys shared from the vehicle: a key revoked (server, vehicle over BLE, report), a record hidden. */
@RunWith(AndroidHost::class)
class SharedKeyRecordTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /** The key shared to 13900002222 as the server keeps it. */
    private fun key() = app.server.keys(SN).single { it["mobile"] == "13900002222" }

    /** From the vehicle page: a key shared by phone, back from the success page, then the share page's records. */
    private fun recordsOfASharedKey(): VehicleShareKeyRecordActivity {
        ShareSteps.shareToPhone(app, ShareSteps.openSharePage(app), "13900002222")
        app.waitFor { app.activity as? VehicleShareSuccessActivity }
        app.back()
        return ShareSteps.openRecords(app, ShareSteps.openSharePage(app))
    }

    /** Revoking asks first, then the server, the vehicle and the server's report; the revoked record can be hidden. */
    @Test
    fun revokesTheKeyAndHidesItsRecord() {
        ShareSteps.vehiclePage(app)
        app.vehicleNearby()
        val records = recordsOfASharedKey()
        assertTrue(app.texts().containsAll(listOf("当前分享", "使用中", "2222", "Revoke")))  // titled by its holder's number
        assertFalse("1111" in app.texts())
        app.tap("Revoke")
        app.tap(records.getString(R.string.sure))
        app.waitFor { "已撤回".takeIf { it in app.texts() } }
        assertTrue("历史分享记录" in app.texts())
        assertEquals(1, app.server.received("vehicle/a/v2/key/revoke/apply").size)
        assertEquals(1, app.server.received("vehicle/a/v2/key/revoke/report").size)
        assertEquals(5, key()["status"])

        ShareSteps.recordRow(app, records).performLongClick()
        app.waitFor { (records.mBinding as VehicleShareKeyRecordBinding).emptyText.takeIf { it.isShown } }
        assertEquals(true, key()["hiddenForOwner"])
    }

    /** Out of the vehicle's reach the revocation, applied for, ends with the notice to connect first: nothing waits for an answer. */
    @Test
    fun outOfReachTheRevocationEndsWithTheNoticeToConnect() {
        ShareSteps.vehiclePage(app)
        val records = recordsOfASharedKey()
        app.tap("Revoke")
        app.tap(records.getString(R.string.sure))
        app.waitFor { app.toast()?.takeIf { it == records.getString(R.string.cant_continue_with_no_connect) + "[-1]" } }
        assertTrue(app.dialog() == null)
        assertEquals(6, key()["status"])
        assertTrue(app.server.received("vehicle/a/v2/key/revoke/report").isEmpty())
    }

    /** Out of the vehicle's reach a revocation stays applied for: its button starts nothing again, its record can't be hidden. */
    @Test
    fun aKeyBeingRevokedIsNotRevokedAgainNorHidden() {
        ShareSteps.vehiclePage(app)
        val records = recordsOfASharedKey()
        app.tap("Revoke")
        app.tap(records.getString(R.string.sure))
        app.waitFor { key()["status"].takeIf { it == 6 } }
        app.back()
        val again = ShareSteps.openRecords(app, app.activity as VehicleShareActivity)
        app.waitFor { "撤回中".takeIf { it in app.texts() } }
        app.tap("Revoking…")
        assertTrue(app.dialog() == null)
        assertFalse(ShareSteps.recordRow(app, again).performLongClick())
        app.idle()
        assertTrue(app.server.received("vehicle/a/v1/role/hide").isEmpty())
        assertEquals(1, app.server.received("vehicle/a/v2/key/revoke/apply").size)
    }
}
