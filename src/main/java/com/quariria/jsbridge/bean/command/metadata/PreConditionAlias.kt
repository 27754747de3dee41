/*
 * Holds the preCondition aliases, and each value equals its constant's name. CommandNames maps
 * eight of them to actions. The door and hood aliases map to an empty string.
 */
package com.quariria.jsbridge.bean.command.metadata

/** preCondition 别名。 */
object PreConditionAlias {
    const val doorOpen = "doorOpen"
    const val doorClose = "doorClose"
    const val windowOpen = "windowOpen"
    const val windowClose = "windowClose"
    const val trunkOpen = "trunkOpen"
    const val trunkClose = "trunkClose"
    const val hoodOpen = "hoodOpen"
    const val hoodClose = "hoodClose"
    const val lock = "lock"
    const val unlock = "unlock"
    const val engineOn = "engineOn"
    const val engineOff = "engineOff"
}
