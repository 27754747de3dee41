/*
 * Checks the firmware update records page for a remote-model vehicle with firmware 2.0.0
 * published. One test has the stub server report a failed remote upgrade before the page opens,
 * and expects a row with the version, the note and the reason. The other opens the page with no
 * report and expects the empty container in place of the list.
 */
package com.quariria.nokey.ui.setting.ota

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.setting.UpdateOtaRecordActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J29: the firmware update records, from the home page through the vehicle settings and the version check. */
@RunWith(AndroidHost::class)
class OtaRecordTest {
    private val app = AppSession()

    @Before
    fun remoteVehicle() {
        app.start()
        app.login()
        app.server.publishFirmware(SN, "2.0.0", "Remote engine start", true, 0, ByteArray(0))
        app.bindVehicle(SN, model = REMOTE_MODEL)
    }

    @After
    fun stop() = app.stop()

    private fun openRecords(): UpdateOtaRecordActivity {
        app.tapShown(app.openFirmwareCheck().getString(R.string.ota_check_records))
        // The page counts as open only once its list has an adapter, so later checks see the
        // loaded state rather than a bare activity.
        return app.waitFor { (app.activity as? UpdateOtaRecordActivity)?.takeIf { it.mBinding?.recyclerView?.adapter != null } }
    }

    @Test
    fun listsAnEndedUpdateWithItsReason() {
        app.server.reportRemoteUpgrade(SN, false, "Low battery")
        openRecords()
        app.waitFor { app.texts().takeIf { "2.0.0 升级失败" in it } }
        assertTrue(app.texts().containsAll(listOf("Remote engine start", "Low battery")))
    }

    @Test
    fun withoutRecordsShowsTheEmptyPage() {
        val records = openRecords()
        // The list is hidden only after the page learns there are no records; waiting on that
        // keeps the container check from running too early.
        app.waitFor { records.takeIf { !it.mBinding!!.recyclerView.isShown } }
        assertTrue(records.mBinding!!.container.isShown)
    }
}
