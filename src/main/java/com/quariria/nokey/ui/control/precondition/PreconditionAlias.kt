/*
 * String keys that name vehicle preconditions, such as window, engine, trunk, hood, door and lock
 * states, and also remote mode and fence.
 */
package com.quariria.nokey.ui.control.precondition

object PreconditionAlias {
    const val windowOpen = "windowOpen"

    const val windowClose = "windowClose"

    const val engineOn = "engineOn"

    const val remoteMode = "remoteMode"

    const val engineOff = "engineOff"

    const val trunkOpen = "trunkOpen"

    const val trunkClose = "trunkClose"

    const val unlock = "unlock"

    const val lock = "lock"

    const val fence = "fence"

    const val hoodOpen = "hoodOpen"

    const val hoodClose = "hoodClose"

    const val doorClose = "doorClose"

    const val doorOpen = "doorOpen"
}
