/*
 * Holds one vehicle entry as a serializable data class and derives the key state from its integer
 * codes. isValidVehicleOwner combines the transfer, frozen, usable-state and owner checks, so a
 * record passes only when every check agrees.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class VehicleListBean(
    var sn: String = "",
    var vin: String?,
    var roleId: String = "",
    var vehicleName: String = "",
    var userId: String = "",
    var vehicleModelName: String = "",
    var vehicleModelId: String = "",
    var vehicleModelIcon: String = "",
    var vehicleBrandCode: String = "",
    var vehicleBrandIcon: String = "",
    var needUpdateFirmware:Boolean = false,
    var keyStatus:Int = 0,
    var isOwner:Int = 0,
    var isFreeze:Int = 0,
    var selected:Boolean?,
) : Serializable {

    /**
     * 是否可用状态（keyStatus 为 1 或 6）
     */
    fun isCanUseState() =
        keyStatus == 1 || keyStatus == 6

    fun isVehicleOwner() =
        isOwner == 1

    fun isFrozen() =
        isFreeze == 1

    /**
     * 是否转让中（keyStatus 为 12）
     */
    fun isTransferred() =
        keyStatus == 12

    /**
     * Each guard returns false early. For example, keyStatus 6 with isOwner 1 and isFreeze 0
     * passes, while keyStatus 12 fails at the first check.
     */
    fun isValidVehicleOwner(): Boolean {
        if (isTransferred()) return false
        if (isFrozen()) return false
        if (isCanUseState().not()) return false
        if (isVehicleOwner().not()) return false
        return true
    }
}
