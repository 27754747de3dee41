/*
 * Guide-page view model whose listener reacts only to events for the vehicle whose serial is
 * stored under "default_vehicle_sn". On the UI thread, it sends a new Message whenever a connect
 * event reports any stage other than success.
 */
package com.quariria.nokey.ui.guide.model

import androidx.lifecycle.MutableLiveData

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage

/**
 * 新手引导页 viewModel
 */
class GuidNoviceViewModel : AppViewModel() {
    val stepData = MutableLiveData<Int>()

    val vehicleEventListener: VehicleEventListener = object : VehicleEventListener {
        override fun handleEvent(event: VehicleEvent): Boolean {
            // Events from any other vehicle are dropped here, before any UI work is scheduled.
            if (event.sn != XConfig.getString("default_vehicle_sn", "")){
                return false
            }
            runOnUI {
                if (event is ConnectEvent){
                    // A successful connection sends nothing; failed or intermediate stages do.
                    if (event.stage != ConnectStage.CONNECT_SUCCESS){
                        Message().run {
                            sendMessage(this)
                        }
                    }
                }
            }
            // Returns false on every path, whether or not a message was sent.
            return false
        }

        override fun getReceivePageKey(): String {
            return "novice_page"
        }
    }
}
