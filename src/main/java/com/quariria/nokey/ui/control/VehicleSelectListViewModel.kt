/*
 * Lets the user switch the current vehicle and loads the vehicle list from the remote source.
 * changeVehicle looks up a vehicle by sn, makes it current, flags it in the local list and posts
 * message code 8. loadRemoteVehicleList replaces items with the fetched list and posts code 19
 * from its third block.
 */
package com.quariria.nokey.ui.control

import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

class VehicleSelectListViewModel : AppViewModel() {
    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    private val localVehicleListData: CustomMutableLiveData<MutableList<VehicleListBean>?> = CustomMutableLiveData()


    val items: MutableList<VehicleListBean> = mutableListOf()


    fun changeVehicle(sn: String) {
        launchGo({
            // A null lookup or a false setCurrentVehicle shows the same toast and ends the
            // coroutine before any local change or message.
            val newVehicle = vehicleRepository.getNewVehicle(sn) ?: kotlin.run {
                showToast("切换失败，请重试")
                return@launchGo
            }

            if (!vehicleRepository.setCurrentVehicle(newVehicle.roleId)) {
                showToast("切换失败，请重试")
                return@launchGo
            } else {
                // Mark only the newly selected vehicle as selected in the local list
                vehicleRepository.getLocalVehicleList()?.let {
                    if (it.isNotEmpty()) {
                        // With local roleIds A, B, C and new roleId B, only B ends selected, so a
                        // previous selection is cleared.
                        it.forEach { vehicle ->
                            vehicle.selected = vehicle.roleId == newVehicle.roleId
                        }
                        vehicleRepository.updateLocalVehicleList(it)
                    }
                }
                sendMessage(Message(code = 8, msg = newVehicle.sn))
            }

        }

        )
    }

    fun loadRemoteVehicleList() {
        launchGo({
            val vehicleListBeans = vehicleRepository.getRemoteVehicleList()
            if (vehicleListBeans != null && vehicleListBeans.isNotEmpty()) {
                localVehicleListData.setValueData(vehicleListBeans.toMutableList())
                // Clearing first keeps items equal to the latest remote list instead of appending
                // duplicates; null or empty results leave it untouched.
                if(items.isNotEmpty()){
                    items.clear()
                }
                items.addAll(vehicleListBeans)
            }

        }, {
            showInfoResult(
                it.description
            )
        }, {
            sendMessage(Message(code = 19))
        }, false)
    }

    interface OnItemClickListener {
        fun onItemClick(item: VehicleListBean)
    }
}
