/*
 * Changes a vehicle's trunk setting. setSwitch sends the requested value to the repository's
 * config call; only on success does it update and persist the cached VehicleDetailBean, then it
 * sends code 8 with the requested state. A rejected call or a thrown error instead sends code 9
 * carrying the negated request.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.setTrunkSate
import com.quariria.nokey.utils.InjectorUtil

class VehicleSettingTrunkViewModel : AppViewModel() {

    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }
    /**
     * Should hold a value before setSwitch runs; if it is empty, a null sn goes to the config call
     * and setState does nothing.
     */
    val vehicleData = CustomMutableLiveData<VehicleDetailBean>()

    /**
     * Changes the bean inside vehicleData in place, then saves it.
     */
    private suspend fun setState(isOpen: Boolean) {
        vehicleData.value?.let {
            it.setTrunkSate(isOpen)
            vehicleRepository.updateVehicle(it)
        }
    }
    fun setSwitch(isOpen: Boolean) {
        launchGo({
            // Config item 4 holds the trunk setting
            if (vehicleRepository.setVehicleConfig(
                    vehicleData.value?.sn,
                    4,
                    if (isOpen) "1" else "0"
                )
            ) {
                setState(isOpen)
                sendMessage(
                    Message(
                        code = 8,
                        bool = isOpen
                    )
                )
            } else {
                sendMessage(
                    Message(
                        code = 9,
                        bool = !isOpen
                    )
                )
            }
        }, {
            // The error path sends the same failure message as a rejected call.
            sendMessage(
                Message(
                    code = 9,
                    bool = !isOpen
                )
            )
        })
    }

}
