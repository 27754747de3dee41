package com.quariria.nokey.ui.keypair.viewmodel

import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.XKeyApiExtend

/**
 * The waiting step of the key pairing: the vehicle reports its TJECU info (0x4C), which is handed
 * back to the key module (0x4B). Events: 8 paired, 9 failed.
 */
class KeyPairGuideViewModel : AppViewModel() {

    /**
     * The first guide picture shows until the vehicle has answered.
     */
    val showFirstGuidePage = CustomMutableLiveData(true)

    fun tjecuUploadInfo(sn: String, info: String) {
        showFirstGuidePage.setValueData(false)
        launchGo({
            if (XKeyApiExtend.keyStudySetVehicleRead(sn, info.hexToByteArray())) {
                sendMessage(Message(8))
            } else {
                sendMessage(Message(9))
            }
        }, {
            KLog.e("KeyPairGuideViewModel", "keyStudySetVehicleRead 0x4B failed ${it.errMsg}")
            sendMessage(Message(9))
        })
    }

    val vehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey() = "key_study"

        override fun handleEvent(event: VehicleEvent): Boolean {
            if (event.sn != App.selectSn) return false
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
            return false
        }
    }
}
