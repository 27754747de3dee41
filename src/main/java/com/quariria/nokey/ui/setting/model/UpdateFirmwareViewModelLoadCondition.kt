/*
 * Refreshes vehicle state from the last condition event stored for the serial number, publishing
 * the local-schema and moving flags. It always sends Message(8) afterwards, even when no event
 * exists.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.global.VehicleConditionEventSource

suspend fun UpdateFirmwareViewModel.loadConditionBody(sn: String){
    val activeVectorData = VehicleConditionEventSource.INSTANCE.getLastEvent(sn)
    if (activeVectorData != null) {
        vehicleCondition.bindVehicle(vehicleRepository.getUseVehicle())
        vehicleCondition.updateCondition(activeVectorData.data)

        val localSchema=vehicleCondition.isLocalSchema()

        localSchemaData.setValueData(
            localSchema
        )

        // Moving is only queried when the schema is not local; otherwise it is published as false.
        val moving=if(!localSchema){
            vehicleCondition.isVehicleMoving()
        }else{
            false
        }

        vehicleMovingData.setValueData(
        moving
        )
    }
    sendMessage(Message(8))
}
