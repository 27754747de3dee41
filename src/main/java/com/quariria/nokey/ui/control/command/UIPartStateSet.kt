/*
 * Holds one shared UIPartStateLiveData per controllable part and configures them from a vehicle's
 * command list. Each part is shown only when its PART_NAME is listed, and the trunk is first
 * renamed to the only-open or regular key. resetState puts every part's switch back to off. The
 * extension functions edit the current bean in place and reassign it through value, which LiveData
 * requires on the main thread.
 */
package com.quariria.nokey.ui.control.command

import android.view.View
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
        // A missing vehicle or an empty list hides every part.
        if (commandList.isNullOrEmpty()) {
            lock.setSupport(false)
            window.setSupport(false)
            search.setSupport(false)
            engine.setSupport(false)
            trunk.setSupport(false)
            return
        }
        // contains compares against the PART_NAME strings, so a listed name makes that part
        // visible.
        val commandSupportList = commandList.clone() as ArrayList<*>
        lock.setSupport(commandSupportList.contains(PartNames.Lock.PART_NAME))
        window.setSupport(commandSupportList.contains(PartNames.Window.PART_NAME))
        search.setSupport(commandSupportList.contains(PartNames.Search.PART_NAME))
        engine.setSupport(commandSupportList.contains(PartNames.Engine.PART_NAME))
        //尾门只开
        if (commandSupportList.hasPart(PartNames.Trunk.PART_NAME_ONLY_OPEN)) {
            // The only-open key is checked first, so it wins when both trunk keys are listed.
            trunk.onlyOpenTrunk()
            trunk.setSupport(true)
        }
        //尾门开关
        else if (commandSupportList.hasPart(PartNames.Trunk.PART_NAME)) {
            trunk.multiTrunk()
            trunk.setSupport(true)
        } else {
            trunk.setSupport(false)
        }
    }

    fun resetState() {
        lock.updateSwitchState(PartSwitchState.OFF_STATE)
        window.updateSwitchState(PartSwitchState.OFF_STATE)
        // Search starts STATELESS; after this it is OFF_STATE, so startSendAction no longer queues
        // a FINISH state for it.
        search.updateSwitchState(PartSwitchState.OFF_STATE)
        trunk.updateSwitchState(PartSwitchState.OFF_STATE)
        engine.updateSwitchState(PartSwitchState.OFF_STATE)
    }
}

fun UIPartStateLiveData.onlyOpenTrunk() {
    // The literal strings equal PartNames.Trunk.PART_NAME_ONLY_OPEN and PART_NAME; a null value
    // stays null.
    this.value = value?.apply { partName = "trunk_open" }
}

fun UIPartStateLiveData.multiTrunk() {
    this.value = value?.apply { partName = "trunk" }
}

fun UIPartStateLiveData.setSupport(support:Boolean) {
    this.value = value?.apply { visible = if (support)   View.VISIBLE else View.GONE }
}
