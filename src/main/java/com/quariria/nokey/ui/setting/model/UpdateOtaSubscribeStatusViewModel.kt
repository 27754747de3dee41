/*
 * Tracks the selected vehicle's condition for the OTA subscribe status screen and starts an OTA
 * upgrade. Condition data, either from events arriving through the listener or from the last
 * cached event fetched by loadCondition, is applied to one shared VehicleCondition.
 * localSchemaData and vehicleMovingData are derived from it, and moving is forced to false
 * whenever local schema is true. sendUpdate asks the repository to upgrade and reports each
 * outcome as a numbered Message.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.utils.InjectorUtil
import kotlinx.coroutines.delay

class UpdateOtaSubscribeStatusViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.vehicleRepository
    }
    val ota4GData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()

    internal val vehicleCondition = VehicleCondition()
    internal val vehicleMovingData = CustomSingleLiveData<Boolean>()
    internal val localSchemaData = CustomSingleLiveData<Boolean>()

    private val vehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey() = "update_ota_subscribe_status_fragment"

        override fun handleEvent(event: VehicleEvent): Boolean {
            // Events for any vehicle other than App.selectSn are ignored. handleEvent returns
            // false on both paths, including after a ConditionEvent is dispatched.
            if (event.sn != App.selectSn) {
                return false
            }
            runOnUI {
                // Event types other than ConditionEvent fall through this when and do nothing.
                when (event) {
                    is ConditionEvent -> {
                        handleConditionEvent(event)
                    }
                }
            }
            return false

        }

    }

    fun getVehicleEventListener() = vehicleEventListener

    fun handleConditionEvent(event: ConditionEvent?) {
        if (event == null) {
            return
        }
        vehicleCondition.updateCondition(event.data)
        val isLocalSchema = vehicleCondition.isLocalSchema()
        localSchemaData.setValueData(isLocalSchema)
        // For example, local schema true with the vehicle moving publishes moving as false.
        vehicleMovingData.setValueData(!isLocalSchema && vehicleCondition.isVehicleMoving())
        // updateCommandState runs only on this event path, not in loadCondition.
        vehicleCondition.updateCommandState()
    }

    /**
     * The result is nullable, so callers must handle a missing value.
     */
    fun isLocalSchema(): Boolean? {
        return localSchemaData.value
    }

    fun isMoving(): Boolean? {
        return vehicleMovingData.value
    }

    fun loadCondition(sn:String?) {
        // A null or empty serial number returns without touching any state.
        if (null == sn || sn.isEmpty()) {
            return
        }
        launchSingle {
            // 获取最后一次状态
            val lastConditionEvent =
                VehicleConditionEventSource.INSTANCE.getLastEvent(sn)
                    ?: return@launchSingle
            val vehicle = vehicleRepository.getUseVehicle()
            // The repository's in-use vehicle is bound before the cached data is applied.
            vehicleCondition.bindVehicle(vehicle)
            vehicleCondition.updateCondition(lastConditionEvent.data)
            val isSchema = vehicleCondition.isLocalSchema()
            localSchemaData.setValueData(isSchema)
            vehicleMovingData.setValueData(!isSchema && vehicleCondition.isVehicleMoving())
        }
    }

    /**
     * 发起ota升级
     */
    fun sendUpdate(sn:String,taskId:Int){

        launchGo(block = {
            if (vehicleRepository.otaUpgrade(sn, taskId)){
                //ota开始
                sendMessage(Message(87))
            }else{
                // A false result sends message 9, the same message as an isOtaFail error.
                sendMessage(Message(9))
            }
        }, err = { error ->
            showToast(error.errMsg)
            delay(1000)
            if (error.isOtaUpgrading){
                // An error saying an upgrade is already running sends 87, the same message as a
                // successful start.
                sendMessage(Message(87))
            }else if (error.isOtaFail){
                sendMessage(Message(9))
            }else if (error.isOtaError || error.isOtaCancel || error.isOtaTaskFinished||error.isOtaVersionIsNewest
            ){
                //重新获取版本
                sendMessage(Message(19))
            }
        },isShowDialog = true)
    }
}
