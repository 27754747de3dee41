/*
 * Holds one vehicle's raw condition payload. airHandleConditionEvent parses it into
 * VehicleCondition and pushes the derived air-conditioner state to AirConditionerLiveData.
 */
package com.quariria.nokey.ui.global.event.condition

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.ui.control.ac.AirConditionerLiveData
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.info.VehicleCondition

/**
 * 车况信号事件
 */
class ConditionEvent(
        sn: String,
        var data: ByteArray,
        var notifyTimestamp: Long = 0L
) : VehicleEvent(sn, data) {

    /**
     * 处理空调相关的车况事件
     */
    fun airHandleConditionEvent(
        selectVehicle: VehicleDetailBean?,
        vehicleCondition: VehicleCondition,
        airConditionerData: AirConditionerLiveData
    ) {
        // No selected vehicle means no update; inside run, this is the vehicle passed to
        // toACPartBean.
        selectVehicle?.run {
            // Parsing comes first because each branch reads the updated condition.
            vehicleCondition.updateCondition(data)
            // First match wins: an auto-status payload sends only the inside temperature, even
            // while the vehicle is moving or in local mode.
            when {
                data.isAutoStatusVersion() -> airConditionerData.initACPartTempInsideBean(vehicleCondition.toACPartTempBean())
                vehicleCondition.isLocalSchema() || vehicleCondition.isVehicleMoving() -> airConditionerData.isMovingOrLocation()
                data.isInitiativeStatusVersion() -> airConditionerData.initACPartWithoutTempInsideBean(vehicleCondition.toACPartBean(this))
                else -> airConditionerData.initACPartBean(vehicleCondition.toACPartBean(this))
            }
        }
    }
}
