/*
 * Backs a mandatory OTA update dialog. It loads the vehicle in use and replays that vehicle's
 * latest condition event into local-mode and moving flags. It then schedules or starts OTA
 * upgrades through the repository and reports each outcome as a numbered Message.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData
import com.quariria.nokey.utils.InjectorUtil

class MustUpdateOtaViewModel : AppViewModel() {
    
    /**
     * Resolved from InjectorUtil on first access.
     */
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    val vehicleCondition = VehicleCondition()

    val nowVehicle = XVehicleItemLiveData()

    val ota4GBean = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()

    //车辆是否在移动中
    private val vehicleMovingData = CustomMutableLiveData<Boolean>()

    //是否处于本地模式
    private val localSchemaData = CustomMutableLiveData<Boolean>()

    val snStr: String
        get() = nowVehicle.sn

    val vehicleEventListener: VehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey(): String = "must_update_ota_dialog"

        override fun handleEvent(event: VehicleEvent): Boolean {
            // Events for vehicles other than App.selectSn are dropped. Matching events are also
            // answered with false at the end, after being handled.
            if (event.sn != App.selectSn) return false
            // Condition handling is posted through runOnUI instead of running on the caller's
            // thread.
            runOnUI {
                when (event) {
                    is ConditionEvent -> {
                        handleConditionEvent(event)
                    }
                }
            }
            return false
        }
    }

    /**
     * Ignores null, as when no last event is cached. In local mode the moving flag is forced to
     * false, so a moving vehicle in local mode reads as not moving. updateCommandState runs after
     * both flags are set.
     */
    fun handleConditionEvent(event: ConditionEvent?) {
        if (event == null) return
        vehicleCondition.updateCondition(event.data)
        localSchemaData.setValueData(vehicleCondition.isLocalSchema())
        vehicleMovingData.setValueData(
            if (vehicleCondition.isLocalSchema()) false else vehicleCondition.isVehicleMoving()
        )
        vehicleCondition.updateCommandState()
    }

    /**
     * Reads false while the flag is still unset.
     */
    fun isLocalSchemaMode(): Boolean = localSchemaData.value == true

    /**
     * The vehicle is bound before its last cached event is replayed, so the condition update
     * applies to the right vehicle.
     */
    fun loadVehicleCondition() {
        launchGo({
            val bean = vehicleRepository.getUseVehicle()
            nowVehicle.setValueData(bean)
            vehicleCondition.bindVehicle(bean)
            val event = VehicleConditionEventSource.INSTANCE.getLastEvent(bean?.sn ?: "")
            handleConditionEvent(event)
        }, isShowDialog = true)
    }

    /**
     * The time argument stays null unless supplied. On a failed schedule, this sends 88 and stops.
     * On success, it refreshes ota4GBean before sending 87, so observers of 87 see the new version
     * data.
     */
    fun schedule(sn: String, taskId: Int, time: Int? = null) {
        launchGo({
            val res = vehicleRepository.otaPlanSchedule(sn, taskId, time)
            if (!res) {
                sendMessage(Message(88))
                return@launchGo
            }
            val beanNow = vehicleRepository.checkOtaVersion(sn)
            ota4GBean.setValueData(beanNow)
            sendMessage(Message(87))
        })
    }

    fun sendUpdateOta(sn: String?, taskId: Int) {
        // A null or empty sn sends 80 without calling the repository.
        if (sn.isNullOrEmpty()) {
            sendMessage(Message(80))
            return
        }
        launchGo({
            val res = vehicleRepository.otaUpgrade(sn, taskId)
            if (res) {
                sendMessage(Message(73))
            } else {
                sendMessage(Message(80))
            }
        }, {
            // An error flagged isOtaUpgrading counts as success (73). Any other error sends 81
            // with its errMsg.
            if (it.isOtaUpgrading) {
                sendMessage(Message(73))
            } else {
                sendMessage(Message(81, it.errMsg))
            }
        }, isShowDialog = true, message = "升级准备中")
    }

    /**
     * Reads false while the flag is unset or the vehicle is in local mode.
     */
    fun vehicleIsMoving() = vehicleMovingData.value == true

}
