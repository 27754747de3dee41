/*
 * Holds one shared connection snapshot for a single vehicle sn, storing Bluetooth, remote and MQTT
 * states as integer flags. Bluetooth and remote updates name an sn: an empty snapshot adopts it,
 * and an update for a different sn is ignored. MQTT updates always apply. Each accepted update
 * passes the whole instance to the listener, which gets nothing until setListener has been called.
 */
package com.quariria.jsbridge.bean.js.response

import com.quariria.jsbridge.listenerimpl.JSListener
import com.quariria.jsbridge.state.ConnectState
import com.quariria.jsbridge.state.OnlineState
import kotlin.LazyThreadSafetyMode

class JSVehicleEvent {
    companion object {
        /**
         * Created once on first access; the lock keeps two threads from building separate
         * instances.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            JSVehicleEvent()
        }
    }

    private var listener: JSListener? = null

    private var sn = ""
    private var bleConnected = 0 //0=disconnected 1=connected
    private var remoteConnection = 0 // 0=offline 1=online
    private var mqttConnection = 0 // 0=disconnected 2=connected

    fun setListener(listener: JSListener?) {
        this.listener = listener
    }

    fun isValid(): Boolean {
        return sn.isNotEmpty()
    }

    /**
     * Switching sn clears the Bluetooth and remote flags but leaves the MQTT flag untouched.
     */
    fun updateSn(sn: String) {
        this.sn = sn
        bleConnected = 0
        remoteConnection = 0
    }

    fun updateBleState(other: String, state: ConnectState, msg: String, code: Int) {
        if (other.isEmpty()) {
            return
        }
        if (this.sn.isEmpty()) {
            this.sn = other
            this.bleConnected = if (state == ConnectState.CONNECTED) 1 else 0
        } else {
            if (this.sn != other) {
                return
            }
            this.bleConnected = if (state == ConnectState.CONNECTED) 1 else 0
        }
        listener?.onConnectEvent(this, msg, code)
    }

    fun updateRemoteState(other: String, state: OnlineState) {
        if (other.isEmpty()) {
            return
        }
        if (this.sn.isEmpty()) {
            this.sn = other
            this.remoteConnection = if (state == OnlineState.ONLINE) 1 else 0
        } else {
            if (this.sn != other) {
                return
            }
            this.remoteConnection = if (state == OnlineState.ONLINE) 1 else 0
        }
        // Remote updates, like MQTT ones, report an empty message and code 0.
        listener?.onConnectEvent(this, "", 0)
    }

    fun updateMqttState(state: ConnectState) {
        this.mqttConnection = if (state == ConnectState.CONNECTED) 2 else 0
        listener?.onConnectEvent(this, "", 0)
    }
}
