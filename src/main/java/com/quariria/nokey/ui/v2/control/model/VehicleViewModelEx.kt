/*
 * Extension functions on VehicleViewModel that start a BLE reconnect and send remote vehicle
 * commands. Each send builds a request, passes it to vehicleRepository.sendRemoteCommand inside
 * launchWithData, and reports the outcome to DiTing. A successful response is forwarded to
 * handleCommandEvent. On error, the UI state is rolled back, the loading view is dismissed and an
 * error is shown.
 */
package com.quariria.nokey.ui.v2.control.model

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.diting.CommandConditionDTEvent
import com.quariria.nokey.diting.CommandDTEvent
import com.quariria.nokey.network.entity.command.ActionCommandBean
import com.quariria.nokey.ui.control.ac.AirConditionerLiveData
import com.quariria.nokey.ui.control.command.UIPartStateLiveData
import com.quariria.nokey.ui.global.event.command.CommandEvent

/**
 * Starts a BLE connection only if sn is the selected vehicle, Bluetooth is enabled on the device
 * and nowVehicleData.canUse() is true. In any other case it returns without doing anything.
 */
fun VehicleViewModel.prepareReconnectBle(sn: String) {
    // Requests for any vehicle other than the selected one are ignored, for example a callback for
    // a vehicle that was selected earlier.
    if (sn != selectVehicleSn) return
    if (!Utils.getApp().isBleEnable()) return
    val vehicleData = nowVehicleData
    if (vehicleData.canUse()) {
        startConnectBle()
    }
}

/**
 * Sends an air conditioner command. The flags are nullable, and only a value of true changes the
 * error path: Message(65) is then sent. On success both flags are passed on to handleCommandEvent.
 */
fun VehicleViewModel.sendAirRemoteCommand(
    airConditionerLiveData: AirConditionerLiveData,
    remoteCommand: RCommandBean,
    isStartEngine: Boolean? = false,
    isStartMainAir: Boolean? = false
) = remoteCommand.run {
    KLog.d("AirConditionSettingViewModel", "sendRemoteCommand ${GsonUtils.toJson(this)}")
    // traceId comes from applying traceIdToSpanId to a fresh random UUID. spanId applies the same
    // function again to traceId. The same pair is used for start tracking, the repository call and
    // endTrack, which links them together.
    val traceId = StringUtils.randomUUID().traceIdToSpanId()
    val spanId = traceId.traceIdToSpanId()
    // The 3133 track opened here is closed in the complete callback using the same name, traceId
    // and spanId.
    CommandDTEvent.startTrack(3133, commandName, traceId, spanId)
    CommandConditionDTEvent.startTrack(3134, commandName, traceId, spanId, commandValue)
    launchWithData(
        block = {
            val param = remoteCommand.init(remoteCommand)
            vehicleRepository.sendRemoteCommand(traceId, spanId, param)
        },
        success = {
            KLog.d("AirConditionSettingViewModel", "remote cmd send success ${it.parseResponseData().toHexString()}")
            DiTing.INSTANCE.traceEvent(3022, mutableListOf(commandValue, 0))
            handleCommandEvent(CommandEvent.generateRemoteResult(it), false, isStartEngine, isStartMainAir)
        },
        error = {
            airConditionerLiveData.restButton()
            dismissLoadingView()
            DiTing.INSTANCE.traceEvent(3022, mutableListOf(commandValue, 1))
            if (isStartEngine == true || isStartMainAir == true){
                // The button reset above covers the air conditioner state. This message is sent
                // only when an engine or main-air start was part of the request.
                sendMessage(Message(65))
            }
            if (!it.isVehicleCommandTimeOut()) showErrorResult(it.errMsg)
        },
        complete = {
            CommandDTEvent.endTrack(3133, commandName, traceId, spanId)
        },
        isShowDialog = false,
        message = getString(R.string.remote_control_sending)
    )
}


/**
 * 发送遥控指令并且处理结果
 */
fun VehicleViewModel.sendRemoteCommand(sn: String, uiPartStateLiveData: UIPartStateLiveData) {
    // The tracking name here is actionCommand.partName, while the air conditioner variant uses
    // commandName. The request is built with RemoteCommandRequestBean.init.
    val actionCommand = uiPartStateLiveData.generateActionCommand(sn)
    val remoteCommand = actionCommand.toRemoteCommand()
    KLog.d("VehicleViewPage", "sendRemoteCommand ${GsonUtils.toJson(remoteCommand)}")
    val traceId = StringUtils.randomUUID().traceIdToSpanId()
    val spanId = traceId.traceIdToSpanId()
    val uiStateName = actionCommand.partName
    CommandDTEvent.startTrack(3133, uiStateName, traceId, spanId)
    CommandConditionDTEvent.startTrack(3134, uiStateName, traceId, spanId, remoteCommand.commandValue)
    launchWithData(
        block = {
            val param = RemoteCommandRequestBean.init(remoteCommand)
            vehicleRepository.sendRemoteCommand(traceId, spanId, param)
        },
        success = {
            KLog.d("VehicleViewPage", "remote cmd send success ${it.parseResponseData().toHexString()}")
            DiTing.INSTANCE.traceEvent(3022, mutableListOf(remoteCommand.commandValue, 0))
            handleCommandEvent(CommandEvent.generateRemoteResult(it))
        },
        error = {
            uiPartStateLiveData.onActionInterrupt()
            dismissLoadingView()
            DiTing.INSTANCE.traceEvent(3022, mutableListOf(remoteCommand.commandValue, 1))
            if (!it.isVehicleCommandTimeOut()) {
                // If isVehicleCommandTimeOut() is true, no error message is shown. The user sees
                // only the rollback from onActionInterrupt.
                showErrorResult(it.errMsg)
            }
        },
        complete = {
            CommandDTEvent.endTrack(3133, uiStateName, traceId, spanId)
        },
        isShowDialog = false,
        message = getString(R.string.remote_control_sending)
    )
}
