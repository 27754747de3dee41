/*
 * Exercises the smart-unlock pages against a StubVehicle within BLE reach and against the
 * session's server: the switch, calibrating the unlock range across the hint, unlock, lock and
 * special screens, resetting it, and the refusals. smartLockPage gives the server the maker's
 * range for SN before the vehicle comes near, so the page's range query finds it. Each calibration
 * test calls switchOn before anything else. Every measurement takes the vehicle's rangePosition at
 * the moment of the tap, so the position is always set before the tap. Results are checked on both
 * ends: the vehicle's rangeData bytes and the range string the server keeps.
 */
package com.quariria.nokey.share

import android.content.Intent
import app.databinding.UserSettingRangeDataBinding
import app.databinding.VehicleSmartLockHomeBinding
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.share.ShareSteps.SN
import com.quariria.nokey.ui.develop.DevelopSteps
import com.quariria.nokey.ui.setting.range.UserCustomRangeActivity
import com.quariria.nokey.ui.user.UserSettingRangeDataActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomGuideActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomActivity
import com.quariria.nokey.ui.v2.control.VehicleSmartUnLockCustomSpecialActivity
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.stub.vehicle.StubVehicle
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J24: smart (proximity) unlock of the bound vehicle over BLE: the switch, the unlock range and its calibration. */
@RunWith(AndroidHost::class)
class SmartLockTest {
    private val app = AppSession()
    /**
     * The maker's range as five bytes; the string given to calibrateRange is expected to reach the
     * vehicle as exactly these.
     */
    private val base = byteArrayOf(10, 20, 30, 40, 50)

    @After
    fun stop() = app.stop()

    /** The vehicle page with the vehicle near, the maker's range kept by the server, the smart-lock page open. */
    private fun smartLockPage(): Pair<VehicleSmartLockHomeActivity, StubVehicle> {
        ShareSteps.vehiclePage(app)
        // Seeded before vehicleNearby, so the maker's range is already on the server when the page
        // asks for it.
        app.server.calibrateRange(SN, "0a141e2832")
        val vehicle = app.vehicleNearby()
        ShareSteps.notificationsLater(app)
        return ShareSteps.openSmartLockPage(app) to vehicle
    }

    /** Turns smart unlock on from the page in front: the switch asks first. */
    private fun switchOn(home: VehicleSmartLockHomeActivity) {
        val screen = home.mBinding as VehicleSmartLockHomeBinding
        app.tap(home.getString(R.string.set_unlock_title))
        // The confirmation text is read from the dialog's own window, which must be showing for
        // the tap that follows.
        assertTrue(home.getString(R.string.set_unlock_on_tips) in app.texts(app.dialog()!!.window!!.decorView))
        app.tap(home.getString(R.string.set_unlock_sure))
        // Returns only once the switch shows as on, which callers rely on before they check the
        // vehicle.
        app.waitFor { screen.switchButton.opened.takeIf { it } }
    }

    /** On in the vehicle after a question, with the maker's range sent to it; off without one. */
    @Test
    fun switchesSmartUnlockOnAndOff() {
        val (home, vehicle) = smartLockPage()
        val screen = home.mBinding as VehicleSmartLockHomeBinding
        assertFalse(screen.switchButton.opened)
        switchOn(home)
        assertTrue(vehicle.smartUnlock)
        // Turning the switch on also sends the maker's range, and the vehicle's bytes equal base
        // once it has arrived.
        app.waitFor { vehicle.rangeData.takeIf { it.contentEquals(base) } }
        // Waits out the debounce interval so the next tap on the same title is not treated as a
        // repeat of the first.
        ShareSteps.afterDebounce(app)
        // tapShown waits until the title is on screen again before tapping it.
        app.tapShown(home.getString(R.string.set_unlock_title))
        app.waitFor { (!screen.switchButton.opened).takeIf { it } }
        assertFalse(vehicle.smartUnlock)
    }

    /**
     * The hint counts down, the unlock position is measured, a lock position too close to it sends to the special
     * screen, which measures the unlock again and keeps the lock 7 above it; server and vehicle get the range and the
     * success page leads back, where the range is reset to the maker's.
     */
    @Test
    fun calibratesTheRangeScreenByScreenAndResetsIt() {
        val (home, vehicle) = smartLockPage()
        switchOn(home)
        app.waitFor { vehicle.rangeData.takeIf { it.contentEquals(base) } }
        // Calibration needs the maker's range loaded in the view model; the refusal test shows the
        // tap is turned down while it is null.
        app.waitFor { home.viewModel!!.defaultRangeData.value?.takeIf { it.contentEquals(base) } }
        app.tap(home.getString(R.string.smart_lock_calibrate))
        val hint = app.waitFor { app.activity as? VehicleSmartCustomHintActivity }
        // The countdown shows one of the seconds 1 to 6, depending on how much time has passed by
        // this check; after 6000 ms the start text appears.
        assertTrue((1..6).any { hint.getString(R.string.range_home_hint_star_time, it) in app.texts() })
        app.idle(6000)
        app.waitFor { hint.getString(R.string.range_home_hint_star).takeIf { it in app.texts() } }
        app.tap(hint.getString(R.string.range_home_hint_star))

        // Given a longer wait: the page counts as loaded only once no dialog is showing over it.
        val unlock = app.waitFor(40) { (app.activity as? VehicleSmartLockCustomActivity)?.takeIf { app.dialog() == null } }  // loaded
        vehicle.rangePosition = 35
        app.tap(unlock.getString(R.string.range_unlock_hint))
        val lock = app.waitFor { app.activity as? VehicleSmartUnLockCustomActivity }
        // 37 is only 2 above the unlock position of 35, and this lock position sends the flow to
        // the special screen instead of the success page.
        vehicle.rangePosition = 37
        app.tap(lock.getString(R.string.range_lock_hint))
        val special = app.waitFor { app.activity as? VehicleSmartUnLockCustomSpecialActivity }
        // The unlock position is measured again at 33, and the lock is kept 7 above it, at 40.
        // That gives the bytes 10, 20, 30, 33, 40, with the maker's first three kept.
        vehicle.rangePosition = 33
        app.tap(special.getString(R.string.range_unlock_hint))
        val success = app.waitFor { app.activity as? VehicleSmartCustomSuccessActivity }
        // The server keeps the same range as an upper-case hex string, and the vehicle keeps it as
        // the bytes checked next.
        assertEquals("0A141E2128", app.server.userRange(SN))
        assertArrayEquals(byteArrayOf(10, 20, 30, 33, 40), vehicle.rangeData)

        app.tap(success.getString(R.string.finish))
        val back = app.waitFor { app.activity as? VehicleSmartLockHomeActivity }
        // Waits for the maker's range to be loaded again on the returned page, because the reset
        // writes it back.
        app.waitFor { back.viewModel!!.defaultRangeData.value?.takeIf { it.contentEquals(base) } }
        app.tap(back.getString(R.string.smart_lock_reset))
        ShareSteps.afterDebounce(app)
        app.tap(back.getString(R.string.sure))
        // The reset asks for confirmation first; success is read from the toast, and then both
        // ends hold the maker's range again.
        app.waitFor { app.toast()?.takeIf { it == back.getString(R.string.range_set_hint_success) } }
        assertEquals("0A141E2832", app.server.userRange(SN))
        assertArrayEquals(base, vehicle.rangeData)
    }

    /** The title's guide leads to the unlock calibration of the vehicle shown, which measures it. */
    @Test
    fun guideLeadsToTheUnlockCalibration() {
        val (home, vehicle) = smartLockPage()
        switchOn(home)
        app.waitFor { home.viewModel!!.defaultRangeData.value?.takeIf { it.contentEquals(base) } }
        app.tap(home.getString(R.string.smart_lock_guide))
        val guide = app.waitFor { app.activity as? VehicleSmartCustomGuideActivity }
        app.tap(guide.getString(R.string.smart_custom_guide_next))
        val unlock = app.waitFor(40) { (app.activity as? VehicleSmartLockCustomActivity)?.takeIf { app.dialog() == null } }
        vehicle.rangePosition = 35
        app.tap(unlock.getString(R.string.range_unlock_hint))
        // Reaching the lock screen shows that the unlock measurement at 35 was taken.
        app.waitFor { app.activity as? VehicleSmartUnLockCustomActivity }
    }

    /** Away from the vehicle its smart-lock page does not open; without the maker's range the calibration is refused. */
    @Test
    fun refusesThePageAwayFromTheVehicleAndCalibrationWithoutTheMakersRange() {
        val main = ShareSteps.vehiclePage(app)
        app.tapPage(main.getString(R.string.vehicle_card_smart_lock))
        // Without vehicleNearby, the card only shows the remote-only error and the vehicle page
        // stays in front.
        assertEquals(main.getString(R.string.only_remote_connected_error_msg), app.toast())
        assertTrue(app.activity === main)

        app.vehicleNearby()
        ShareSteps.notificationsLater(app)
        val home = ShareSteps.openSmartLockPage(app)
        // Unlike smartLockPage, this test never gives the server a maker's range.
        switchOn(home)
        // the page's range query has answered: the server has no maker's range for the vehicle
        app.waitFor { home.takeIf { it.viewModel!!.defaultRangeData.value == null } }
        app.tap(home.getString(R.string.smart_lock_calibrate))
        app.waitFor { app.toast()?.takeIf { it == "数据错误" } }
        // After the refusal, the same home page instance is in front and no calibration screen has
        // opened.
        assertTrue(app.waitFor { app.activity as? VehicleSmartLockHomeActivity } === home)
    }

    /**
     * Developer options: the range page reads the vehicle's range, measures positions and writes them to the vehicle;
     * the custom range page (no screen opens it; started by its intent) resets the vehicle to the maker's range.
     */
    @Test
    fun developerRangePagesMeasureAndWriteTheVehicleRange() {
        val main = ShareSteps.vehiclePage(app)
        app.server.calibrateRange(SN, "0a141e2832")
        val vehicle = app.vehicleNearby()
        // The developer page reads the vehicle's own range, so rangeData is set to base here as
        // well as on the server.
        vehicle.rangeData = base
        ShareSteps.notificationsLater(app)
        DevelopSteps.tapEntry(app, DevelopSteps.openDevelopSettings(app, main), "distance_range")
        val page = app.waitFor { app.activity as? UserSettingRangeDataActivity }
        val screen = page.mBinding as UserSettingRangeDataBinding
        app.waitFor { "0 10 20 30 40 50".takeIf { it in app.texts() } }
        // the notice to turn the vehicle's smart lock on, once the loading that came after it is gone
        app.tapShown(page.getString(R.string.dialog_i_know))
        // Driver reads position 25 into the start field and lock reads 45 into the unit field.
        // Writing puts them at bytes 1 and 4, with zeros elsewhere, as the expected array shows.
        vehicle.rangePosition = 25
        app.tap(page.getString(R.string.distance_range_driver))
        app.waitFor { screen.rangeStartInput.text.toString().takeIf { it == "25" } }
        vehicle.rangePosition = 45
        app.tap(page.getString(R.string.distance_range_lock))
        app.waitFor { screen.rangeUnitInput.text.toString().takeIf { it == "45" } }
        app.tap(page.getString(R.string.distance_range_write))
        app.waitFor { app.toast()?.takeIf { it == "车端更新成功" } }
        assertArrayEquals(byteArrayOf(0, 25, 0, 0, 45), vehicle.rangeData)

        // The intent carries the sn extra the page reads, since it is started directly.
        page.startActivity(Intent(page, UserCustomRangeActivity::class.java).also { it.sn = SN })
        val custom = app.waitFor { app.activity as? UserCustomRangeActivity }
        // The maker's range is listed with two spaces before each value.
        app.waitFor { custom.getString(R.string.range_data_default, "  10  20  30  40  50").takeIf { it in app.texts() } }
        app.tap(custom.getString(R.string.custom_range_reset))
        app.waitFor { app.toast()?.takeIf { it == custom.getString(R.string.range_set_hint_success) } }
        // The reset restores base on the vehicle, overwriting the 0, 25, 0, 0, 45 written just
        // before.
        assertArrayEquals(base, vehicle.rangeData)
    }
}
