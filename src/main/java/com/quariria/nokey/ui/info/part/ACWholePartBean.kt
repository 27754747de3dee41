/*
 * Gathers the whole air-conditioning state from a map of VehicleInfoItem keyed by name into
 * mutable fields, which isOn, isPowerOn and isAcOn then read. init and initWithoutTempInside run
 * the same key-by-key reads and touch only fields whose key is present, so a reused bean keeps
 * older values for missing keys. Power and lock state, and in init the inside temperature, come
 * from VehicleConditionEx on every call. Both return the bean when at least one AC key was found
 * and null otherwise.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toFloat
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.VehicleConditionEx
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ACWholePartBean(key: String = "空调") : VehicleGroupPartBean(key) {
    var acSwitch = false
    var powerState = 0
    var nowAirVolume = 0
    var maxAirVolume = 0
    var autoSwitch = false
    var rightTemp = 0f
    var tempInside = 0f
    var leftTemp = 0f
    var cycleMode = 0
    var lock = false

    /**
     * Fields are written even when null is returned, because power, inside temperature and lock
     * are read regardless of the update flag.
     */
    fun init(infoList: Map<String, VehicleInfoItem>): ACWholePartBean? {
        var update = false
        var value: Int
        val currentWindLevel = infoList["currentWindLevel"]
        if (currentWindLevel != null) {
            update = true
            value = currentWindLevel.value.toString().toInt()
            nowAirVolume = value
        }

        val maxWindLevel = infoList["maxWindLevel"]
        if (maxWindLevel != null) {
            update = true
            value = maxWindLevel.value.toString().toInt()
            maxAirVolume = value
        }

        val acRightTemp = infoList["acRightTemp"]
        if (acRightTemp != null) {
            update = true
            val valueFloat = acRightTemp.value.toString().toFloat()
            rightTemp = valueFloat
        }

        val acLeftTemp = infoList["acLeftTemp"]
        if (acLeftTemp != null) {
            update = true
            val valueFloat = acLeftTemp.value.toString().toFloat()
            leftTemp = valueFloat
        }

        // cycleMode is set only when a cycle item is on and is never reset, so with no cycle on it
        // keeps its old value. Later checks win: if the internal and auto items are both on, the
        // result is 3.
        val acExternalCycle = infoList["acExternalCycle"]
        if (acExternalCycle != null) {
            update = true
            if (acExternalCycle.isOnState()) {
                cycleMode = 1
            }
        }

        val acInternalCycle = infoList["acInternalCycle"]
        if (acInternalCycle != null) {
            update = true
            if (acInternalCycle.isOnState()) {
                cycleMode = 2
            }
        }

        val acAutoCycle = infoList["acAutoCycle"]
        if (acAutoCycle != null) {
            update = true
            if (acAutoCycle.isOnState()) {
                cycleMode = 3
            }
        }

        // autoSwitch is true only when the item is in the on state and its value converts to 1; a
        // present item that fails either check resets it to false.
        val acAutoSwitch = infoList["acAutoSwitch"]
        if (acAutoSwitch != null) {
            update = true
            var autoSwitchCal = false
            if (acAutoSwitch.isOnState()) {
                autoSwitchCal = acAutoSwitch.value.toString().toInt() == 1
            }
            autoSwitch = autoSwitchCal
        }

        val acSwitchCal = infoList["acSwitch"]
        if (acSwitchCal != null) {
            update = true
            acSwitch = acSwitchCal.isOnState()
        }

        // powerState is stored as the number read here; isPowerOn treats 2 and 3 as powered.
        powerState = VehicleConditionEx.readPowerPartState(infoList).value.toInt()

        val insidePartState = VehicleConditionEx.readTemperatureInsidePartState(infoList)
        val valueString = insidePartState.value
        // The "- -" placeholder from the inside-temperature reader becomes 0f, so a missing
        // reading cannot be told apart from zero degrees.
        tempInside = if (valueString == "- -") 0f else valueString.toFloat()

        // lock holds the inverse of the lock state's isOn().
        lock = !VehicleConditionEx.readLockState(infoList).isOn()

        // update is set only by the keyed AC items above, not by the power, temperature or lock
        // reads.
        return if (update) {
            this
        } else {
            null
        }
    }

    /**
     * 与 init 相同，但不更新 tempInside
     */
    fun initWithoutTempInside(infoList: Map<String, VehicleInfoItem>): ACWholePartBean? {
        var update = false
        var value: Int
        val currentWindLevel = infoList["currentWindLevel"]
        if (currentWindLevel != null) {
            update = true
            value = currentWindLevel.value.toString().toInt()
            nowAirVolume = value
        }

        val maxWindLevel = infoList["maxWindLevel"]
        if (maxWindLevel != null) {
            update = true
            value = maxWindLevel.value.toString().toInt()
            maxAirVolume = value
        }

        val acRightTemp = infoList["acRightTemp"]
        if (acRightTemp != null) {
            update = true
            val valueFloat = acRightTemp.value.toString().toFloat()
            rightTemp = valueFloat
        }

        val acLeftTemp = infoList["acLeftTemp"]
        if (acLeftTemp != null) {
            update = true
            val valueFloat = acLeftTemp.value.toString().toFloat()
            leftTemp = valueFloat
        }

        val acExternalCycle = infoList["acExternalCycle"]
        if (acExternalCycle != null) {
            update = true
            if (acExternalCycle.isOnState()) {
                cycleMode = 1
            }
        }

        val acInternalCycle = infoList["acInternalCycle"]
        if (acInternalCycle != null) {
            update = true
            if (acInternalCycle.isOnState()) {
                cycleMode = 2
            }
        }

        val acAutoCycle = infoList["acAutoCycle"]
        if (acAutoCycle != null) {
            update = true
            if (acAutoCycle.isOnState()) {
                cycleMode = 3
            }
        }

        val acAutoSwitch = infoList["acAutoSwitch"]
        if (acAutoSwitch != null) {
            update = true
            var autoSwitchCal = false
            if (acAutoSwitch.isOnState()) {
                autoSwitchCal = acAutoSwitch.value.toString().toInt() == 1
            }
            autoSwitch = autoSwitchCal
        }

        val acSwitchCal = infoList["acSwitch"]
        if (acSwitchCal != null) {
            update = true
            acSwitch = acSwitchCal.isOnState()
        }

        // tempInside is left untouched here, so it keeps whatever an earlier init stored.
        powerState = VehicleConditionEx.readPowerPartState(infoList).value.toInt()
        lock = !VehicleConditionEx.readLockState(infoList).isOn()
        return if (update) {
            this
        } else {
            null
        }
    }

    /**
     * Auto mode or the A/C switch counts as on. Failing both, any airflow counts: with both
     * switches off and nowAirVolume 2, the result is true.
     */
    override fun isOn(): Boolean = when {
        autoSwitch -> true
        acSwitch -> true
        else -> nowAirVolume > 0
    }

    fun isPowerOn(): Boolean {
        return powerState == 2 || powerState == 3
    }

    fun isAcOn(): Boolean {
        return acSwitch
    }
}
