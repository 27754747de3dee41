/*
 * Shared OTA steps as extensions on AppSession: finding fragments of a type on the front activity,
 * waiting for a resumed one, and walking from the home page to the version-check screen. SN and
 * REMOTE_MODEL are the serial and the model name the OTA tests bind with.
 */
package com.quariria.nokey.ui.setting.ota

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dkey.patonkey.R
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.setting.UpdateOtaCheckVersionActivity
import com.quariria.nokey.ui.setting.VehicleSettingActivity
import com.quariria.nokey.ui.vehicle.tapPage

const val SN = "SN20240001"
const val REMOTE_MODEL = "Quariria BLE + 4G"

/** The fragments of the screen in front (and their children) of type [F]. */
fun <F : Fragment> AppSession.fragments(type: Class<F>): List<F> {
    // Recurses into each fragment's child manager, parent before its children, so fragments nested
    // inside other fragments are found too.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    // Expects the activity in front to be a FragmentActivity; the cast throws otherwise.
    return all((activity as FragmentActivity).supportFragmentManager).filterIsInstance(type)
}

/** Waits for a fragment of type [F] on the screen in front. */
fun <F : Fragment> AppSession.fragment(type: Class<F>): F = waitFor { fragments(type).firstOrNull { it.isResumed } }

/** From the home page in front: vehicle settings, then its firmware row; answers the version check once it shows its result. */
fun AppSession.openFirmwareCheck(): UpdateOtaCheckVersionActivity {
    // The settings item must be shown before tapping, so the home page has finished building its
    // vehicle card.
    waitFor { activity.findViewById<View>(R.id.item_control_setting_vehicle)?.takeIf { it.isShown } }
    tapPage(activity.getString(R.string.vehicle_card_settings))
    // Settings are awaited until their view model holds device data, so the firmware row is tapped
    // on a filled page.
    val settings = waitFor { (activity as? VehicleSettingActivity)?.takeIf { it.viewModel?.vehicleDeviceData?.value != null } }
    tap(settings.getString(R.string.firmware_version))
    // Returns only once the local device is known and no dialog is open, meaning the version check
    // has finished loading.
    return waitFor { (activity as? UpdateOtaCheckVersionActivity)?.takeIf { it.viewModel?.localDevice?.value != null && dialog() == null } }
}
