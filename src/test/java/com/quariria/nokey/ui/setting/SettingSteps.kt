/*
 * Shared helpers for the settings tests, working on whichever activity is in front of the
 * AppSession. openSettings waits for the home page's vehicle card. It taps the settings item
 * there, then answers the settings page only once its view model holds the vehicle config.
 * showsNoVehicle checks the home fragment's children for the empty-vehicle page.
 */
package com.quariria.nokey.ui.setting

import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment
import com.quariria.nokey.ui.vehicle.tapPage

/** Opens the vehicle settings from the home page in front; answers them once the vehicle and its switches are loaded. */
fun openSettings(app: AppSession): VehicleSettingActivity {
    // The card's settings item must be shown before tapPage, or the tap finds nothing.
    app.waitFor { app.activity.findViewById<View>(R.id.item_control_setting_vehicle)?.takeIf { it.isShown } }
    app.tapPage(app.activity.getString(R.string.vehicle_card_settings))
    // Answering earlier would let callers read switches and texts before the config has loaded.
    return app.waitFor { (app.activity as? VehicleSettingActivity)?.takeIf { it.viewModel?.vehicleConfig?.value != null } }
}

/** Whether the home page in front shows the page of an account without vehicles. */
fun showsNoVehicle(app: AppSession): Boolean = (app.activity as? MainPageActivity)?.supportFragmentManager
    ?.findFragmentByTag("vehicle_home_fragment")?.childFragmentManager?.fragments?.any { it is VehicleEmptyFragment && it.isAdded } == true
