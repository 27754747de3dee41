/*
 * Holds the state for binding a vehicle: the entered serial number, the PIN, the chosen model id
 * and the grouped model list offered for selection. refreshVehicleModelList loads the groups for
 * vehicleSN, optionally pre-marks one model, and replaces items. A click marks that model, stores
 * its id, traces an event and posts a message. getOtaDetailStatus must come after a model is
 * chosen, because it reads vehicleModelId with !!.
 */
package com.quariria.nokey.ui.bind

import androidx.lifecycle.MutableLiveData
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.net.response.VehicleModelBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.utils.InjectorUtil

class VehicleBindViewModel : AppViewModel() {
    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    val vehicleSN = MutableLiveData("")
    val vehicleModelId = CustomMutableLiveData<String>()
    val vehiclePIN = MutableLiveData("")

    val items = mutableListOf<VehicleModelGroupBean>()

    /**
     * Walks every group, so the selected flag ends up set only on models whose id matches the
     * clicked one.
     */
    private fun refreshSelectItem(selectItem: VehicleModelBean) {
        items.forEach {
            it.vehicleModelList?.forEach { item ->
                item.selected = item.vehicleModelId == selectItem.vehicleModelId
            }
        }
        sendMessage(Message(16))
    }

    fun getOtaDetailStatus(sn: String) {
        launchGo({
            val result = vehicleRepository.getOtaDetailStatus(sn, vehicleModelId.value!!)
            // A false result ends the call silently, without refreshing the vehicle list or
            // sending a message.
            if (!result){
                return@launchGo
            }
            vehicleRepository.refreshVehicleList()
            sendMessage(Message(8))
        }, { e ->
            showErrorResult(e.errMsg)
        }, isShowDialog = true)
    }

    fun refreshVehicleModelList(selectModel: String?) {
        launchGo({
            val vehicleModelList = vehicleRepository.getVehicleModelList(vehicleSN.value!!)
            // A null list and an empty list both count as failure, and items is left unchanged.
            if ((vehicleModelList?.size ?: 0) == 0) {
                showErrorResult(getString(R.string.try_again_cause_of_error))
            } else {
                if (items.size > 0) {
                    items.clear()
                }
                // With a null or empty selectModel, the selected flags stay as the repository
                // returned them.
                if (!selectModel.isNullOrEmpty()) {
                    vehicleModelList?.forEach {
                        it.vehicleModelList?.forEach { bean ->
                            bean.selected = bean.vehicleModelId == selectModel
                        }
                    }
                }
                // The !! cannot fail here, because the size check above excluded null.
                items.addAll(vehicleModelList!!)
                sendMessage(Message(16))
            }
        })
    }

    interface OnItemClickListener {
        fun onItemClick(item: VehicleModelBean)
    }

    val itemOnClickListener = object : OnItemClickListener {
        override fun onItemClick(item: VehicleModelBean) {
            refreshSelectItem(item)
            // The id is stored before message 64 is sent, so the message and vehicleModelId carry
            // the same value.
            vehicleModelId.setValueData(item.vehicleModelId)
            DiTing.INSTANCE.traceEvent(
                3039,
                mutableListOf(
                    item.vehicleModelId,
                    item.vehicleModelName
                )
            )
            sendMessage(Message(64, item.vehicleModelId))
        }

    }
}
