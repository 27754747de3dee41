/*
 * Refreshes the vehicle list in the background with no dialog, and sends Message(8) from the third
 * callback given to launchGo.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

class VehicleEmptyViewModel : AppViewModel() {
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    fun getVehicleList() {
        launchGo({
            vehicleRepository.refreshVehicleList()
        },{

        },{
            sendMessage(Message(8))
        }, false)
    }
}
