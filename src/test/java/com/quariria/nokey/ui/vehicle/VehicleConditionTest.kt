/*
 * Tests the vehicle condition page with its two sources. One is a stub vehicle over BLE. The other
 * is a 4G vehicle whose condition the stub server pushes by MQTT, with the app's receipts
 * returning as stateDataAck requests read through acks. The tall screen qualifier keeps every row
 * laid out, so openCondition can read them as a label-to-value map. The tests cover a BLE lock, a
 * parsed server report followed by a later one on the open page, filtering by the vehicle shown
 * when two are bound, and the empty layout with no link.
 */
package com.quariria.nokey.ui.vehicle

import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.control.command.UIPartStateSet
import com.quariria.nokey.ui.info.VehicleConditionActivity
import com.quariria.stub.vehicle.StubVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J13: the condition page of the vehicle page, from the vehicle over BLE and from the server (stateData, MQTT type 1). */
@RunWith(AndroidHost::class)
@Config(qualifiers = "h1000dp")  // all the condition rows on the screen
class VehicleConditionTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /**
     * Issue 10: the bound vehicle near, connected and authenticated with its downloaded trust key, locks over BLE
     * from the vehicle page; the condition page shows it locked, and shows nothing more once the vehicle is gone.
     */
    @Test
    fun locksOverBleAndTheConditionShowsLocked() {
        session.startWithVehicle()
        val vehicle = session.vehicleNearby()
        vehicle.locked = false
        vehicle.report()
        // The lock is tapped only once its part state is on and not running, so the tap starts a
        // new command rather than meeting one still in progress.
        session.waitFor { UIPartStateSet.lock.value!!.takeIf { it.isOnState && !it.isRunning } }
        session.tapCommand(UIPartStateSet.lock)
        session.waitFor { vehicle.locked.takeIf { it } }
        val rows = session.openCondition()
        assertEquals("已上锁", rows["门锁"])
        assertEquals("全部关闭", rows["车门"])
        vehicle.disconnect()
        val empty = (session.activity as VehicleConditionActivity).mBinding!!.emptyLayoutInfo
        // After the disconnect the page drops its rows and shows the empty layout.
        session.waitFor { (empty.visibility == View.VISIBLE).takeIf { it } }
    }

    /**
     * A 4G vehicle away from the phone reports its condition through the server: MQTT type 1, acknowledged. A remote
     * lock it does not confirm in time: the page asks the server for the condition (stateData), which comes again.
     * The condition page shows it as parsed, and a later report on the open page.
     */
    @Test
    fun showsTheConditionTheServerSends() {
        val page = session.startWithVehicle(REMOTE_MODEL)
        session.waitFor { SuperVehicle.INSTANCE.isRemoteOnline().takeIf { it } }
        session.trustKeyReloaded()
        // Used only to build condition payloads with chosen values; this object never connects to
        // the app.
        val car = StubVehicle("SN20240001", "LSPXH8GU6PC401871", "AA:BB:CC:00:11:22", null).apply {
            trunkOpen = true; windowOpen = true; locked = false; engineOn = true; insideTemperature = 26; mileage = 12345; range = 300
        }
        session.server.reportVehicleStatus(car.sn, car.condition())
        session.waitFor { UIPartStateSet.lock.value!!.takeIf { it.isOnState } }
        session.tapCommand(UIPartStateSet.lock)
        // A remote lock asks for confirmation before the command goes to the server.
        session.tap(page.getString(R.string.dialog_sure))
        assertEquals(listOf("lock:AQEA"), session.waitFor { session.remoteCommands().takeIf { it.isNotEmpty() } })
        session.waitFor { session.server.received("key/a/v1/vehicle/stateData").takeIf { it.isNotEmpty() } }
        // Two acks: one for the first report and one for the condition the stateData request
        // brought again.
        session.waitFor { acks().takeIf { it.size == 2 } }
        val rows = session.openCondition()
        assertEquals("全部关闭", rows["车门"])
        assertEquals("未关闭", rows["尾门"])
        // The stub's windowOpen flag shows as four windows open.
        assertEquals("4扇未关闭", rows["车窗"])
        assertEquals("未上锁", rows["门锁"])
        assertEquals("已启动", rows["引擎"])
        assertEquals("26.0℃", rows["车内温度"])
        assertEquals("12345km", rows["总里程"])
        assertEquals("300km", rows["续航里程"])
        car.doorsOpen = true
        car.locked = true
        session.server.reportVehicleStatus(car.sn, car.condition())
        // The page must update its open rows from the new report without being reopened.
        session.waitFor { session.conditionRows().takeIf { it["车门"] == "4扇未关闭" && it["门锁"] == "已上锁" } }
        val acks = session.waitFor { acks().takeIf { it.size == 3 } }
        // All three acks name SN20240001 and no two are equal, so each report got its own ack
        // rather than one repeated.
        assertTrue(acks.all { "\"sn\":\"SN20240001\"" in it } && acks.toSet().size == 3)
    }

    /** With two vehicles bound, a condition of the one not shown is dropped unacknowledged; the shown one's is taken. */
    @Test
    fun takesOnlyTheConditionOfTheVehicleShown() {
        session.startWithVehicle(REMOTE_MODEL)
        // The second vehicle bound becomes the one shown, so SN20240002 is the vehicle whose
        // condition must be taken.
        session.bindVehicle(sn = "SN20240002", name = "Other car", model = REMOTE_MODEL, pin = "24681357", vin = "LSPYA2QS9VQ856116", mac = "AA:BB:CC:00:11:33")
        session.waitFor { SuperVehicle.INSTANCE.isRemoteOnline().takeIf { it } }
        session.trustKeyReloaded()
        val first = StubVehicle("SN20240001", "LSPXH8GU6PC401871", "AA:BB:CC:00:11:22", null).apply { doorsOpen = true }
        val shown = StubVehicle("SN20240002", "LSPYA2QS9VQ856116", "AA:BB:CC:00:11:33", null).apply { trunkOpen = true }
        session.server.reportVehicleStatus(first.sn, first.condition())
        session.server.reportVehicleStatus(shown.sn, shown.condition())
        // At least one ack has to exist before the page opens; the last assertion then shows there
        // is exactly one.
        session.waitFor { acks().takeIf { it.isNotEmpty() } }
        val rows = session.openCondition()
        assertEquals("未关闭", rows["尾门"])
        assertEquals("全部关闭", rows["车门"])
        // One ack in all, and it is for the shown vehicle; the report for SN20240001 got none.
        assertEquals(listOf(true), acks().map { "\"sn\":\"SN20240002\"" in it })
    }

    /** Without a link to the vehicle (BLE only, not near) the condition page shows its empty layout and no rows. */
    @Test
    fun showsNothingWithoutALinkToTheVehicle() {
        session.startWithVehicle()
        session.tapPage(session.activity.getString(R.string.vehicle_card_condition))
        val condition = session.waitFor { session.activity as? VehicleConditionActivity }
        // Idles long enough for any condition to arrive, so an empty page here means none came,
        // not that it was still loading.
        session.idle(1000)
        assertEquals(View.VISIBLE, condition.mBinding!!.emptyLayoutInfo.visibility)
        assertTrue(session.conditionRows().isEmpty())
    }

    /**
     * Bodies of the stateDataAck requests the stub server received, in arrival order.
     */
    private fun acks() = session.server.received("mpaas/a/v1/vehicle/stateDataAck").map { it.body }
}
