/*
 * Holds the in-use vehicle for pairing and runs the two pairing calls in order. loadVehicle fills
 * the serial number and vehicle details from the repository. sendVehicleModel depends on those
 * values, so it must run afterward; called earlier, it finds no vehicle and reports failure. Every
 * outcome is reported as Message(8) for success or Message(9) for failure. The listener separately
 * reacts to disconnect events for the selected serial number.
 */
package com.quariria.nokey.ui.keypair.viewmodel

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class KeyPairViewModel : AppViewModel() {

    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    val localVehicleData = CustomMutableLiveData<VehicleDetailBean>()

    /**
     * Starts as an empty string, so snStr stays empty until loadVehicle stores a vehicle.
     */
    private val snData = CustomMutableLiveData<String>("")

    val snStr: String?
        get() = snData.value

    private fun getToyotaStudyKey(): Byte? {
        // Returns null when no vehicle is loaded or it has no study code; sendVehicleModel treats
        // that as failure.
        val code = localVehicleData.value?.vehicleStudy?.code ?: return null
        return code.toByte()
    }

    fun loadVehicle() {
        launchGo({
            vehicleRepository.getUseVehicle()?.let {
                snData.setValueData(it.sn)
                localVehicleData.setValueData(it)
            }?:run {
                // A missing in-use vehicle is reported the same way as an error in the second
                // block.
                sendMessage(Message(9))
            }
        }, { _ ->
            sendMessage(Message(9))
        })
    }

    fun sendVehicleModel() {
        launchGo({
            localVehicleData.value ?: run {
                sendMessage(Message(9))
                return@launchGo
            }
            if (snStr.isNullOrEmpty()) {
                sendMessage(Message(9))
                return@launchGo
            }
            val studyType = getToyotaStudyKey()
                ?: run { sendMessage(Message(9)); return@launchGo }
            // The adapter call runs only after the model call succeeds. Message(8) is sent only
            // when both calls return true.
            val res49 = XKeyApiExtend.keyStudySetVehicleModel(snStr!!, studyType)
            if (!res49) {
                KLog.e("KeyPairViewModel", "keyStudySetVehicleModel 0x49 is fail")
                sendMessage(Message(9))
                return@launchGo
            }
            KLog.e("KeyPairViewModel", "keyStudySetVehicleModel 0x49 is success")
            val res38 = XKeyApiExtend.keyStudySetVehicleAdapter(snStr!!)
            if (res38) {
                KLog.e("KeyPairViewModel", "keyStudySetVehicleAdapter 0x4A is success")
                sendMessage(Message(8))
            } else {
                KLog.e("KeyPairViewModel", "keyStudySetVehicleAdapter 0x4A is fail")
                sendMessage(Message(9))
            }
        }, { _ ->
            sendMessage(Message(9))
        })
    }

     val vehicleEventListener = object : VehicleEventListener{
         override fun getReceivePageKey(): String {
             return "key_study"
         }
         override fun handleEvent(event: VehicleEvent): Boolean {
             // Events for any other serial number are ignored.
             if(event.sn!= App.selectSn){
                 return false
             }
             runOnUI {
                if (event is ConnectEvent) {
                    when (event.stage) {
                        ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> {
                            dismissLoadingView()
                            showToast(R.string.no_ble_message)
                        }
                        else -> {}
                    }
                }
            }
            // Returns false on every path, including after handling a disconnect.
            return false
        }
    }



}
