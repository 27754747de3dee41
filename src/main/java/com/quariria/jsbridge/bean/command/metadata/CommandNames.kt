/*
 * Holds the partName and actionName strings used for BLE command queue entries, grouped by vehicle
 * part. It also turns a preCondition alias into the action name that drives the car into that
 * state, by matching against the PreConditionAlias constants.
 */
package com.quariria.jsbridge.bean.command.metadata

/** BLE 命令队列 partName / actionName。 */
object CommandNames {
    object Trunk {
        const val PART_NAME = "trunk"
        const val ACTION_OPEN_TRUNK = "openTrunk"
        const val ACTION_CLOSE_TRUNK = "closeTrunk"
        /** 仅开尾箱 */
        const val PART_NAME_ONLY_OPEN = "trunk_open"
    }

    object Engine {
        const val PART_NAME = "engine"
        const val ACTION_STOP_ENGINE = "stopEngine"
        const val ACTION_START_ENGINE = "startEngine"
    }

    object Skylight {
        const val PART_NAME = "skylight"
        const val ACTION_OPEN_SKYLIGHT = "openSkylight"
        const val ACTION_CLOSE_SKYLIGHT = "closeSkylight"
    }

    /**
     * PART_NAME and ACTION_LOCK are both the string "lock", so the bare text cannot tell whether
     * it is a part or an action.
     */
    object Lock {
        const val PART_NAME = "lock"
        const val ACTION_LOCK = "lock"
        const val ACTION_UNLOCK = "unlock"
    }

    object Window {
        const val PART_NAME = "window"
        const val ACTION_OPEN_WINDOW = "openWindow"
        const val ACTION_CLOSE_WINDOW = "closeWindow"
    }

    object Search {
        const val PART_NAME = "search"
        const val ACTION_SEARCH = "search"
    }

    /**
     * The match is exact and case-sensitive. For example, "engineOn" gives "startEngine". The door
     * and hood aliases, and any unknown text, fall through to an empty string, so callers must
     * treat an empty result as "no command".
     */
    fun getCommandNameWithPreCondition(pre: String): String {
        return when (pre) {
            PreConditionAlias.windowOpen -> Window.ACTION_OPEN_WINDOW
            PreConditionAlias.windowClose -> Window.ACTION_CLOSE_WINDOW
            PreConditionAlias.trunkOpen -> Trunk.ACTION_OPEN_TRUNK
            PreConditionAlias.trunkClose -> Trunk.ACTION_CLOSE_TRUNK
            PreConditionAlias.lock -> Lock.ACTION_LOCK
            PreConditionAlias.unlock -> Lock.ACTION_UNLOCK
            PreConditionAlias.engineOn -> Engine.ACTION_START_ENGINE
            PreConditionAlias.engineOff -> Engine.ACTION_STOP_ENGINE
            else -> ""
        }
    }
}
