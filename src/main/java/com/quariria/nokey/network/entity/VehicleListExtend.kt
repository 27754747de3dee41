/*
 * Extension helpers that turn a possibly null vehicle list entry into a display status label and
 * into checks on whether it can be used.
 */
package com.quariria.nokey.network.entity

import com.quariria.jsbridge.bean.db.VehicleListBean

fun VehicleListBean?.getStatusDes(): String {
    if (this == null) return ""
    if (isFrozen()) return "已冻结"
    // Frozen overrides every keyStatus. Codes 1 and 2 get a label only when the vehicle passes its
    // usability check; otherwise they stay blank, like unknown codes.
    return when (keyStatus) {
        12 -> "已转移"
        11 -> "已解绑"
        1 -> if (canUseVehicle()) "使用中" else ""
        // Code 6 reads as being revoked only to the owner; anyone else still sees it as in use.
        6 -> if (isVehicleOwner()) "撤回中" else "使用中"
        5 -> "已撤回"
        4 -> "已过期"
        2 -> if (canShareUseToValidVehicle()) "待生效" else ""
        else -> ""
    }
}


fun VehicleListBean?.canUseVehicle(): Boolean {
    if (this == null) return false
    if (isTransferred()) return false
    if (isFrozen()) return false
    if (!isCanUseState()) return false
    return true
}

fun VehicleListBean?.canShareUseToValidVehicle(): Boolean {
    if (this == null) return false
    if (isTransferred()) return false
    return !isFrozen()
}
