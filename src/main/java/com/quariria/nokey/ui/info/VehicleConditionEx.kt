/*
 * Turns decoded vehicle status into UI part beans and yes/no answers for the home screen. Raw
 * status bytes and a Regulation go through convert into a map from keys such as "power" or
 * "frontLeftDoor" to VehicleInfoItem. The read methods look up fixed keys in that map and wrap the
 * items in part beans, and the open/on checks reduce a bean to a Boolean through isOn.
 * parseToRegulation builds the Regulation from server JSON, and regulationList caches regulations
 * per sn, which only resetRegulation touches here.
 */
package com.quariria.nokey.ui.info

import com.google.gson.Gson
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokeeu.key.config.vehicleinfo.convert.VehicleInfoConvertor
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.HomeDisplayInfoBean
import com.quariria.nokey.ui.info.part.ACAirVolumeBean
import com.quariria.nokey.ui.info.part.ACPartBean
import com.quariria.nokey.ui.info.part.ACTempBean
import com.quariria.nokey.ui.info.part.ACWholePartBean
import com.quariria.nokey.ui.info.part.BatteryPercentageBean
import com.quariria.nokey.ui.info.part.BurglarAlarmBean
import com.quariria.nokey.ui.info.part.ConditionerPartBean
import com.quariria.nokey.ui.info.part.ContinuationMileagePartBean
import com.quariria.nokey.ui.info.part.DoorPartBean
import com.quariria.nokey.ui.info.part.EvChargerPartBean
import com.quariria.nokey.ui.info.part.GearPartBean
import com.quariria.nokey.ui.info.part.HoodPartBean
import com.quariria.nokey.ui.info.part.LockPartBean
import com.quariria.nokey.ui.info.part.PowerPartBean
import com.quariria.nokey.ui.info.part.RemainBatteryPartBean
import com.quariria.nokey.ui.info.part.RemainLPartBean
import com.quariria.nokey.ui.info.part.RemoteModeBean
import com.quariria.nokey.ui.info.part.SingleDoorPartBean
import com.quariria.nokey.ui.info.part.SingleLockPartBean
import com.quariria.nokey.ui.info.part.SingleWindowPartBean
import com.quariria.nokey.ui.info.part.SkylightPartBean
import com.quariria.nokey.ui.info.part.SmallBatteryBean
import com.quariria.nokey.ui.info.part.TInsidePartBean
import com.quariria.nokey.ui.info.part.TotalMileagePartBean
import com.quariria.nokey.ui.info.part.TrunkPartBean
import com.quariria.nokey.ui.info.part.VehicleModeBean
import com.quariria.nokey.ui.info.part.VoltagePartBean
import com.quariria.nokey.ui.info.part.WindowPartBean
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean
import org.json.JSONObject

object VehicleConditionEx {
    /**
     * Cache of regulations keyed by sn; in this object entries are only removed, by
     * resetRegulation.
     */
    private val regulationList = HashMap<String, Regulation>()

    /**
     * Passes both nullable inputs straight to VehicleInfoConvertor; the returned map is what every
     * read and check method below expects as its item list.
     */
    fun convert(regulation: Regulation?, vehicleInfo: ByteArray?): Map<String, VehicleInfoItem> {
        return VehicleInfoConvertor.convertVehicleInfo(vehicleInfo, regulation)
    }

    /**
     * Fills the two home labels on the given bean, or on a new one when displayInfo is null, and
     * returns that same instance, so a passed bean is changed in place. A non-empty vehicleList
     * supplies both the labels and the power state. Otherwise the labels come from
     * vehicleInfoItemList and the power state from vehicleInitiativeList. A missing label key
     * passes null to the init call.
     */
    fun convertBasicCondition(displayInfo: HomeDisplayInfoBean?, vehicleList: Map<String, VehicleInfoItem>, vehicleInitiativeList: Map<String, VehicleInfoItem>, vehicleInfoItemList: Map<String, VehicleInfoItem>): HomeDisplayInfoBean {
        val display = displayInfo ?: HomeDisplayInfoBean()

        if(vehicleList.isNotEmpty()){
            // The temperature label receives "power not off" through isOff, a separate method from
            // isOn, so this flag need not equal isEngineOn.
            display.initTemperatureLabel(vehicleList[display.label1Key], !readPowerPartState(vehicleList).isOff())
            display.initOilLabel(vehicleList[display.label2Key])
        } else {
            display.initTemperatureLabel(vehicleInfoItemList[display.label1Key], !readPowerPartState(vehicleInitiativeList).isOff())
            display.initOilLabel(vehicleInfoItemList[display.label2Key])
        }

        return display
    }

    /**
     * Builds a door group holding only the front-left door, so the result is that one door's state
     * as the group judges it; a missing key feeds null into the single-door init.
     */
    fun frontLeftDoorIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        // Door groups get init() before doors are added, as in readDoorState; window groups below
        // are used without it.
        val door = DoorPartBean().init()
        door.addDoor(SingleDoorPartBean("左前门").init(itemList["frontLeftDoor"]))
        return door.isOn()
    }

    fun frontLeftWindowIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val window = WindowPartBean()
        window.addWindow(SingleWindowPartBean("左前车窗").init(itemList["frontLeftWindow"]))
        return window.isOn()
    }

    fun frontRightDoorIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val door = DoorPartBean().init()
        door.addDoor(SingleDoorPartBean("右前门").init(itemList["frontRightDoor"]))
        return door.isOn()
    }

    fun frontRightWindowIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val window = WindowPartBean()
        window.addWindow(SingleWindowPartBean("右前车窗").init(itemList["frontRightWindow"]))
        return window.isOn()
    }

    fun hoodIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        return readHoodPartState(itemList).isOn()
    }

    /**
     * Delegates to the four-door group from readDoorState.
     */
    fun isDoorOn(conditionList: Map<String, VehicleInfoItem>): Boolean {
        return readDoorState(conditionList).isOn()
    }

    fun isEngineOn(conditionList: Map<String, VehicleInfoItem>): Boolean {
        return readPowerPartState(conditionList).isOn()
    }

    /**
     * Each call to readPowerPartState builds a new bean from the same item, so the log line alone
     * creates three beans. The answer comes from isOnSate, not isOn.
     */
    fun isEngineOnSate(conditionList: Map<String, VehicleInfoItem>): Boolean {
        KLog.d(" Engine = "+readPowerPartState(conditionList).state+"   "+readPowerPartState(conditionList).getPartName()+"   "+readPowerPartState(conditionList).getPartValue())
        return readPowerPartState(conditionList).isOnSate()
    }

    fun isLockOn(conditionList: Map<String, VehicleInfoItem>): Boolean {
        return readLockState(conditionList).isOn()
    }

    fun isWindowOn(conditionList: Map<String, VehicleInfoItem>): Boolean {
        return readWindowState(conditionList).isOn()
    }

    /**
     * Expects an object whose "data" array holds an object with a "vehicleStatus" object; only
     * that inner object is mapped onto Regulation. Null or empty input returns null without
     * parsing.
     */
    fun parseToRegulation(jsonData: String?): Regulation? {
        if (jsonData == null || jsonData.isEmpty()) {
            return null
        }

        return try {
            val jsonObject = JSONObject(jsonData)
            // Only the first element of "data" is read; an empty array or missing key throws and
            // ends in the catch.
            val dataObject = jsonObject.getJSONArray("data").getJSONObject(0)
            val conditionJson = dataObject.getJSONObject("vehicleStatus").toString()
            return if (conditionJson.isEmpty()) {
                null
            } else {
                val gson = Gson()
                // Gson fills Regulation fields by matching JSON names; names with no matching
                // field are ignored.
                gson.fromJson(conditionJson, Regulation::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The return type is nullable, so callers such as readConditionerSwitch must handle a null
     * bean.
     */
    fun readACPartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean? {
        return ACWholePartBean().init(itemList)
    }

    /**
     * Same as readACPartState, but built with initWithoutTempInside, so the inside temperature
     * item is left out.
     */
    fun readACPartStateWithoutTempInside(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean? {
        return ACWholePartBean().initWithoutTempInside(itemList)
    }

    fun readACSwitch(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val acSwitch = itemList["acSwitch"]
        return ACPartBean().init(acSwitch)
    }

    fun readBatteryPercentage(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val vehicleInfoItem = itemList["batteryPercentage"]
        return BatteryPercentageBean().init(vehicleInfoItem)
    }

    fun readBurglarAlarm(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val burglarAlarm = itemList["burglarAlarm"]
        return BurglarAlarmBean().init(burglarAlarm)
    }

    fun readConditionerAirVolume(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val currentWindLevel = itemList["currentWindLevel"]
        return ACAirVolumeBean().init(currentWindLevel)
    }

    fun readConditionerSwitch(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        // If the whole-AC bean cannot be built, the no-argument init is returned. Otherwise the
        // state is reduced to a number: isOn true gives init(1), false gives init(0).
        val bean = ACWholePartBean().init(itemList) ?: return ConditionerPartBean().init()
        return ConditionerPartBean().init(if (bean.isOn()) 1 else 0)
    }

    /**
     * Only the left temperature item is read, so the bean reflects the left zone alone.
     */
    fun readConditionerTemp(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val acLeftTemp = itemList["acLeftTemp"]
        return ACTempBean().init(acLeftTemp)
    }

    fun readContinuationMileagePartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val continuationMileage = itemList["continuationMileage"]
        return ContinuationMileagePartBean().init(continuationMileage)
    }

    /**
     * Collects all four doors into one group under fixed label strings; the group's isOn is
     * computed by DoorPartBean from these children.
     */
    fun readDoorState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val door = DoorPartBean().init()
        door.addDoor(SingleDoorPartBean("左前门").init(itemList["frontLeftDoor"]))
        door.addDoor(SingleDoorPartBean("右前门").init(itemList["frontRightDoor"]))
        door.addDoor(SingleDoorPartBean("左后门").init(itemList["rearLeftDoor"]))
        door.addDoor(SingleDoorPartBean("右后门").init(itemList["rearRightDoor"]))
        return door
    }

    fun readEvChargerPartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val vehicleInfoItem = itemList["evCharger"]
        return EvChargerPartBean().init(vehicleInfoItem)
    }

    /**
     * The gear bean is built only from the "positionP" item.
     */
    fun readGearState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val positionP = itemList["positionP"]
        return GearPartBean().init(positionP)
    }

    fun readHoodPartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val hood = itemList["hood"]
        return HoodPartBean().init(hood)
    }

    /**
     * Four locks under fixed labels, mirroring readDoorState but without calling init() on the
     * group first.
     */
    fun readLockState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val lock = LockPartBean()
        lock.addLock(SingleLockPartBean("左前门锁").init(itemList["frontLeftLock"]))
        lock.addLock(SingleLockPartBean("右前门锁").init(itemList["frontRightLock"]))
        lock.addLock(SingleLockPartBean("左后门锁").init(itemList["rearLeftLock"]))
        lock.addLock(SingleLockPartBean("右后门锁").init(itemList["rearRightLock"]))
        return lock
    }

    /**
     * Returns the concrete PowerPartBean rather than the base type, because callers use isOff and
     * isOnSate, which the other read methods' return types do not expose.
     */
    fun readPowerPartState(itemList: Map<String, VehicleInfoItem>): PowerPartBean {
        val power = itemList["power"]
        return PowerPartBean().init(power)
    }

    /**
     * Reads the same "remainL" item as readRemainLPartState; only the bean type that interprets it
     * differs.
     */
    fun readRemainBatteryPartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val remainL = itemList["remainL"]
        return RemainBatteryPartBean().init(remainL)
    }

    fun readRemainLPartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val remainL = itemList["remainL"]
        return RemainLPartBean().init(remainL)
    }

    fun readRemoteMode(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val remoteMode = itemList["remoteMode"]
        return RemoteModeBean().init(remoteMode)
    }

    /**
     * Returns SkylightPartBean directly; skylightIsOpen reduces it with isOn.
     */
    fun readSkylightPartState(itemList: Map<String, VehicleInfoItem>): SkylightPartBean {
        val skylight = itemList["skylight"]
        return SkylightPartBean().init(skylight)
    }

    fun readSmallBattery(itemList: Map<String, VehicleInfoItem>): SmallBatteryBean {
        val smallBattery = itemList["smallBattery"]
        return SmallBatteryBean().init(smallBattery)
    }

    fun readTemperatureInsidePartState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val temperatureInside = itemList["temperatureInside"]
        return TInsidePartBean().init(temperatureInside)
    }

    fun readTotalMileagePartState(itemList: Map<String, VehicleInfoItem>): TotalMileagePartBean {
        val totalMileage = itemList["totalMileage"]
        return TotalMileagePartBean().init(totalMileage)
    }

    fun readTrunkPartState(itemList: Map<String, VehicleInfoItem>): TrunkPartBean {
        val trunk = itemList["trunk"]
        return TrunkPartBean().init(trunk)
    }

    fun readVehicleMode(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val vehicleMode = itemList["vehicleMode"]
        return VehicleModeBean().init(vehicleMode)
    }

    fun readVoltagePartState(itemList: Map<String, VehicleInfoItem>): VoltagePartBean {
        val voltage = itemList["voltage"]
        return VoltagePartBean().init(voltage)
    }

    /**
     * Same four-corner pattern as readDoorState, with window keys and labels.
     */
    fun readWindowState(itemList: Map<String, VehicleInfoItem>): VehicleGroupPartBean {
        val window = WindowPartBean()
        window.addWindow(SingleWindowPartBean("左前车窗").init(itemList["frontLeftWindow"]))
        window.addWindow(SingleWindowPartBean("右前车窗").init(itemList["frontRightWindow"]))
        window.addWindow(SingleWindowPartBean("左后车窗").init(itemList["rearLeftWindow"]))
        window.addWindow(SingleWindowPartBean("右后车窗").init(itemList["rearRightWindow"]))
        return window
    }

    /**
     * One-child group again, so a missing "rearLeftDoor" item is handled exactly as the door bean
     * handles null.
     */
    fun rearLeftDoorIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val door = DoorPartBean().init()
        door.addDoor(SingleDoorPartBean("左后门").init(itemList["rearLeftDoor"]))
        return door.isOn()
    }

    fun rearLeftWindowIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val window = WindowPartBean()
        window.addWindow(SingleWindowPartBean("左后车窗").init(itemList["rearLeftWindow"]))
        return window.isOn()
    }

    fun rearRightDoorIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val door = DoorPartBean().init()
        door.addDoor(SingleDoorPartBean("右后门").init(itemList["rearRightDoor"]))
        return door.isOn()
    }

    fun rearRightWindowIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        val window = WindowPartBean()
        window.addWindow(SingleWindowPartBean("右后车窗").init(itemList["rearRightWindow"]))
        return window.isOn()
    }

    /**
     * Drops the cached regulation for this sn; an sn that is not cached leaves the map unchanged.
     */
    fun resetRegulation(sn: String) {
        if (regulationList.containsKey(sn)) {
            regulationList.remove(sn)
        }
    }

    fun skylightIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        return readSkylightPartState(itemList).isOn()
    }

    /**
     * Delegates to readTrunkPartState and reduces the bean with isOn.
     */
    fun trunkIsOpen(itemList: Map<String, VehicleInfoItem>): Boolean {
        return readTrunkPartState(itemList).isOn()
    }
}
