/*
 * Models a connection state as an integer code plus a reason and a Result extra. Companion
 * factories build one state per code, and withReason/withExtra change that instance and return it
 * for chaining. Predicates such as online() or offlineWithoutNetwork() test the code and reason,
 * and getDes/getChineseDes turn them into text. Only ON_LINE, OFF_LINE and NO_STATE get their own
 * label; every other code reads as connecting.
 */
package com.quariria.nokey.ui.v2.control.bean

import com.quariria.nokey.common.Result

class UnityOnLineState(val code: Int, var reason: Int = 0, var extra: Result = Result.SUCCESS) {

    /**
     * Compares code and reason only, so two states that differ just in their Result extra still
     * count as equal.
     */
    fun equal(value: UnityOnLineState): Boolean {
        return this.code == value.code && this.reason == value.reason
    }

    fun getChineseDes(): String {
        // NO_GPS (-30) and PREPARING (99) have no branch here and fall into else, so both show the
        // connecting label.
        return when (code) {
            ON_LINE -> "在线"
            OFF_LINE -> "离线"
            NO_STATE -> ""

            else -> {
                "连接中"
            }
        }
    }

    fun getDes(): String {
        val sb = StringBuilder()
        when (code) {
            ON_LINE -> sb.append("onLine")
            // Only the offline text includes a reason; for example, code 0 with reason -20 gives
            // "offLine CODE_NETWORK_NOT_AVAILABLE".
            OFF_LINE -> sb.append("offLine").append(" ").append(getReasonDes())
            NO_STATE -> sb.append("no state")

            else -> {
                sb.append("connecting")
            }
        }
        return sb.toString()
    }

    private fun getReasonDes(): String {
        val sb = StringBuilder()
        // Any reason that is not listed, such as -2, yields "UNKNOWN".
        when (reason) {
            0 -> sb.append("CODE_NONE")
            -30 -> sb.append("CODE_GPS_NOT_AVAILABLE")
            -20 -> sb.append("CODE_NETWORK_NOT_AVAILABLE")
            -1 -> sb.append("CODE_INABILITY")
            -11 -> sb.append("CODE_BLE_PAIR_ERROR")
            -12 -> sb.append("CODE_BLE_NOT_AVAILABLE")
            -13 -> sb.append("CODE_BLE_NOT_SUPPORT")
            -40 -> sb.append("CODE_ACTIVATE_OVERDUE")
            -99 -> sb.append("CODE_COMMON_ERROR")
            -50 -> sb.append("CODE_VEHICLE_INVISIBLE")

            else -> {
                sb.append("UNKNOWN")
            }
        }
        return sb.toString()
    }

    fun noState(): Boolean {
        return code == NO_STATE
    }

    fun offline(): Boolean {
        return code == OFF_LINE
    }

    // reason -1: CODE_INABILITY
    fun offlineDueToInability(): Boolean {
        return offline() && reason == -1
    }

    // reason -20: CODE_NETWORK_NOT_AVAILABLE
    fun offlineWithNetwork(): Boolean {
        // True for every offline reason except -20, including the default reason 0.
        return offline() && reason != -20
    }

    fun offlineWithoutNetwork(): Boolean {
        return offline() && reason == -20
    }

    fun online(): Boolean {
        return code == ON_LINE
    }

    fun preparing(): Boolean {
        return code == PREPARING
    }

    fun noGPS(): Boolean {
        return code == NO_GPS
    }

    /**
     * Changes and returns this same instance rather than a copy, so every other holder of it sees
     * the new extra.
     */
    fun withExtra(extra: Result): UnityOnLineState {
        this.extra = extra
        return this
    }

    fun withReason(reason: Int): UnityOnLineState {
        this.reason = reason
        return this
    }

    companion object {

        /**
         * 常量与定义 不要修改
         */
        const val NO_STATE = -1
        const val OFF_LINE = 0
        const val ON_LINE = 1
        const val NO_GPS = -30
        const val PREPARING = 99

        /**
         * Each factory call creates a new instance with reason 0 and extra Result.SUCCESS.
         */
        fun stateless(): UnityOnLineState {
            return UnityOnLineState(NO_STATE)
        }

        fun offline(): UnityOnLineState {
            return UnityOnLineState(OFF_LINE)
        }

        fun online(): UnityOnLineState {
            return UnityOnLineState(ON_LINE)
        }

        fun preparing(): UnityOnLineState {
            return UnityOnLineState(PREPARING)
        }

        fun noGps(): UnityOnLineState {
            return UnityOnLineState(NO_GPS)
        }
    }
}
