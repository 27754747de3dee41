/*
 * Each test logs in, goes through Mine and settings to the unregister page, and taps its
 * keep-going button. The server's account record and its log of received logoff requests show
 * whether a deletion happened. In the bound and frozen cases the flow stops at a dialog before any
 * logoff request; the bound case then unbinds through the vehicle settings and deletes again.
 */
package com.quariria.nokey.account

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.nokey.account.AccountSteps.open
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity
import com.quariria.nokey.ui.setting.openSettings
import com.quariria.nokey.ui.setting.showsNoVehicle
import com.quariria.nokey.ui.user.UserSettingActivity
import com.quariria.nokey.ui.user.UserUnRegistActivity
import com.quariria.nokey.ui.user.UserUnRegistSuccessActivity
import com.quariria.nokey.ui.vehicle.tapPage
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J5: deleting the account from the settings. */
@RunWith(AndroidHost::class)
class DeleteAccountTest {
    private val app = AppSession()

    @Before
    fun login() {
        app.start()
        app.login(PHONE)
    }

    @After
    fun stop() = app.stop()

    /**
     * This goes through the Mine tab every time, so it also works after the vehicle tab has been
     * selected.
     */
    private fun unregisterPage(): UserUnRegistActivity {
        mine(app)
        val settings = open<UserSettingActivity>(app, "设置")
        return open<UserUnRegistActivity>(app, settings.getString(R.string.user_setting_delete_account))
    }

    /** An account without vehicles: confirmed, the server removes it, the success page leads to the login screen. */
    @Test
    fun deletesTheAccount() {
        val page = unregisterPage()
        app.tap(page.getString(R.string.un_regist_keep_go))
        app.tap(page.getString(R.string.un_regist_keep_go))  // confirmed in the dialog
        val done = app.waitFor { app.activity as? UserUnRegistSuccessActivity }
        // By the time the success page shows, the server has dropped the account and the local
        // user info is no longer valid.
        assertNull(app.server.account(PHONE))
        assertFalse(UserInfo.isValid())
        app.tap(done.getString(R.string.un_regist_success_confirm))
        app.waitFor { app.activity as? LoginActivity }
    }

    /** The owner of a bound vehicle is told to unbind it first; nothing is asked of the server. Unbound, the account goes. */
    @Test
    fun anOwnerOfABoundVehicleMustUnbindItFirst() {
        AccountSteps.bindVehicle(app)
        val page = unregisterPage()
        app.tap(page.getString(R.string.un_regist_keep_go))
        assertTrue("账号名下有车辆尚未解绑，请先解绑后再试" in app.texts(app.dialog()!!.window!!.decorView))
        // The server's request log shows the refusal came before any logoff request left the
        // phone.
        assertTrue(app.server.received("user/a/v1/logoff").isEmpty())
        assertNotNull(app.server.account(PHONE))

        app.tap(page.getString(R.string.dialog_i_know))
        // Two backs leave the unregister and settings pages, which brings back the main page where
        // the vehicle tab can be selected.
        app.back()
        app.back()
        app.tapPage(page.getString(R.string.tab_vehicle))
        app.tap(openSettings(app).getString(R.string.action_unbind))
        val unbind = app.waitFor { app.activity as? VehicleSettingUnbindActivity }
        // The unbind code is read from the server once issued and typed into the input; idling
        // lets the change take effect before the confirm tap.
        unbind.mBinding!!.inputText.setText(app.waitFor { app.server.captcha(PHONE, "app_unbind") })
        app.idle()
        app.tapPage(unbind.getString(R.string.unbind_confirm))
        // showsNoVehicle gives a Boolean; takeIf turns false into null, so waitFor keeps polling.
        app.waitFor { showsNoVehicle(app).takeIf { it } }
        val again = unregisterPage()  // the Mine tab, once the home page's loading box is gone
        app.tap(again.getString(R.string.un_regist_keep_go))
        app.tap(again.getString(R.string.un_regist_keep_go))
        app.waitFor { app.activity as? UserUnRegistSuccessActivity }
        assertNull(app.server.account(PHONE))
    }

    /** A vehicle the maker froze: its owner is told to wait for it to be thawed (before being told to unbind it). */
    @Test
    fun anOwnerOfAFrozenVehicleMustWait() {
        // The server record is created before the bind, so restrictVehicle has a vehicle to mark.
        app.server.addVehicle("SN20240001", "13572468", "LSVAB2BM5KN123456", "AA:BB:CC:00:11:22")  // as bindVehicle makes it
        app.server.restrictVehicle("SN20240001", true, false)
        AccountSteps.bindVehicle(app)
        val page = unregisterPage()
        app.tap(page.getString(R.string.un_regist_keep_go))
        assertTrue("账号名下有车辆处于冻结状态，请等待解冻后再试" in app.texts(app.dialog()!!.window!!.decorView))
        assertTrue(app.server.received("user/a/v1/logoff").isEmpty())
    }
}
