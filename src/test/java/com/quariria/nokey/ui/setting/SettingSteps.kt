package com.quariria.nokey.ui.setting

import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.AppSession

/** Opens the vehicle settings from the home page in front; answers them once the vehicle and its switches are loaded. */
fun openSettings(app: AppSession): VehicleSettingActivity {
    app.waitFor { app.activity.findViewById<View>(R.id.item_control_setting_vehicle)?.takeIf { it.isShown } }.performClick()
    return app.waitFor { (app.activity as? VehicleSettingActivity)?.takeIf { it.viewModel?.vehicleConfig?.value != null } }
}
