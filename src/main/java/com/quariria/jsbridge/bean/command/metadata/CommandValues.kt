/*
 * Byte constants for BLE commands, one group per vehicle part. Each group has a TAG that
 * identifies the part, and every tag here is distinct. It also has the value bytes for that part's
 * actions.
 */
package com.quariria.jsbridge.bean.command.metadata

/** BLE value 与 tag。 */
object CommandValues {
    object Trunk {
        const val OPEN: Byte = 1
        const val CLOSE: Byte = 0
        const val TAG: Byte = 6
    }

    object Skylight {
        const val OPEN: Byte = 1
        const val CLOSE: Byte = 0
        const val TAG: Byte = 3
    }

    /**
     * The Lock values are inverted compared with the other parts. Unlock, the opening action, is
     * 1, and lock is 0.
     */
    object Lock {
        const val LOCK: Byte = 0
        const val UNLOCK: Byte = 1
        const val TAG: Byte = 1
    }

    object Search {
        const val START: Byte = 1
        const val STOP: Byte = 0
        const val TAG: Byte = 4
    }

    object Window {
        const val OPEN: Byte = 1
        const val CLOSE: Byte = 0
        const val TAG: Byte = 2
    }

    object Engine {
        const val START: Byte = 1
        const val STOP: Byte = 0
        const val TAG: Byte = 8
    }
}
