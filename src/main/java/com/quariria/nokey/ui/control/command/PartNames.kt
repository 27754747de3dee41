/*
 * Holds the string keys for each controllable vehicle part and its actions. The PART_NAME values
 * are matched against a vehicle's supported command list and stored as the part name on part state
 * beans.
 */
package com.quariria.nokey.ui.control.command

/**
 * 车辆各部件相关名称
 * PART_NAME        部件名称
 * ACTION_NAME      操作名称
 *
 */

object PartNames {

    object Lock {
        const val PART_NAME = "lock"
        /**
         * Shares the value "lock" with PART_NAME, so one string names both the part and the lock
         * action.
         */
        const val ACTION_LOCK = "lock"
        const val ACTION_UNLOCK = "unlock"
    }

    object Window {
        const val PART_NAME = "window"
        const val ACTION_OPEN_WINDOW = "openWindow"
        const val ACTION_CLOSE_WINDOW = "closeWindow"
    }

    object Skylight {
        const val PART_NAME = "skylight"
        const val ACTION_OPEN_SKYLIGHT = "openSkylight"
        const val ACTION_CLOSE_SKYLIGHT = "closeSkylight"
    }

    object Search {
        const val PART_NAME = "search"
        const val ACTION_SEARCH = "search"
    }

    object Trunk {
        const val PART_NAME = "trunk"
        /**
         * Marks a trunk that can only be opened. UIPartStateSet checks for this key before the
         * plain trunk name, and when it is present renames the trunk state to this value.
         */
        const val PART_NAME_ONLY_OPEN = "trunk_open"

        const val ACTION_OPEN_TRUNK = "openTrunk"
        const val ACTION_CLOSE_TRUNK = "closeTrunk"
    }

    object Engine {
        const val PART_NAME = "engine"
        const val ACTION_START_ENGINE = "startEngine"
        const val ACTION_STOP_ENGINE = "stopEngine"
    }

    object AirConditioner {
        const val PART_NAME = "airConditioner"
        const val ACTION_START_AIR_CONDITIONER = "openAirConditioner"
        const val ACTION_STOP_AIR_CONDITIONER = "stopAirConditioner"
    }

    object AirCondition {
        const val PART_NAME = "airCondition"
        const val ACTION_START_AIR_CONDITION = "openAirCondition"
        const val ACTION_STOP_AIR_CONDITION = "stopAirCondition"
    }

    object AirTemperature {
        const val PART_NAME = "airTemperature"
        const val ACTION_INCREASE_AIR_TEMPERATURE = "increaseAirTemperature"
        const val ACTION_DECREASE_AIR_TEMPERATURE = "decreaseAirTemperature"
    }

    object AirVolume {
        const val PART_NAME = "airVolume"
        const val ACTION_INCREASE_AIR_VOLUME = "increaseAirVolume"
        const val ACTION_DECREASE_AIR_VOLUME = "decreaseAirVolume"
    }
}
