/*
 * Holds the display and execution state of one named part and builds the command that toggles it.
 * generateActionCommand combines three lookups on partName (action alias, tag byte and value byte)
 * into an ActionCommandBean. Switchable parts pick the action opposite their current switchState,
 * so OFF_STATE yields the switching-on action. Icon and title follow switchState, and STATELESS
 * shares the on-state icon and title.
 */
package com.quariria.nokey.network.entity.command

import android.view.View
import com.quariria.nokey.ui.control.command.ExecutionState
import com.quariria.nokey.ui.control.command.PartSwitchState

data class UIPartStateBean(
        var partName: String = "",
        var visible: Int = View.GONE,
        var enable: Boolean = false,
        var switchState: PartSwitchState = PartSwitchState.OFF_STATE,
        var executionState: ExecutionState = ExecutionState.READY,
        val partOnIcon: Int = -1,
        val partOffIcon: Int = -1,
        val partOnTitle: String = "",
        val partOffTitle: String = ""
) {

    /**
     * Only OFF_STATE picks the first alias. For example, a lock in OFF_STATE maps to "unlock",
     * while in ON_STATE or STATELESS it maps to "lock". "search" and "trunk_open" ignore state,
     * and unknown names throw.
     */
    private fun getPartCommandActionAlias(): String {
        return when (partName) {
            "lock" -> if (isOffState) "unlock" else "lock"
            "engine" -> if (isOffState) "startEngine" else "stopEngine"
            "search" -> "search"
            "window" -> if (isOffState) "openWindow" else "closeWindow"
            "skylight" -> if (isOffState) "openSkylight" else "closeSkylight"
            "trunk" -> if (isOffState) "openTrunk" else "closeTrunk"
            "trunk_open" -> "openTrunk"
            else -> throw Exception("invalid part name to get action alias")
        }
    }

    /**
     * The tag depends only on partName. "trunk" and "trunk_open" share tag 6 and differ only in
     * alias and value.
     */
    private fun getPartCommandTag(): Byte {
        return when (partName) {
            "lock" -> 1
            "window" -> 2
            "skylight" -> 3
            "search" -> 4
            "engine" -> 8
            "trunk" -> 6
            "trunk_open" -> 6
            else -> throw Exception("invalid part name to get tag")
        }
    }

    // Switchable parts send 1 when currently off, 0 when currently on
    private fun getPartCommandValue(): Byte {
        return when (partName) {
            "lock" -> if (isOffState) 1 else 0
            "engine" -> if (isOffState) 1 else 0
            "search" -> 1
            "window" -> if (isOffState) 1 else 0
            "skylight" -> if (isOffState) 1 else 0
            "trunk" -> if (isOffState) 1 else 0
            "trunk_open" -> 1
            else -> throw Exception("invalid part name to get value")
        }
    }

    /**
     * Each of the three lookups throws on an unknown partName, so a command is built only for the
     * seven listed names. The sn is passed through as given.
     */
    fun generateActionCommand(sn: String): ActionCommandBean {
        return ActionCommandBean().apply {
            this.sn = sn
            this.partName = this@UIPartStateBean.partName
            this.actionAlias = getPartCommandActionAlias()
            this.tag = getPartCommandTag()
            this.value = getPartCommandValue()
        }
    }

    val commandIcon: Int get() = when (switchState) {
        PartSwitchState.STATELESS -> partOnIcon
        PartSwitchState.OFF_STATE -> partOffIcon
        PartSwitchState.ON_STATE -> partOnIcon
    }

    val commandTitle: String get() = when (switchState) {
        PartSwitchState.STATELESS -> partOnTitle
        PartSwitchState.OFF_STATE -> partOffTitle
        PartSwitchState.ON_STATE -> partOnTitle
    }

    val printInfo: String get() = executionState.description

    val isOnState: Boolean get() = switchState == PartSwitchState.ON_STATE

    val isOffState: Boolean get() = switchState == PartSwitchState.OFF_STATE

    val isSingleState: Boolean get() = switchState == PartSwitchState.STATELESS

    val isRunning: Boolean get() = executionState.isRunning()
    val isSending: Boolean get() = executionState.isSending()
}
