/*
 * Builds the default state bean for each part on the control screen. Every part starts in the
 * READY execution state with its on and off icons and titles. Each factory returns a new
 * UIPartStateBean, so every UIPartStateLiveData starts with its own instance, and that instance is
 * later changed in place.
 */
package com.quariria.nokey.ui.control.command

import com.dkey.patonkey.R
import com.quariria.nokey.network.entity.command.UIPartStateBean

/**
 * 初始化部件状态
 */
object UIInitialPart {

    fun lockPart(): UIPartStateBean {
        // Arguments are positional in UIPartStateBean's constructor order: part name, two initial
        // values, the switch and execution states, the on and off icons, then two titles.
        return UIPartStateBean(
            PartNames.Lock.PART_NAME,
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_lock_icon_on,
            R.drawable.v2_command_lock_icon_off,
            "车门",
            "车门"
        )
    }

    fun windowPart(): UIPartStateBean {
        return UIPartStateBean(
            PartNames.Window.PART_NAME,
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_window_icon_on,
            R.drawable.v2_command_window_icon_off,
            "车窗",
            "车窗"
        )
    }

    /**
     * Search starts STATELESS and uses the off icon in both slots, so it looks the same whatever
     * its switch state. UIPartStateLiveData relies on STATELESS to finish the command when the
     * minimum timer ends.
     */
    fun searchPart(): UIPartStateBean {
        return UIPartStateBean(
            PartNames.Search.PART_NAME,
            0,
            false,
            PartSwitchState.STATELESS,
            ExecutionState.READY,
            R.drawable.v2_command_search_icon_off,
            R.drawable.v2_command_search_icon_off,
            "寻车",
            "寻车"
        )
    }

    /**
     * Differs from trunkPart only in its part name, PART_NAME_ONLY_OPEN.
     */
    fun trunkOnlyOpenPart(): UIPartStateBean {
        return UIPartStateBean(
            PartNames.Trunk.PART_NAME_ONLY_OPEN,
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_trunk_icon_on,
            R.drawable.v2_command_trunk_icon_off,
            "尾门",
            "尾门"
        )
    }

    fun trunkPart(): UIPartStateBean {
        return UIPartStateBean(
            PartNames.Trunk.PART_NAME,
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_trunk_icon_on,
            R.drawable.v2_command_trunk_icon_off,
            "尾门",
            "尾门"
        )
    }

    fun enginePart(): UIPartStateBean {
        return UIPartStateBean(
            PartNames.Engine.PART_NAME,
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_engine_icon_on,
            R.drawable.v2_command_engine_icon_off,
            "引擎",
            "引擎"
        )
    }
}
