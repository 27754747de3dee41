/*
 * Holds per-vehicle state tied to its sn: BLE connection state, remote online state, a command
 * map, and the latest raw and parsed condition data. The two state setters store the new value and
 * then send it, with the sn, through JSVehicleEvent.instance. Condition updates only change the
 * two condition fields and send no event.
 */
package com.quariria.jsbridge.cache

import android.util.Log
import com.quariria.jsbridge.bean.command.CommandBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.js.response.JSVehicleEvent
import com.quariria.jsbridge.condition.ConditionRegulation
import com.quariria.jsbridge.state.ConnectState
import com.quariria.jsbridge.state.OnlineState
import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * 车辆缓存：连接状态、指令及最新车况数据
 */
data class VehicleCache(
    var sn: String = "",
    var bleConnectState: ConnectState = ConnectState.DISCONNECTED,
    var itemBean: VehicleDetailBean?,
    var command: ConcurrentHashMap<String, CommandBean> = ConcurrentHashMap(),
    var remoteOnLineState: OnlineState = OnlineState.OFFLINE,
    var latestCondition: String = "",
    var latestConditionMap: Map<String, VehicleInfoItem> = HashMap()
) : Serializable {

    /**
     * 更新ble connect状态
     * @param state ConnectState
     * @param msg String
     * @param code Int
     */
    fun updateBleState(
        state: ConnectState,
        msg: String = "",
        code: Int = 0
    ) {
        // The state is stored before the event goes out. The event carries this sn with state, msg
        // and code, where msg defaults to empty and code to 0.
        this.bleConnectState = state
        JSVehicleEvent.instance.updateBleState(
            this.sn,
            state,
            msg,
            code
        )
    }

    /**
     *
     * 根据车型 适配车况数据
     * @param regulation Regulation
     * @param status ByteArray
     */
    fun updateConditions(regulation: Regulation?, status: ByteArray) {
        try {
            this.latestCondition = status.toHexString()
            // If convert throws, latestCondition already holds the new hex from the line above
            // while latestConditionMap keeps its previous value. The exception is only logged and
            // never reaches the caller.
            this.latestConditionMap = ConditionRegulation.convert(regulation, status)
        } catch (e: Exception) {
            Log.e("VehicleCache:", "$e")
        }

    }

    fun updateRemoteState(state: OnlineState) {
        // Same pattern as updateBleState: store first, then notify with this sn.
        this.remoteOnLineState = state
        JSVehicleEvent.instance.updateRemoteState(this.sn,state)
    }
}
