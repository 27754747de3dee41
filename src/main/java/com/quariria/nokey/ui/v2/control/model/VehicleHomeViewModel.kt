/*
 * Keeps the app-wide hasVehicleData flag in line with the repository's vehicle count.
 * refreshVehicleList refreshes behind a dialog and then recounts, while getVehicleListSize only
 * recounts.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

class VehicleHomeViewModel : AppViewModel() {
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    fun getVehicleListSize(formRefresh: Boolean? = false) {
        launchSingle {
            val count = vehicleRepository.getVehicleCount()

            App.instance().hasVehicleData.setValueData(count>0)

            // Only an explicit false sends Message(8); the refresh path passes true, and null also
            // skips it.
            if (formRefresh == false) {
                sendMessage(Message(8))
            }
        }
    }

    /**
     * A flag that was never set counts as having vehicles.
     */
    fun hasNoVehicle() = App.instance().hasVehicleData.value==false


    /**
     * refresh the vehicle list, then update the vehicle count
     */
    fun refreshVehicleList() {
        launchGo({
            vehicleRepository.refreshVehicleList()
            getVehicleListSize(true)
        }, isShowDialog = true)
    }
}
