/*
 * Checks the empty home that a logged-in user with no bound vehicle sees. emptyHome reaches the
 * VehicleEmptyFragment nested under the home fragment. opens taps one entry, lets the test inspect
 * the activity it started, then returns to the main page so the next entry can be tapped. The
 * second test follows the camera permission request that the scan entry makes and answers it with
 * a denial by hand.
 */
package com.quariria.nokey.ui.vehicle

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.guide.GuideFunctionActivity
import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J10: a user without a vehicle sees the empty home, whose entries open binding, the models page and the guides. */
@RunWith(AndroidHost::class)
class VehicleEmptyHomeTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    private fun emptyHome(): VehicleEmptyFragment {
        session.start()
        // login answers the main activity; the home fragment is found by its tag, and the cast
        // fails if another fragment holds that tag.
        val home = session.login().supportFragmentManager.findFragmentByTag("vehicle_home_fragment") as VehicleHomeFragment
        // The empty fragment is a child of the home fragment and is added after login, so it is
        // polled for rather than read once.
        return session.waitFor { home.childFragmentManager.fragments.filterIsInstance<VehicleEmptyFragment>().firstOrNull() }
    }

    /** Taps the entry showing [word], checks the screen it opened, and goes back to the home page. */
    private fun opens(word: Int, check: (Activity) -> Unit) {
        val screen = session.tap(session.activity.getString(word))
        check(screen)
        // The opened screen is finished, and idle() must answer the main page again, or the next
        // opens call would tap on the wrong screen.
        screen.finish()
        assertTrue(session.idle() is MainPageActivity)
    }

    @Test
    fun entriesOpenBindingModelsAndGuides() {
        emptyHome()
        // The camera is granted up front, so the binding entry opens the scanner directly; the
        // other test covers the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        opens(R.string.binding_vehicle) { assertTrue(it is VehicleQRCodeScanActivity) }
        opens(R.string.support_vehicle_models) {
            assertTrue(it is SimpleWebActivity)
            assertEquals(Constant.URL.supportModelList, it.intent.webUrl)
        }
        // Each guide title is paired with the page_type extra its screen must get: hardware 2,
        // safety 1, software 3. A missing extra reads as 0 and fails.
        for ((entry, type) in listOf(R.string.guide_function_title_hardware to 2, R.string.guide_function_title_safety to 1,
                R.string.guide_function_title_software to 3)) {
            opens(entry) {
                assertTrue(it is GuideFunctionActivity)
                assertEquals(type, it.intent.getIntExtra("page_type", 0))
            }
        }
    }

    @Test
    fun cameraRefusedLeavesTheScannerClosed() {
        val empty = emptyHome()
        val main = empty.requireActivity()
        // The camera is not granted in this test, so the scan entry must ask for it.
        session.tap(main.getString(R.string.vehicle_empty_scan_hint))
        // the system's permission screen asks; the user denies
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, session.otherApps.last().action)
        // lastRequestedPermission holds the request code and permissions the activity asked for,
        // which are needed to answer that exact request.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        // -1 is PackageManager.PERMISSION_DENIED; the test delivers the denial itself through the
        // activity's callback.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        // Still on the main page, so the scanner never opened.
        assertTrue(session.idle() is MainPageActivity)
        assertEquals(main.getString(R.string.permission_apply_camera), session.toast())
    }
}
