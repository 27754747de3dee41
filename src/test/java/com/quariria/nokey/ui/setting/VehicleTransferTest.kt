package com.quariria.nokey.ui.setting

import app.databinding.VehicleTransferBinding2
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.transfer.VehicleTransferActivity
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.data.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J21: handing the vehicle over to another phone, which confirms it with the SMS code the server sent there. */
@RunWith(AndroidHost::class)
class VehicleTransferTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    @Test
    fun transfersTheVehicleToAnotherPhoneWithItsSmsCode() {
        app.start()
        app.login()
        app.bindVehicle(sn = "SN20240001", name = "Blue car")
        app.tap(openSettings(app).getString(R.string.transfer_vehicle_title_txt))
        val transfer = app.waitFor { app.activity as? VehicleTransferActivity }
        val screen = transfer.mBinding as VehicleTransferBinding2
        app.waitFor { "Blue car".takeIf { it in app.texts() } }
        screen.inputEditText.setText("13900002222")
        app.idle()
        app.tap(transfer.getString(R.string.get_captcha))
        screen.captchaEdit.setText(app.waitFor { app.server.captcha("13900002222", "app_transfer") })
        app.idle()
        app.tapPage(transfer.getString(R.string.transfer_confirm))  // once the code request's loading box is gone
        app.tap(transfer.getString(R.string.sure))
        app.waitFor { app.activity as? MainPageActivity }
        assertEquals("转移成功", app.toast())
        // the list the server gives this phone now has the vehicle as transferred
        val listed = runBlocking { XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId) }
        assertEquals(listOf("SN20240001"), listed.map { it.sn })
        assertTrue(listed[0].isTransferred())
    }

    /** Next needs a mobile number and a 6-digit code; the owner's own number is refused by the server. */
    @Test
    fun anInvalidOrOwnNumberIsRefused() {
        app.start()
        app.login("13800001111")
        app.bindVehicle(sn = "SN20240001", name = "Blue car")
        app.tap(openSettings(app).getString(R.string.transfer_vehicle_title_txt))
        val transfer = app.waitFor { app.activity as? VehicleTransferActivity }
        val screen = transfer.mBinding as VehicleTransferBinding2
        screen.inputEditText.setText("1380000")
        app.idle()
        assertFalse(screen.primaryText.isEnabled)
        assertFalse(screen.titleView.nextTitle.isEnabled)

        screen.inputEditText.setText("13800001111")
        app.idle()
        app.tap(transfer.getString(R.string.get_captcha))
        screen.captchaEdit.setText(app.waitFor { app.server.captcha("13800001111", "app_transfer") })
        app.idle()
        assertTrue(screen.titleView.nextTitle.isEnabled)
        app.tapPage(transfer.getString(R.string.transfer_confirm))  // once the code request's loading box is gone
        app.tap(transfer.getString(R.string.sure))
        app.waitFor { app.toast()?.takeIf { "手机号码无效" in it } }
        assertTrue(app.activity === transfer)
        assertFalse(runBlocking { XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId) }.single().isTransferred())
    }
}
