package com.quariria.nokey.ui.setting

import android.app.Activity
import app.databinding.VehicleSettingBinding2
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.keypair.KeyPairActivity
import com.quariria.nokey.ui.keypair.KeyPairGuideActivity
import com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity
import com.quariria.stub.vehicle.StubVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J22: the key study its maker set up for the vehicle, from its settings, over BLE with the vehicle near. */
@RunWith(AndroidHost::class)
class KeyPairTest {
    private val app = AppSession()
    private lateinit var vehicle: StubVehicle

    @After
    fun stop() = app.stop()

    /** Binds the vehicle, has it [near], lets the maker set its study of [type] and opens the study from its settings. */
    private fun <T : Activity> openStudy(type: Int, code: String, screen: Class<T>, near: Boolean = true): T {
        app.start()
        app.login()
        app.bindVehicle()
        if (near) vehicle = app.vehicleNearby().apply { pin = "20240613" }
        app.server.offerKeyStudy("SN20240001", type, code)
        val settings = openSettings(app).mBinding as VehicleSettingBinding2
        app.waitFor { settings.mKeyStudyButton.takeIf { it.isShown } }.performClick()
        return app.waitFor { app.activity.takeIf { screen.isInstance(it) }?.let { screen.cast(it) } }
    }

    @Test
    fun commercialStudyMatchesThePoweredVehicle() {
        val study = openStudy(1, "", VehicleKeyStudyActivity::class.java)
        vehicle.engineOn = true
        vehicle.report()
        app.waitFor { study.viewModel?.powerIsONData?.value?.takeIf { it } }
        study.mBinding!!.firstText.performClick()
        app.waitFor { app.toast()?.takeIf { it == "匹配成功" } }
        assertTrue(vehicle.keyStudied)
    }

    /** The study needs the vehicle powered on, and the power the vehicle reads must be its model's. */
    @Test
    fun commercialStudyRefusesAnUnpoweredVehicleAndAnotherPower() {
        val study = openStudy(1, "", VehicleKeyStudyActivity::class.java)
        study.mBinding!!.firstText.performClick()
        app.waitFor { app.toast()?.takeIf { it == "学习失败，请稍后再试" } }

        vehicle.engineOn = true
        vehicle.electric = true
        vehicle.report()
        app.waitFor { study.viewModel?.powerIsONData?.value?.takeIf { it } }
        study.mBinding!!.firstText.performClick()
        app.waitFor { app.toast()?.takeIf { it == study.getString(R.string.check_study_key_failed) } }
        assertEquals(1, app.server.received("vehicle/a/v1/isSamePowerOfVehicle").size)
        assertFalse(vehicle.keyStudied)
    }

    @Test
    fun openPairingSetsTheModelAndHandsBackWhatTheAdapterRead() {
        val pair = openStudy(2, "3", KeyPairActivity::class.java)
        app.waitFor { "Quariria BLE".takeIf { it in app.texts() } }
        pair.mBinding!!.titleText.performClick()
        app.waitFor { app.activity as? KeyPairGuideActivity }
        val done = app.waitFor { app.activity as? KeyPairResultSuccessActivity }
        assertEquals(3, vehicle.vehicleModel.toInt())
        assertTrue(vehicle.keyStudied)

        done.mBinding!!.tvTitle.performClick()
        app.waitFor { app.toast()?.takeIf { it == done.getString(R.string.key_pair_result_success_page_tips) } }
        app.waitFor { app.activity as? VehicleSettingActivity }
    }

    /** Without the vehicle near the pairing does not start. */
    @Test
    fun openPairingNeedsTheVehicleNear() {
        val pair = openStudy(2, "3", KeyPairActivity::class.java, near = false)
        pair.mBinding!!.titleText.performClick()
        app.waitFor { app.toast()?.takeIf { it == pair.getString(R.string.no_ble_message) } }
        assertTrue(app.idle(1000) === pair)
    }

    @Test
    fun ccPairingTakesTheVehiclePin() {
        val pair = openStudy(3, "", KeyPairForCCActivity::class.java)
        assertFalse(pair.mBinding!!.confirmText.isEnabled)
        pair.mBinding!!.inputEdit.setText("20240613")
        app.waitFor { pair.mBinding!!.confirmText.takeIf { it.isEnabled } }.performClick()  // start, once 8 digits are typed
        app.waitFor { (app.activity as? KeyPairForCCResultActivity)?.takeIf { pair.getString(R.string.key_pair_result_success_tips) in app.texts() } }
        assertTrue(vehicle.keyStudied)
        app.tap(pair.getString(R.string.key_pair_cc_success_btn))
        app.waitFor { app.activity as? MainPageActivity }
    }

    /** A wrong PIN ends on the failure page, whose retry goes back; a vehicle paired before refuses with a notice. */
    @Test
    fun ccPairingRefusesAWrongPinAndAPairedVehicle() {
        val pair = openStudy(3, "", KeyPairForCCActivity::class.java)
        pair.mBinding!!.inputEdit.setText("20240614")
        pair.mBinding!!.confirmText.performClick()
        val failed = app.waitFor { (app.activity as? KeyPairForCCResultActivity)?.takeIf { it.getString(R.string.key_pair_cc_failed_tips) in app.texts() } }
        assertFalse(vehicle.keyStudied)
        failed.mBinding!!.textView2.performClick()
        app.waitFor { pair.takeIf { app.activity === it } }

        vehicle.keyStudied = true
        app.idle(1000)  // the start button takes one tap a second
        pair.mBinding!!.inputEdit.setText("20240613")
        pair.mBinding!!.confirmText.performClick()
        app.waitFor { app.toast()?.takeIf { it == pair.getString(R.string.Key_pair_cc_already_study) } }
        assertTrue(app.activity === pair)
    }
}
