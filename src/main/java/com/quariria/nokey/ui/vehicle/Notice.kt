/*
 * Turns the BLE and remote online states into the single ConnectResultNotice the user is shown.
 * Checks run in a fixed order: BLE reason -11 first, then -30, then "either side online" returns
 * none. After that, the result depends on which offline kind the remote state reports, combined
 * with the BLE reason code. When the remote side is offline without network, every listed reason
 * adds a toast; in the other offline branch only some reasons do.
 */
package com.quariria.nokey.ui.vehicle

import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.ui.v2.control.bean.ConnectResultNotice
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState

object Notice {

    fun init(ble: UnityOnLineState, remote: UnityOnLineState): ConnectResultNotice {
        KLog.d("Notice", "init  with ble ${ble.getDes()} ${ble.reason}   remote ${remote.getDes()} ${remote.reason}")
        // -11 is tested before the online check, so it wins even when remote is online. Example:
        // ble.reason -11 with remote online gives blePairError without a toast; with remote
        // offlineWithoutNetwork it gives the same notice with a toast.
        return if (ble.reason == -11) {
            ConnectResultNotice.blePairError().let { if (remote.offlineWithoutNetwork()) it.withToast() else it }
        } else {
            // -30 also precedes the online check, so gpsNotAvailable is returned even when the
            // remote side is online.
            if (ble.reason == -30) {
                return ConnectResultNotice.gpsNotAvailable()
            }
            // Any other reason with at least one side online gives none, whatever the BLE reason
            // code is.
            if (ble.online() || remote.online()) {
                return ConnectResultNotice.none()
            }
            if (remote.offlineDueToInability() || remote.offlineWithNetwork()) {
                when (ble.reason) {
                    -50 -> {
                        return ConnectResultNotice.vehicleInvisible()
                    }
                    -30 -> {
                        return ConnectResultNotice.gpsNotAvailable()
                    }
                    -40 -> {
                        // -40 is the only reason where the two remote offline kinds differ:
                        // offlineDueToInability gives none, offlineWithNetwork gives
                        // activateOverdue.
                        return if (remote.offlineDueToInability()) {
                            ConnectResultNotice.none()
                        } else {
                            ConnectResultNotice.activateOverdue()
                        }
                    }
                    -20 -> {
                        return ConnectResultNotice.vehicleInvisible().withToast()
                    }
                    -12 -> {
                        return ConnectResultNotice.vehicleInvisible().withToast("请先打开蓝牙")
                    }
                    -13 -> {
                        return ConnectResultNotice.vehicleInvisible().withDialog("当前手机蓝牙不支持")
                    }
                    -99 -> {
                        // Only this case passes the BLE state's extra payload on to the notice.
                        return ConnectResultNotice.commonError().withExtra(ble.extra)
                    }
                    else -> return ConnectResultNotice.none()
                }
            } else if (remote.offlineWithoutNetwork()) {
                when (ble.reason) {
                    -50 -> {
                        return ConnectResultNotice.vehicleInvisible().withToast()
                    }
                    -30 -> {
                        return ConnectResultNotice.gpsNotAvailable().withToast()
                    }
                    -40 -> {
                        return ConnectResultNotice.none().withToast()
                    }
                    -20 -> {
                        return ConnectResultNotice.vehicleInvisible().withToast()
                    }
                    -12 -> {
                        return ConnectResultNotice.vehicleInvisible().withToast()
                    }
                    -13 -> {
                        return ConnectResultNotice.none().withToast()
                    }
                    -99 -> {
                        return ConnectResultNotice.commonError().withToast()
                    }
                    else -> return ConnectResultNotice.none()
                }
            } else {
                // Reached when the remote state matches none of the three offline checks.
                return ConnectResultNotice.none()
            }
        }
    }
}
