/*
 * Defines the vehicle command event, which carries a stage, a Result and the command response. The
 * companion factories build events from a QuaririaVehicleCommandResponse, using its vin as the
 * event sn. They can also build one by parsing the response bytes of a remote command result.
 * airHandleCommandEvent then applies an event to the air-conditioner screen: it hides loading,
 * updates the command state in CommandEx, reports failures and resets the buttons.
 */
package com.quariria.nokey.ui.global.event.command

import android.view.View
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.airIsOpen
import com.quariria.nokey.common.Result
import com.quariria.nokey.ui.control.ac.AirConditionerLiveData
import com.quariria.nokey.ui.control.command.CommandEx
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.utils.toResult

/**
 * 命令事件
 *
 */
class CommandEvent  constructor(vehicleSn: String,
                       /**
                        * 命令阶段
                        */
                       val stage: CommandStage,
                       /**
                        * 结果
                        */
                       val result: Result = Result.SUCCESS,
                       /**
                        * 命令响应
                        */
                       val response: QuaririaVehicleCommandResponse) : VehicleEvent(vehicleSn){

    companion object {
        /**
         * 发送成功事件
         *
         * @param res 指令响应Bean
         * @return 指令事件 [CommandEvent]
         */
        fun sendSuccessEvent(res: QuaririaVehicleCommandResponse): CommandEvent {
            return CommandEvent(res.vin, CommandStage.SEND_SUCCESS, Result.SUCCESS,res)
        }

        /**
         * 发送失败事件
         *
         * @param res 命令响应
         * @param ex 智能用车异常
         * @return 指令事件 [CommandEvent]
         */
        fun sendFailureEvent(
            res: QuaririaVehicleCommandResponse,
            ex: QuaririaException
        ): CommandEvent {
            // The exception is converted through toResult, so listeners read the failure from
            // result rather than from the exception itself.
            return CommandEvent(res.vin, CommandStage.SEND_FAILURE, ex.toResult(),res)
        }

        /**
         * 执行成功事件
         *
         * @param res 命令响应Bean
         * @return 指令事件 [CommandEvent]
         */
        fun executeSuccessEvent(res: QuaririaVehicleCommandResponse): CommandEvent {
            return CommandEvent(res.vin, CommandStage.EXECUTE_SUCCESS,Result.SUCCESS, res)
        }

        /**
         * 生成远程结果
         *
         * @param resultBean 远程命令结果
         * @return 指令事件 [CommandEvent]
         */
        fun generateRemoteResult(resultBean: RemoteCommandResultBean): CommandEvent {
            // A command is rebuilt from the bean's sn, parsed value and name, so that the response
            // can be initialised from it.
            val command = QuaririaVehicleCommand.Builder().setVin(resultBean.sn)
                .setData(resultBean.parseCommandValue())
                .setName(resultBean.commandName)
                .create()
            val responseData = resultBean.parseResponseData()
            // If byte 1 is 0 or missing, the stage is byte 2, or 0 when absent; otherwise it is 3.
            // For example, [x,0,5,2] gives stage 5 and reason 2, [x,1] gives 3, and [x] gives 0.
            // Bytes are signed, so 0xFF becomes -1.
            val stage: Int = if ((if (responseData.size>1) responseData[1] else 0.toByte())==0.toByte()) {
                if(responseData.size>2) responseData[2].toInt() else 0 }
            else 3
            val reason: Int = if (responseData.size>3) responseData[3].toInt() else 0
            val response =
                    QuaririaVehicleCommandResponse()
                        .init(command)
                        .setResult(stage.toByte())
                        .setReason(reason.toByte())
            // Only stage 0 counts as executed successfully; any other value, including 3, becomes
            // EXECUTE_FAILURE.
            if (stage.toByte() == 0.toByte()) {
                return CommandEvent(
                    resultBean.sn,
                    CommandStage.EXECUTE_SUCCESS ,Result.SUCCESS,
                    response
                )
            } else {
                // The failure Result takes the stage as its code and embeds it in the message, for
                // example code 5 with message "执行失败，错误码[5]".
                val ex = Result()
                ex.code = stage
                ex.message = "执行失败，错误码[${stage}]"
                return CommandEvent(
                    resultBean.sn,
                    CommandStage.EXECUTE_FAILURE,
                    ex,
                    response
                )
            }
        }

        /**
         * 执行失败事件
         *
         * @param res 命令响应Bean
         * @param ex 智能用车异常
         * @return 指令事件 [CommandEvent]
         */
        fun executeFailureEvent(
            res: QuaririaVehicleCommandResponse,
            ex: QuaririaException
        ): CommandEvent {
            return CommandEvent(res.vin, CommandStage.EXECUTE_FAILURE, ex.toResult(),res)
        }
    }

    /**
     * isStartMainAir is compared with == true, so null behaves the same as the default false.
     */
    fun airHandleCommandEvent(viewModel: AppViewModel,
        airConditionerData: AirConditionerLiveData,isStartMainAir:Boolean? = false){

        KLog.i("handleCommandEvent ${stage.description}")
        viewModel.setLoadingView(View.GONE)
        if (isStartMainAir ==true){
            // The main-switch callback runs before the stage check, and so runs for every stage.
            airConditionerData.onMainSwitchCommandResult()
        }
        // Command state is updated for every stage, including START_SEND and SEND_ING.
        CommandEx.updateStateByResponse(response.commandTag, stage)
        when (stage) {
            CommandStage.SEND_FAILURE -> {
                // With the main-air flag set, the Result message is shown. Otherwise only
                // commandTag 7 produces a toast, and failures of other tags show nothing.
                if (isStartMainAir ==true){
                    viewModel.showErrorResult(result.message)
                }else{
                    // 温度调节指令
                    if (response.commandTag.toInt() == 7) {
                        viewModel.showToast("温度调节失败，请重新再试")
                    }
                }

                // Buttons are reset only on SEND_FAILURE, EXECUTE_SUCCESS and EXECUTE_FAILURE; the
                // other stages leave them as they are.
                airConditionerData.restButton()
            }
            CommandStage.EXECUTE_SUCCESS -> {
                airConditionerData.restButton()
                // 空调开关指令
                if (response.commandTag.toInt() == 5) {
                    // The open or closed state passed here is derived from commandValue via
                    // airIsOpen.
                    showAirSwitchToast(viewModel,
                        response.commandValue.airIsOpen())
                    }

            }
            // This branch repeats the SEND_FAILURE handling, so both failure stages look the same
            // on screen.
            CommandStage.EXECUTE_FAILURE -> {
                if (isStartMainAir ==true){
                    viewModel.showErrorResult(result.message)
                }else{
                    // 温度调节指令
                    if (response.commandTag.toInt() == 7) {
                        viewModel.showToast("温度调节失败，请重新再试")
                    }
                }
                airConditionerData.restButton()
            }
            else -> {
            }
        }
    }

    private fun showAirSwitchToast(viewModel: AppViewModel, isOpen: Boolean){
    }

}
