/*
 * Keeps a vehicle's parsed condition data in three maps and answers state questions about it:
 * doors, windows, lock, gear, alarm, engine and battery. updateCondition feeds raw bytes through
 * ConditionParser and routes the result into one map by version check. The state queries read
 * conditionList, or conditionInitiativeList when conditionList is empty. bindVehicle should run
 * before updateCondition so that sn and the parser are set for the vehicle; it also loads the
 * command precondition config that inspectCommandPrecondition checks against the current state.
 * Clearing the maps with resetCondition pushes the new state to CommandEx.
 */
package com.quariria.nokey.ui.info

import com.quariria.jsbridge.utils.JSContextProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.util.AssetReader
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.common.Result
import com.quariria.nokey.network.entity.HomeDisplayInfoBean
import com.quariria.nokey.network.entity.supportAirCondition
import com.quariria.nokey.network.entity.command.CommandPreconditionItemBean
import com.quariria.nokey.network.entity.command.PreconditionItemBean
import com.quariria.nokey.ui.control.command.CommandEx
import com.quariria.nokey.ui.control.condition.ConditionParser
import com.quariria.nokey.ui.info.part.BatteryPercentageBean
import com.quariria.nokey.ui.info.part.BurglarAlarmBean
import com.quariria.nokey.ui.info.part.GearPartBean
import com.quariria.nokey.ui.info.part.VehicleModeBean
import com.quariria.nokey.ui.v2.control.bean.CarModelData
import java.util.concurrent.ConcurrentHashMap

class VehicleCondition {

    /**
     * Filled by updateCondition from data that is neither auto nor initiative version; whenever it
     * holds any entry, every state query uses it.
     */
    val conditionList = ConcurrentHashMap<String, VehicleInfoItem>()
    /**
     * Filled from auto-status version data; the state queries never read it, only printCondition
     * and updateHomeDisplayInfo do.
     */
    val conditionAutoList = ConcurrentHashMap<String, VehicleInfoItem>()
    /**
     * Filled from initiative-status version data; the state queries use it only while
     * conditionList is empty.
     */
    val conditionInitiativeList = ConcurrentHashMap<String, VehicleInfoItem>()
    /**
     * Config entries that match a command alias to its precondition items; each bind replaces the
     * whole list.
     */
    private val commandPreconditionList = ArrayList<CommandPreconditionItemBean>()

    /**
     * Set only by bindVehicle, so bindVehicleWithOutReset keeps the value from the previous bind.
     */
    var conditionerSupport = false

    /**
     * Passed to ConditionParser.parse; stays empty until a non-null vehicle is bound.
     */
    private var sn: String = ""

    // 根据车辆信息读取命令前置条件项
    fun bindVehicle(vehicle: VehicleDetailBean?): VehicleCondition {
        if (null == vehicle) {
            return this
        }
        // Clear before addAll so the list is replaced by the new vehicle's config rather than
        // merged with the old one.
        if (commandPreconditionList.size > 0) {
            commandPreconditionList.clear()
        }
        sn = vehicle.sn
        commandPreconditionList.addAll(readCommandPreconditionList(vehicle))
        conditionerSupport = vehicle.supportAirCondition()
        ConditionParser.bindVehicle(vehicle)
        // Drops condition data that may belong to the previously bound vehicle and, through
        // updateCommandState, has CommandEx recompute command state from the now empty maps.
        resetCondition()
        return this
    }

    /**
     * Like bindVehicle but keeps the three maps and conditionerSupport and does not trigger
     * updateCommandState, so existing condition data stays visible to the queries.
     */
    fun bindVehicleWithOutReset(vehicle: VehicleDetailBean?): VehicleCondition {
        if (null == vehicle) {
            return this
        }
        if (commandPreconditionList.size > 0) {
            commandPreconditionList.clear()
        }
        sn = vehicle.sn
        commandPreconditionList.addAll(readCommandPreconditionList(vehicle))
        ConditionParser.bindVehicle(vehicle)
        return this
    }

    // 前左车门是否打开
    fun frontLeftDoorIsOpen(): Boolean {
        // Fallback rule shared by the state queries: a non-empty conditionList wins even if
        // conditionInitiativeList is newer; when both are empty the helper receives an empty map.
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.frontLeftDoorIsOpen(tList)
    }

    // 前左车窗是否打开
    fun frontLeftWindowIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.frontLeftWindowIsOpen(tList)
    }

    // 前右车门是否打开
    fun frontRightDoorIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.frontRightDoorIsOpen(tList)
    }

    // 前右车窗是否打开
    fun frontRightWindowIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.frontRightWindowIsOpen(tList)
    }

    fun getBatteryPercentagePartValue(): String {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        // The helper's result is cast to BatteryPercentageBean; any other runtime type would throw
        // ClassCastException here.
        val batteryPercentage = VehicleConditionEx.readBatteryPercentage(tList) as BatteryPercentageBean
        return batteryPercentage.getPartValue()
    }

    fun getBurglarAlarmValue(): String {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return (VehicleConditionEx.readBurglarAlarm(tList) as BurglarAlarmBean).getPartValue()
    }

    // 对该命令的前置条件进行排查检测，都满足则返回空列表
    fun inspectCommandPrecondition(commandAlias: String): ArrayList<Result> {
        // Returns only the unmet or unsupported precondition results; an empty list means the
        // command may proceed.
        return inspectPreconditionOnly(getPreconditionItemList(commandAlias))
    }

    // 是否处于布防状态
    fun isBurglarAlarm(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return (VehicleConditionEx.readBurglarAlarm(tList) as BurglarAlarmBean).isFence()
    }

    // 是否处于撤防状态
    fun isDisarming(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return (VehicleConditionEx.readBurglarAlarm(tList) as BurglarAlarmBean).isDisarming()
    }

    // 车门是否打开
    fun isDoorOn(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.isDoorOn(tList)
    }

    // 发动机是否启动
    fun isEngineOn(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.isEngineOn(tList)
    }

    // 是否启动/关闭 点火
    fun isEngineOnState(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.isEngineOnSate(tList)
    }

    // 车辆是否处于 P 档
    fun isGearP(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return (VehicleConditionEx.readGearState(tList) as GearPartBean).isGearP()
    }

    // 是否有 引擎盖 打开
    fun isHoodOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.hoodIsOpen(tList)
    }

    // 数据是否无效的，没有请求到任何数据
    fun isInvalid(): Boolean {
        // True only when neither queried map has entries; data held only in conditionAutoList
        // still counts as invalid.
        return conditionList.isEmpty() && conditionInitiativeList.isEmpty()
    }

    // 车辆的本地工况
    fun isLocalSchema(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return (VehicleConditionEx.readVehicleMode(tList) as VehicleModeBean).isOn()
    }

    // 车辆是否处于上锁状态
    fun isLockOn(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.isLockOn(tList)
    }

    // 天窗是否打开
    fun isSkylightOn(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.skylightIsOpen(tList)
    }

    // 后备箱是否打开
    fun isTrunkOn(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.trunkIsOpen(tList)
    }

    // 车辆是否处于移动状态
    fun isVehicleMoving(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return (VehicleConditionEx.readGearState(tList) as GearPartBean).isOn()
    }

    // 车窗是否打开
    fun isWindowOn(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.isWindowOn(tList)
    }

    fun printCondition(): String {
        // Prints conditionList and conditionAutoList only; returns "[]" when both are empty even
        // if conditionInitiativeList has data.
        return if (conditionList.isEmpty() && conditionAutoList.isEmpty()) {
            "[]"
        } else {
            "conditionList = " + GsonUtils.toJson(conditionList) + "   conditionAutoList = " + GsonUtils.toJson(
                conditionAutoList
            )
        }
    }

    // 后左车门是否打开
    fun rearLeftDoorIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.rearLeftDoorIsOpen(tList)
    }

    // 后左车窗是否打开
    fun rearLeftWindowIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.rearLeftWindowIsOpen(tList)
    }

    // 后右车门是否打开
    fun rearRightDoorIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.rearRightDoorIsOpen(tList)
    }

    // 后右车窗是否打开
    fun rearRightWindowIsOpen(): Boolean {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.rearRightWindowIsOpen(tList)
    }

    fun resetCondition() {
        conditionList.clear()
        conditionAutoList.clear()
        conditionInitiativeList.clear()
        // Runs after the clear so command state reflects the empty condition.
        updateCommandState()
    }

    fun getSmallBatteryPartValue(): String {
        val tList = if (conditionList.isEmpty()) conditionInitiativeList else conditionList
        return VehicleConditionEx.readSmallBattery(tList).getPartValue()
    }

    fun updateCarModelData(carModel: CarModelData) {
        // Unlike the queries, there is no fallback to conditionInitiativeList here: without
        // regular condition data the model is left untouched.
        if (conditionList.isEmpty()) {
            return
        }
        // While the vehicle is moving or in local mode, the model shows gear 1 with every part
        // closed, whatever the individual readings say.
        if (isVehicleMoving() || isLocalSchema()) {
            carModel.setGear(1)
            carModel.setTrunk(0)
            carModel.setSkylight(0)
            carModel.setLock(0)
            carModel.setDoor(0, 0, 0, 0)
            carModel.setWindow(0, 0, 0, 0)
            carModel.setHeadLamp(0)
            carModel.setHood(0)
        } else {
            carModel.setTrunk(if (isTrunkOn()) 1 else 0)
            carModel.setSkylight(if (isSkylightOn()) 1 else 0)
            carModel.setLock(if (isLockOn()) 1 else 0)
            // Argument order for doors and windows is front-left, rear-left, front-right,
            // rear-right.
            carModel.setDoor(
                if (frontLeftDoorIsOpen()) 1 else 0,
                if (rearLeftDoorIsOpen()) 1 else 0,
                if (frontRightDoorIsOpen()) 1 else 0,
                if (rearRightDoorIsOpen()) 1 else 0
            )
            carModel.setWindow(
                if (frontLeftWindowIsOpen()) 1 else 0,
                if (rearLeftWindowIsOpen()) 1 else 0,
                if (frontRightWindowIsOpen()) 1 else 0,
                if (rearRightWindowIsOpen()) 1 else 0
            )
            // The head lamp is set to 0 in both branches; no condition reading drives it.
            carModel.setHeadLamp(0)
            carModel.setHood(if (isHoodOpen()) 1 else 0)
            carModel.setGear(0)
        }
    }

    // 根据当前车辆状态更新命令状态
    fun updateCommandState() {
        CommandEx.updateStateByVehicleInfo(this)
    }

    fun updateCondition(rawData: ByteArray?) {
        // Null input leaves all maps unchanged.
        if (null == rawData) {
            return
        }
        // The auto check runs first, then the initiative check. Each branch clears and refills
        // only its own map, so the other maps keep their earlier data. For example, an initiative
        // packet arriving after a regular one leaves conditionList filled, and the queries keep
        // using it.
        if (rawData.isAutoStatusVersion()) {
            conditionAutoList.clear()
            conditionAutoList.putAll(ConditionParser.parse(sn, rawData))
        } else if (rawData.isInitiativeStatusVersion()) {
            conditionInitiativeList.clear()
            conditionInitiativeList.putAll(ConditionParser.parse(sn, rawData))
        } else {
            conditionList.clear()
            conditionList.putAll(ConditionParser.parse(sn, rawData))
        }
    }

    fun updateHomeDisplayInfo(bean: HomeDisplayInfoBean?): HomeDisplayInfoBean {
        // All three maps are passed, so this conversion, unlike the state queries, can use the
        // auto data.
        return VehicleConditionEx.convertBasicCondition(bean, conditionList, conditionInitiativeList, conditionAutoList)
    }

    /**
     * Linear filter on commandAlias; keeps every matching entry in config order, though
     * inspectPreconditionOnly reads only the first.
     */
    private fun getPreconditionItemList(commandAlias: String): ArrayList<CommandPreconditionItemBean> {
        val preconditionItemList = ArrayList<CommandPreconditionItemBean>()
        for (item in commandPreconditionList) {
            if (item.commandAlias == commandAlias) {
                preconditionItemList.add(item)
            }
        }
        return preconditionItemList
    }

    private fun inspectPrecondition(itemBean: PreconditionItemBean): Result {
        // Returned when the alias is satisfied or not recognised, carrying the item's support
        // flag.
        val result = Result(support = itemBean.support)
        // Each alias names a vehicle state check; for example, "trunkClose" yields the item's
        // dissatisfyResult while the trunk is open. Aliases not listed always pass.
        when (itemBean.alias) {
            "engineOn" -> if (!isEngineOn()) {
                return itemBean.dissatisfyResult()
            }
            "engineOff" -> if (isEngineOn()) {
                return itemBean.dissatisfyResult()
            }
            "trunkOpen" -> if (!isTrunkOn()) {
                return itemBean.dissatisfyResult()
            }
            "trunkClose" -> if (isTrunkOn()) {
                return itemBean.dissatisfyResult()
            }
            "doorOpen" -> if (!isDoorOn()) {
                return itemBean.dissatisfyResult()
            }
            "doorClose" -> if (isDoorOn()) {
                return itemBean.dissatisfyResult()
            }
            "unlock" -> if (!isLockOn()) {
                return itemBean.dissatisfyResult()
            }
            "lock" -> if (isLockOn()) {
                return itemBean.dissatisfyResult()
            }
            "windowOpen" -> if (!isWindowOn()) {
                return itemBean.dissatisfyResult()
            }
            "windowClose" -> if (isWindowOn()) {
                return itemBean.dissatisfyResult()
            }
            "fence" -> if (!isBurglarAlarm()) {
                return itemBean.dissatisfyResult()
            }
            else -> {
            }
        }
        return result
    }

    private fun inspectPreconditionOnly(itemList: ArrayList<CommandPreconditionItemBean>): ArrayList<Result> {
        val resultList = ArrayList<Result>()
        // No config entry for the command means there are no preconditions, so nothing is
        // reported.
        if (itemList.size == 0) {
            return resultList
        }
        // Only the first matching config entry is inspected; later duplicates for the same alias
        // are ignored.
        for (itemBean in itemList[0].preconditionItemList) {
            // Unsupported items are reported as unmet without consulting vehicle state.
            if (itemBean.isUnSupport) {
                resultList.add(itemBean.dissatisfyResult())
                continue
            }
            val result = inspectPrecondition(itemBean)
            // Only failures are collected. For example, with three items where one is unsupported
            // and one is unmet, the list holds two results.
            if (result.isFailure) {
                resultList.add(result)
            }
        }
        return resultList
    }

    private fun parseCommandPreconditionList(staticConfigJson: String?): ArrayList<CommandPreconditionItemBean> {
        // Null or empty JSON yields a fresh empty list rather than an exception.
        if (staticConfigJson.isNullOrEmpty()) {
            return ArrayList()
        }

        try {
            // Any exception thrown while parsing is printed and swallowed, and an empty list is
            // returned below.
            return GsonUtils.fromJson<Any>(
                (staticConfigJson),
                object : TypeToken<ArrayList<CommandPreconditionItemBean>>() {
                }.getType()
            ) as ArrayList<CommandPreconditionItemBean>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    private fun readCommandPreconditionList(vehicleItem: VehicleDetailBean?): ArrayList<CommandPreconditionItemBean> {
        // The vehicle's own JSON takes precedence over the asset.
        var resultList = ArrayList<CommandPreconditionItemBean>()
        if (vehicleItem != null) {
            resultList = parseCommandPreconditionList(vehicleItem.commandPreconditionList)
        }
        // An empty result, whether the vehicle was null or its JSON was missing, empty or
        // unparseable, falls back to the bundled asset.
        if (resultList.isEmpty()) {
            resultList = readLocalCommandPreconditionList()
        }
        return resultList
    }

    private fun readLocalCommandPreconditionList(): ArrayList<CommandPreconditionItemBean> {
        // Reads the asset through the context from JSContextProvider and parses it with the same
        // rules as the vehicle's JSON.
        return parseCommandPreconditionList(AssetReader.read(JSContextProvider.get(), "common_precondition.json"))
    }
}
