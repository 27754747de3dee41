/*
 * String extensions that build a two-part id from trailing characters and ask XKeyApiWrapper
 * whether a vehicle's BLE link reports status 0.
 */
package com.quariria.nokey.utils

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.data.UserInfo

fun String.generateId(): String {
    // Keeps at most the last five characters, so "abcdefgh" becomes "defgh", while a shorter
    // string passes through whole.
    val id1 = if (length > 5) takeLast(5) else this
    val id2 = UserInfo.userId.let { if (it.length > 5) it.takeLast(5) else it }
    return "${id1}_${id2}"
}

fun String?.isBleConnected(): Boolean {
    if (isNullOrEmpty()) return false
    return XKeyApiWrapper.BleKey.getVehicleConnectionStatus(this) == 0
}
