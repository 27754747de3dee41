/*
 * Byte constants for command tags and action values, grouped by vehicle part.
 * CommandEx.updateStateByResponse matches a response tag against the Lock, Trunk, Engine, Search
 * and Window TAG values. DependCommand compares a response's tag and the last byte of its command
 * value against values like these. Within a group, TAG and the action values play different roles
 * even when their numbers are equal, as Lock.TAG and Lock.UNLOCK both are.
 */
package com.quariria.nokey.ui.control.command

object CommandValues {
    object Lock {
        const val TAG = 0x1.toByte()
        const val UNLOCK = 0x1.toByte()
        const val LOCK = 0x0.toByte()
    }

    object Window {
        const val TAG = 0x02.toByte()
        const val OPEN = 0x1.toByte()
        const val CLOSE = 0x0.toByte()
    }

    object Skylight {
        const val TAG = 0x03.toByte()
        const val OPEN = 0x1.toByte()
        const val CLOSE = 0x0.toByte()
    }

    object Search {
        const val TAG = 0x04.toByte()
        const val STOP = 0x0.toByte()
        const val START = 0x1.toByte()
    }

    object Trunk {
        const val TAG = 0x06.toByte()
        const val OPEN = 0x1.toByte()
        const val CLOSE = 0x0.toByte()
    }

    object Engine {
        const val TAG = 0x08.toByte()
        const val STOP = 0x0.toByte()
        const val START = 0x1.toByte()
    }

    object AirConditioner {
        const val TAG = 0x05.toByte()
        const val CLOSE = 0x0.toByte()
        const val OPEN = 0x1.toByte()
        const val AUTO = 0x2.toByte()
    }

    object AirCondition {
        const val TAG = 0xB.toByte()
        const val CLOSE = 0x0.toByte()
        const val OPEN = 0x1.toByte()
    }

    object AirTemperature {
        const val TAG = 0x07.toByte()
    }

    object AirVolume {
        const val TAG = 0xA.toByte()
    }
}
