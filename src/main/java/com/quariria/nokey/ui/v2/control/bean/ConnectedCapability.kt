/*
 * Encodes connection capability as bit flags in code: 1 means BLE, 2 means remote and 3 means
 * both, while negative codes mark other states. The remaining predicates are built on supportBle
 * and supportRemote.
 */
package com.quariria.nokey.ui.v2.control.bean

/**
 * 车辆连接状态 [code]  枚举值
 */
enum class ConnectedCapability(val code: Int) {

    NULL(-99),       // 默认值
    NO_GPS(-30),          // 未开启位置服务
    CONNECTING(-1),   // 正在连接中
    NONE(0),         // 默认 未连接状态
    BLE(1),          // 支持ble
    REMOTE(2),       // 支持Remote
    BLE_REMOTE(3);   // 同时支持ble和远程

    fun supportBle(): Boolean {
        // The code >= 0 guard matters because negative codes have low bits set. CONNECTING is -1,
        // which has every bit set, and without the guard it would read as both BLE and remote.
        return (code >= 0) && ((this@ConnectedCapability.code and BLE.code) > 0)
    }

    fun supportRemote(): Boolean {
        return (code >= 0) && ((this@ConnectedCapability.code and REMOTE.code) > 0)
    }

    fun isConnecting(): Boolean {
        return code == CONNECTING.code
    }

    fun isConnected(): Boolean {
        return supportBle() || supportRemote()
    }

    fun isDisconnected(): Boolean {
        // CONNECTING and NO_GPS count as neither connected nor disconnected.
        return code == NONE.code || code == NULL.code
    }

    fun onlyBleConnected(): Boolean {
        return supportBle() && !supportRemote()
    }

    fun onlyRemoteConnected(): Boolean {
        return !supportBle() && supportRemote()
    }

    fun getDes(): String {
        return when (code) {
            NO_GPS.code -> "no gps"
            CONNECTING.code -> "connecting"
            NONE.code -> "both offline"
            BLE.code -> "ble online"
            REMOTE.code -> "remote onLine"
            BLE_REMOTE.code -> "both onLine"
            else -> "default"
        }
    }

    override fun toString(): String {
        return getDes()
    }
}
