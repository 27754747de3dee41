/*
 * Drives the unbind screen end to end through an AppSession. Each test starts the app, logs in,
 * binds one vehicle and walks from its settings to the unbind activity. It then types a code
 * matched against the one the stub server recorded for the phone under the "app_unbind" purpose.
 * The right-code test checks that the vehicle is gone from the home page, the local repository and
 * the app's bind state, and that the server got exactly one unbind request. The wrong-code test
 * checks that the screen and the stored vehicle stay. The session is stopped after every test.
 */
package com.quariria.nokey.ui.setting

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.nokey.utils.InjectorUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J20: unbinding the vehicle from its settings with the SMS code the server sent. */
@RunWith(AndroidHost::class)
class VehicleUnbindTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /**
     * Starts a fresh session, so it must be a test's first step. The activity it returns is waited
     * for until the unbind row has actually opened it, not assumed right after the tap.
     */
    private fun openUnbind(): VehicleSettingUnbindActivity {
        app.start()
        app.login()
        app.bindVehicle(sn = "SN20240001")
        val settings = openSettings(app)
        app.tap(settings.getString(R.string.action_unbind))
        return app.waitFor { app.activity as? VehicleSettingUnbindActivity }
    }

    @Test
    fun unbindsWithTheSmsCodeAndTheVehicleLeavesTheApp() {
        val unbind = openUnbind()
        app.waitFor { app.texts().firstOrNull { it.matches(Regex("重新发送（\\d+s）")) } }  // the code sent, the countdown runs
        // The stub server holds the captcha only after the app's send request reaches it, so the
        // waitFor also covers that request's round trip.
        unbind.mBinding!!.inputText.setText(app.waitFor { app.server.captcha("13800001111", "app_unbind") })
        app.idle()
        app.tapPage(unbind.getString(R.string.unbind_confirm))  // once the code request's loading box is gone
        // showsNoVehicle yields a Boolean. takeIf turns false into null, so waitFor keeps polling
        // until the home page really shows no vehicle.
        app.waitFor { showsNoVehicle(app).takeIf { it } }
        assertEquals("解绑成功", app.toast())
        app.tapShown(unbind.getString(R.string.binding_vehicle))  // the home page, no box over it
        app.waitFor { app.activity as? VehicleQRCodeScanActivity }
        assertEquals(0, runBlocking { InjectorUtil.getVehicleRepository().getVehicleCount() })
        assertFalse(App.instance().getVehicleBindState("SN20240001"))
        // Exactly one unbind call: a second request from the same tap would fail this count.
        assertEquals(1, app.server.received("vehicle/a/v2/unbind").size)
    }

    /** A code the server did not send is refused: the screen stays and so does the vehicle. */
    @Test
    fun aWrongCodeKeepsTheVehicle() {
        val unbind = openUnbind()
        val code = app.waitFor { app.server.captcha("13800001111", "app_unbind") }
        // Picks a code sure to differ from the one sent. If the server sent 000000 the test types
        // 111111; for any other code, for example 482913, it types 000000.
        unbind.mBinding!!.inputText.setText(if (code == "000000") "111111" else "000000")
        app.idle()
        app.tapPage(unbind.getString(R.string.unbind_confirm))  // once the code request's loading box is gone
        app.waitFor { app.toast()?.takeIf { "验证码错误" in it } }
        // Both the identity check and isFinishing are needed: the activity could still be in front
        // while it is already closing.
        assertTrue(app.activity === unbind && !unbind.isFinishing)
        assertEquals(1, runBlocking { InjectorUtil.getVehicleRepository().getVehicleCount() })
    }
}
