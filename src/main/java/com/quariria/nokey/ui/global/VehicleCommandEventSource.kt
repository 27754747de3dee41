/*
 * Forwards the results of vehicle commands to observers of one shared event source. The single
 * lazily created instance exposes commandListener. Each of its four callbacks first runs the base
 * listener behaviour. It then wraps the response, plus the exception on failure, in a
 * CommandEvent. That event goes to onNotifyDataChange, inherited from VehicleEventSource.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.listener.VehicleCommandListener
import com.quariria.nokey.ui.global.event.command.CommandEvent

class VehicleCommandEventSource: VehicleEventSource() {

    companion object {
        /**
         * Built on first access; SYNCHRONIZED makes threads that race on first use get the same
         * instance.
         */
        val INSTANCE: VehicleCommandEventSource by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
                VehicleCommandEventSource()
        }
    }

    /**
     * Send and execute stages each have their own success and failure event factory, so
     * subscribers can tell all four outcomes apart.
     */
    val commandListener: VehicleCommandListener = object : VehicleCommandListener() {
        override fun onExecuteFail(
            response: QuaririaVehicleCommandResponse,
            exception: QuaririaException
        ) {
            // The super call comes before the event, so any base listener handling runs before
            // subscribers are notified.
            super.onExecuteFail(response, exception)
            onNotifyDataChange(CommandEvent.executeFailureEvent(response, exception))
        }

        override fun onExecuteSuccess(response: QuaririaVehicleCommandResponse) {
            super.onExecuteSuccess(response)
            onNotifyDataChange(CommandEvent.executeSuccessEvent(response))
        }

        override fun onSendFail(
            response: QuaririaVehicleCommandResponse,
            exception: QuaririaException
        ) {
            super.onSendFail(response, exception)
            onNotifyDataChange(CommandEvent.sendFailureEvent(response, exception))
        }

        override fun onSendSuccess(response: QuaririaVehicleCommandResponse) {
            super.onSendSuccess(response)
            onNotifyDataChange(CommandEvent.sendSuccessEvent(response))
        }
    }

}
