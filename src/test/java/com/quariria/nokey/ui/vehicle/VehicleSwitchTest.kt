/*
 * Binds a second vehicle beside the default one and checks the two ways of handling several. The
 * vehicle name on the home page opens a selection list that changes the current vehicle and sends
 * the server the key's role. The Mine tab's management list opens a frozen vehicle's settings,
 * whose delete removes it through the server's hide request.
 */
package com.quariria.nokey.ui.vehicle

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.control.VehicleSelectListActivity
import com.quariria.nokey.ui.list.VehicleManageListActivity
import com.quariria.nokey.ui.setting.VehicleSettingActivity
import com.quariria.nokey.ui.v2.control.VehicleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J16: with two vehicles bound, the list the vehicle name opens switches the current one; the Mine tab's vehicle management lists them and deletes one. */
@RunWith(AndroidHost::class)
class VehicleSwitchTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /** Binds "My car", then "Other car" through the vehicle list's add button; the home page shows the second. */
    private fun twoVehicles(): VehicleFragment {
        // The first vehicle comes from the default binding; the second gets its own serial, PIN,
        // VIN and MAC, so the two share none of them.
        session.startWithVehicle()
        session.bindVehicle(sn = "SN20240002", name = "Other car", pin = "24681357", vin = "LSVAB2BM5KN654321", mac = "AA:BB:CC:00:11:33")
        return session.vehiclePage()
    }

    @Test
    fun switchesTheCurrentVehicle() {
        val page = twoVehicles()
        session.idle(1000)  // the name takes a second tap a second later
        // The name shown is that of the current vehicle, the one bound last; tapping it opens the
        // selection list.
        session.tapPage("Other car")
        // The list is ready once it shows the other vehicle's name.
        session.waitFor { (session.activity as? VehicleSelectListActivity)?.takeIf { "My car" in session.texts() } }
        session.tap("My car")
        session.waitFor { (session.activity as? MainPageActivity)?.takeIf { "My car" in session.texts() } }
        assertFalse("Other car" in session.texts())
        // The view model's selected serial follows the choice.
        assertEquals("SN20240001", page.viewModel.selectVehicleSn)
        // The role of the key the server holds for the chosen vehicle; single() fails unless there
        // is exactly one key.
        val role = session.server.keys("SN20240001").single()["roleId"]
        // The role must appear quoted, as a JSON string, in the last setCurrentVehicle request.
        assertTrue("\"$role\"" in session.server.received("vehicle/a/v1/setCurrentVehicle").last().body)
    }

    /** A vehicle its maker froze is no longer its owner's to unbind: its settings offer to delete it, and the list drops it. */
    @Test
    fun listsTheVehiclesAndDeletesAFrozenOne() {
        twoVehicles()
        // Only the first vehicle is frozen; the second stays usable and must stay listed.
        session.server.restrictVehicle("SN20240001", true, false)
        AccountSteps.mine(session)
        // The management entry is found by its shown text, a literal here rather than a string
        // resource.
        session.tapShown("车辆管理")
        val manage = session.waitFor { (session.activity as? VehicleManageListActivity)?.takeIf { session.texts().containsAll(listOf("My car", "Other car")) } }
        session.tap("My car")
        // The settings page is awaited until it offers delete, which the frozen vehicle gets.
        val settings = session.waitFor { (session.activity as? VehicleSettingActivity)?.takeIf { it.getString(R.string.action_delete) in session.texts() } }
        session.tap(settings.getString(R.string.action_delete))
        // The delete asks for confirmation first.
        session.tap(settings.getString(R.string.sure))
        // Back on the same management list instance, with the deleted row gone.
        session.waitFor { manage.takeIf { session.activity === it && "My car" !in session.texts() } }
        assertTrue("Other car" in session.texts())
        // Exactly one hide request, so the deletion reaches the server once.
        assertEquals(1, session.server.received("vehicle/a/v1/hide").size)
    }
}
