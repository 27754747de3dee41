/*
 * Dispatches a vehicle event to a handler chosen by its runtime type: connection, command or
 * condition.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent

private fun VehicleViewModel.handleEventBody(event: VehicleEvent) {
        // This when is a statement, so it need not be exhaustive, and any other VehicleEvent
        // subtype passes through with no effect.
        when (event) {
            is ConnectEvent -> {
                handleConnectEvent(event)
            }
            is CommandEvent -> {
                // Every command event reaching this path passes true as the second argument.
                handleCommandEvent(event, true)
            }
            is ConditionEvent -> {
                handleConditionEvent(event)
            }
        }
}
