package com.quariria.nokey.ui.control.command

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.utils.hasPart

object UIPartStateSet {
    var lock = UIPartStateLiveData(UIInitialPart.lockPart())
    var window = UIPartStateLiveData(UIInitialPart.windowPart())
    var search = UIPartStateLiveData(UIInitialPart.searchPart())
    var trunk = UIPartStateLiveData(UIInitialPart.trunkPart())
    var engine = UIPartStateLiveData(UIInitialPart.enginePart())

    fun initCommandSet(vehicle: VehicleDetailBean?) {
        val commandList = vehicle?.vehicleCtrlCmdList
        if (commandList.isNullOrEmpty()) {
            // An absent or empty command list disables every part.
            setSupport(lock, false)
            setSupport(window, false)
            setSupport(search, false)
            setSupport(engine, false)
            setSupport(trunk, false)
            return
        }
        // Uses a shallow copy, so the contains checks below work on a copy rather than the
        // vehicle's list.
        val commandSupportList = commandList.clone() as ArrayList<*>
        setSupport(lock, commandSupportList.contains(PartNames.Lock.PART_NAME))
        setSupport(window, commandSupportList.contains(PartNames.Window.PART_NAME))
        setSupport(search, commandSupportList.contains(PartNames.Search.PART_NAME))
        setSupport(engine, commandSupportList.contains(PartNames.Engine.PART_NAME))
        //尾门只开
        if (hasPart(commandSupportList, PartNames.Trunk.PART_NAME_ONLY_OPEN)) {
            onlyOpenTrunk(trunk)
            setSupport(trunk, true)
        }
        //尾门开关
        else if (hasPart(commandSupportList, PartNames.Trunk.PART_NAME)) {
            multiTrunk(trunk)
            setSupport(trunk, true)
        } else {
            setSupport(trunk, false)
        }
    }

    fun resetState() {
        // Only the switch state is reset; enable, execution state and any pending timers are left
        // unchanged.
        lock.updateSwitchState(PartSwitchState.OFF_STATE)
        window.updateSwitchState(PartSwitchState.OFF_STATE)
        search.updateSwitchState(PartSwitchState.OFF_STATE)
        trunk.updateSwitchState(PartSwitchState.OFF_STATE)
        engine.updateSwitchState(PartSwitchState.OFF_STATE)
    }
}
