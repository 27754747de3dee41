/*
 * Extension functions that turn VehicleCondition's parsed lists into air-conditioner parts.
 * toACPartBean and toACPartDTBean pick lists the same way, the first also requiring a vehicle and
 * logging JSON; toACPartTempBean returns only the inside temperature.
 */
package com.quariria.nokey.ui.global.event.condition

import com.google.gson.Gson
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toFloat
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.info.VehicleConditionEx
import com.quariria.nokey.ui.info.part.ACWholePartBean
import com.quariria.nokey.ui.info.part.TInsidePartBean

/**
 * 根据车况信息拿到空调状态
 */
fun VehicleCondition.toACPartBean(vehicle: VehicleDetailBean?): ACWholePartBean? {
    if (vehicle == null) return null
    // The full list wins; only when it is empty is the initiative list read, through the reader
    // without inside temperature.
    val acPartBean = if (conditionList.isNotEmpty()) {
        VehicleConditionEx.readACPartState(conditionList)  // 读取全量车况
    } else {
        VehicleConditionEx.readACPartStateWithoutTempInside(conditionInitiativeList)  // 读取主动车况
    }
    KLog.d("ConditionEvent" + "_" + "空调车况", Gson().toJson(acPartBean))
    // A null result falls through to return null, and a non-null one is cast to ACWholePartBean.
    acPartBean?.run {
        return this as ACWholePartBean
    }
    return null
}

/**
 * 根据车况信息拿到空调状态
 */
fun VehicleCondition.toACPartDTBean(): ACWholePartBean? {
    val acPartBean = if (conditionList.isNotEmpty()) {
        VehicleConditionEx.readACPartState(conditionList)  // 读取全量车况
    } else {
        VehicleConditionEx.readACPartStateWithoutTempInside(conditionInitiativeList)  // 读取主动车况
    }
    acPartBean?.run {
        return this as ACWholePartBean
    }
    return null
}

/**
 * 从车况信息中解析车内温度值
 */
fun VehicleCondition.toACPartTempBean(): Float {
    // conditionAutoList wins when non-empty, else conditionList is read even if it is empty too.
    var list = if (conditionAutoList.isNotEmpty()) { //优先读取conditionAutoList
        conditionAutoList
    } else {
        conditionList
    }
    val tInsidePartBean = VehicleConditionEx.readTemperatureInsidePartState(list) as TInsidePartBean
    var value = 0f
    tInsidePartBean.value.run {
        // A "- -" reading yields 0f rather than being parsed.
        value = if (this == "- -") {
            0f
        } else {
            toFloat(tInsidePartBean.value)
        }
    }
    return value
}
