/*
 * Exercises the BLE and network doctor. It is reached from the vehicle settings, through the
 * doctor guide, or from the developer options. Each test builds its own session, bound vehicle and
 * stub vehicle state. The tests then watch toasts, the action text and what the stub server
 * received. openDoctor holds the settings-to-guide-to-doctor path shared by two of the tests.
 */
package com.quariria.nokey.ui.setting

import android.view.View
import app.databinding.VehicleSettingBinding2
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.share.ShareSteps
import com.quariria.nokey.ui.develop.DevelopSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J23: the BLE / network doctor, from the vehicle settings (its guide first) or the developer options. */
@RunWith(AndroidHost::class)
class BleDoctorTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /** The settings' doctor entry, its guide, the run: the module's report (its signal, MTU) reaches the server. Before, the settings restart the key module over BLE (00 41), not through the server. */
    @Test
    fun diagnosisOverBleUploadsTheVehicleReport() {
        app.start()
        app.login()
        app.bindVehicle()
        // −71 is what the report's first byte must encode. As a byte, −71 is 256 − 71 = 185 =
        // 0xB9.
        app.vehicleNearby().signal = -71
        ShareSteps.notificationsLater(app)
        val settings = openSettings(app)
        app.tap(settings.getString(R.string.action_restart_vehicle))
        app.tap(settings.getString(R.string.reset_now))
        app.waitFor { app.toast()?.takeIf { it == "正在重启数字钥匙" } }
        // An empty server log for restart shows the restart did not go through the server.
        assertTrue(app.server.received("key/a/v1/vehicle/restart").isEmpty())

        val doctor = openDoctor(settings)
        app.tap(doctor.getString(R.string.ble_doctor_start))
        // The action text switches to the running label at once, then returns to the start label
        // when the success toast appears.
        assertEquals("诊断中", doctor.mBinding!!.actionText.text.toString())
        app.waitFor { app.toast()?.takeIf { it == "诊断成功" } }
        assertEquals("开始", doctor.mBinding!!.actionText.text.toString())
        // single() requires exactly one signal report for the vehicle.
        val report = app.server.signalReports("SN20240001").single()
        // Two hex digits for the signal byte (B9), then four for the MTU.
        assertTrue(report["report"].toString().matches(Regex("B9[0-9A-F]{4}")))  // -71 dBm, the MTU
        // reqTime must be positive and no later than resTime.
        assertTrue((report["reqTime"] as Number).toLong() in 1..(report["resTime"] as Number).toLong())
    }

    /** The doctor refuses to run without the vehicle's BLE link: nothing is asked of the vehicle, nothing uploaded. */
    @Test
    fun doctorRefusesWithoutTheVehicleConnected() {
        app.start()
        app.login()
        app.bindVehicle()
        // No vehicleNearby here, so no BLE link exists when the doctor starts.
        val doctor = openDoctor()
        app.tap(doctor.getString(R.string.ble_doctor_start))
        app.waitFor { app.toast()?.takeIf { it == doctor.getString(R.string.no_ble_message) } }
        // The running label never appears, so the run did not begin.
        assertTrue("诊断中" !in app.texts())
        assertTrue(app.server.signalReports("SN20240001").isEmpty())
    }

    /** A key module without the diagnosis: the settings show no doctor entry; the developer options' doctor fails. */
    @Test
    fun aModuleWithoutTheDiagnosisHasNoEntryAndFailsTheRun() {
        app.start()
        val main = app.login()
        // The vehicle and its BLE URI list are registered before binding, so the binding picks up
        // this list.
        app.server.addVehicle("SN20240001", "13572468", "LSVAB2BM5KN123456", "AA:BB:CC:00:11:22")
        app.server.registerBleUris("SN20240001", "0004,0020,0021,0031,0032,0035")
        app.bindVehicle()
        // The stub module answers without the diagnosis.
        app.vehicleNearby().doctor = false
        ShareSteps.notificationsLater(app)
        val settings = openSettings(app)
        // The doctor entry's container is gone from the settings for this module.
        assertEquals(View.GONE, (settings.mBinding as VehicleSettingBinding2).flContainer.visibility)
        app.back()

        val develop = DevelopSteps.openDevelopSettings(app, main)
        DevelopSteps.tapEntry(app, develop, "ble_doctor")
        val doctor = app.waitFor { app.activity as? NetworkBleDoctorActivity }
        app.tap(doctor.getString(R.string.ble_doctor_start))
        app.waitFor { app.toast()?.takeIf { it == "诊断失败" } }
        assertEquals("开始", doctor.mBinding!!.actionText.text.toString())
        assertTrue(app.server.signalReports("SN20240001").isEmpty())
    }

    /** The settings' doctor entry (opened from the home page in front), then the guide's button; answers the doctor screen. */
    private fun openDoctor(settings: VehicleSettingActivity = openSettings(app)): NetworkBleDoctorActivity {
        // The entry container is shown only after the settings load. Tapping earlier would miss
        // it.
        app.waitFor { (settings.mBinding as VehicleSettingBinding2).flContainer.takeIf { it.isShown } }
        app.tap(settings.getString(R.string.setting_ble_doctor))
        val guide = app.waitFor { app.activity as? NetworkBleDoctorGuideActivity }
        app.tap(guide.getString(R.string.ble_doctor_guide_next))
        return app.waitFor { app.activity as? NetworkBleDoctorActivity }
    }
}
