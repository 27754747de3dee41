/*
 * Pairs one vehicle event with the upgrade view model as a no-argument function; invoking it sends
 * connect events to the connect handler and notify events to gear handling.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.other.NotifyEvent

/**
 * 文件： com.quariria.nokey.ui.setting.model.UpdateFirmwareHandleEvent
 * 描述：事件处理，蓝牙事件通知
 *
 **/
class UpdateFirmwareHandleEvent(
    //事件
    private val vehicleEvent: VehicleEvent,
    //model
    private val viewModel: UpdateFirmwareViewModel
) : () -> Unit {
    //处理
    override fun invoke() {
        // Any other event type does nothing.
        if (vehicleEvent is ConnectEvent) {
            viewModel.handleConnectEvent(vehicleEvent)
        } else if (vehicleEvent is NotifyEvent) {
            //档位
            viewModel.gearChange(vehicleEvent)
        }
    }
}
