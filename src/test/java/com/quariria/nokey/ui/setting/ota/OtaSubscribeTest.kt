/*
 * Drives a simulated app session against a fake server through a forced firmware update offered on
 * a dialog: booking it for tomorrow night, cancelling, booking again from a time sheet, running it
 * at once, and showing the success or failure the server then reports. Each test starts from
 * forcedPlan, which publishes and forces a firmware task before binding the vehicle. The task id
 * it keeps lets assertions read that plan's fields. restored checks that the screen's fragment
 * keeps its values after being saved and recreated.
 */
package com.quariria.nokey.ui.setting.ota

import android.app.Instrumentation
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.UpdateOtaSubscribeStatusBinding
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeCancelFragment
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeStatusFragment
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment
import com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId

/** J28: a remote (4G) firmware plan from the home page's forced-update dialog: scheduled, cancelled, run; its end pushed by MQTT. */
@RunWith(AndroidHost::class)
class OtaSubscribeTest {
    private val app = AppSession()
    private var task = 0

    @Before
    fun forcedPlan() {
        app.start()
        app.login()
        task = app.server.publishFirmware(SN, "2.0.0", "Remote engine start", true, 0, ByteArray(0))
        app.server.forceFirmware(task)
        app.bindVehicle(SN, model = REMOTE_MODEL)
    }

    @After
    fun stop() = app.stop()

    /** The [type] fragment of the screen in front as the system makes that screen again from its saved state (rotation, process restore). */
    private fun <T : Fragment> restored(type: Class<T>): T {
        // State is saved from the activity still in front, before leaving it, so the bundle holds
        // what the live fragment had.
        val saved = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(app.activity, it) }
        app.leaveAndReturn()
        // A new activity is built with the same intent and set up from that bundle. single() fails
        // if the rebuilt screen holds no fragment of the type, or more than one.
        val again = Robolectric.buildActivity(UpdateOtaSubscribeActivity::class.java, app.activity.intent).setup(saved)
        // The rebuilt activity is torn down once its fragment is taken, so only the returned
        // object's fields are left to inspect.
        return again.get().supportFragmentManager.fragments.filterIsInstance(type).single().also { again.pause().stop().destroy() }
    }

    /**
     * Every test first checks that the footer shows the text given to publishFirmware, so a dialog
     * for some other task fails at once.
     */
    private fun forcedDialog(): MustUpdateOtaDialog =
        app.fragment(MustUpdateOtaDialog::class.java).also { assertEquals("Remote engine start", it.mBinding!!.footerText.text.trim()) }

    @Test
    fun scheduledForTheNightThenCancelled() {
        forcedDialog()
        app.tapShown("Update at 2:00 tomorrow")
        app.fragment(UpdateOtaSubscribeCancelFragment::class.java)
        // Expected epoch millis for 02:00 of the next calendar day in the device zone. Run at
        // 23:30, this is 02:30 later, not a full day.
        val night = LocalDate.now().plusDays(1).atTime(2, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(night, app.server.firmwarePlan(task)["appointTime"])
        // The recreated cancel fragment must carry the same booked time, not lose or recompute it.
        assertEquals(night, restored(UpdateOtaSubscribeCancelFragment::class.java).appointTime)
        // the booked time is the cancel button's word
        app.tapShown("升级时间：" + SimpleDateFormat("MM月dd日 HH:mm").format(night))
        app.fragment(UpdateOtaSubscribeWillFragment::class.java)
        // Cancelling leaves the plan with appointTime 0.
        assertEquals(0L, app.server.firmwarePlan(task)["appointTime"])
        app.waitFor { app.texts().takeIf { "Update at 2:00 tomorrow" in it } }

        // booked again for a time chosen in the sheet: in 3 hours
        app.tap(app.activity.getString(R.string.ota_subscribe_choose_time))
        app.tap("3小时后")
        app.tap(app.activity.getString(R.string.sure))
        app.tapShown(app.activity.getString(R.string.dialog_sure))
        // takeIf yields null until the booking lies more than 2 hours ahead, a floor that
        // tolerates the minutes passing since "3小时后" was chosen.
        app.waitFor { (app.server.firmwarePlan(task)["appointTime"] as Long).takeIf { it > System.currentTimeMillis() + 2 * 3600_000 } }
    }

    @Test
    fun updatesNowAndShowsTheResultMqttBrings() {
        forcedDialog().also { app.tapShown(it.getString(R.string.ota_subscribe_update_now)) }
        val status = app.fragment(UpdateOtaSubscribeStatusFragment::class.java)
        assertTrue(app.activity is UpdateOtaSubscribeActivity)
        // Right after the tap the plan reads 4. The failure test expects 6 after a failed report
        // and 4 again after Retry.
        assertEquals(4, app.server.firmwarePlan(task)["otaStatus"])
        assertEquals(task, restored(UpdateOtaSubscribeStatusFragment::class.java).otaBean.taskId)
        // status is the live fragment taken before restored, so this watches the running screen,
        // not the torn-down copy.
        app.waitFor { (status.mBinding as UpdateOtaSubscribeStatusBinding).llUpdateIng.takeIf { it.isShown } }

        // A success report with an empty message should switch the live screen to the done text.
        app.server.reportRemoteUpgrade(SN, true, "")
        app.waitFor { app.texts().takeIf { "Update done" in it } }
        assertTrue(app.texts().contains("Now on version 2.0.0"))
    }

    @Test
    fun aFailedUpdateOffersRetryWhichStartsItAgain() {
        forcedDialog().also { app.tapShown(it.getString(R.string.ota_subscribe_update_now)) }
        app.fragment(UpdateOtaSubscribeStatusFragment::class.java)
        app.server.reportRemoteUpgrade(SN, false, "Low battery")
        app.waitFor { app.texts().takeIf { "Update failed" in it } }
        assertEquals(6, app.server.firmwarePlan(task)["otaStatus"])

        app.tap("Retry")
        app.waitFor { app.server.firmwarePlan(task)["otaStatus"].takeIf { it == 4 } }
    }
}
