/*
 * Fetches the vehicle count inside launchSingle and publishes whether it is above zero to App's
 * hasVehicleData.
 */
package com.quariria.nokey.ui.splash

import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

class SplashPageViewModule : AppViewModel() {
    /**
     * Created on first access through InjectorUtil.
     */
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    fun getVehicleListSize() {
        launchSingle {
            val data = vehicleRepository.getVehicleCount()
            App.instance().hasVehicleData.setValueData(data > 0)
        }
    }
}
