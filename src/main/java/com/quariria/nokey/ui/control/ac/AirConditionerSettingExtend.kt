/*
 * Sends one remote air conditioner command and records its progress. A trace id is made from a
 * random UUID, and a span id is derived from that trace id. Two tracks are started with the
 * command's name before the request goes out. The vehicle repository call runs through
 * launchWithData with no dialog. On success the parsed result goes to handleCommandEvent together
 * with the engine and main-air flags. On failure the button state is reset and, unless the error
 * is a vehicle command timeout, the error message is shown.
 */
package com.quariria.nokey.ui.control.ac

import com.blankj.utilcode.util.GsonUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.diting.CommandConditionDTEvent
import com.quariria.nokey.diting.CommandDTEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent

fun AirConditionSettingViewModel.sendRemoteCommand(
        airConditionerLiveData: AirConditionerLiveData,
        remoteCommand: RCommandBean, isStartEngine: Boolean? = false, isStartMainAir: Boolean? = false
) {
    KLog.d("AirConditionSettingViewModel", "sendRemoteCommand ${GsonUtils.toJson(remoteCommand)}")
    val traceId = StringUtils.randomUUID().traceIdToSpanId()
    val spanId = traceId.traceIdToSpanId()

    //exec cmd send track
    CommandDTEvent.startTrack(3133, remoteCommand.commandName, traceId, spanId)
    // Both tracks start before sending, but only track 3133 is ended in complete, once the
    // command succeeds or fails.
    CommandConditionDTEvent.startTrack(3134, remoteCommand.commandName, traceId, spanId, remoteCommand.commandValue)

    // remoteCommand.init is applied to the command before it is sent.
    launchWithData(
            { vehicleRepository.sendRemoteCommand(traceId, spanId, remoteCommand.init(remoteCommand)) },
            {

                // The response data is logged as hex before being turned into a CommandEvent.
                KLog.d("AirConditionSettingViewModel", "remote cmd send success ${it.parseResponseData().toHexString()}")
                handleCommandEvent(
                        CommandEvent.generateRemoteResult(it), isStartEngine, isStartMainAir
                )
            },

            {
                // restButton runs on every failure, timeout included, so the controls return to
                // their state before sending.
                airConditionerLiveData.restButton()
                // A vehicle command timeout shows no error message
                if (!it.isVehicleCommandTimeOut()){
                    showErrorResult(it.errMsg)
                }

            },
            complete = {
                CommandDTEvent.endTrack(3133, remoteCommand.commandName, traceId, spanId)
            },
            isShowDialog = false,
            message = getString(R.string.remote_control_sending)
    )
}
