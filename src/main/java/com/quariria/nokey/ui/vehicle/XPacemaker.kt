/*
 * Schedules a one-shot delayed heartbeat for one vehicle. startRescue stores the target and posts
 * a message on the main looper. When that message fires, or when onCPR reports the target's BLE
 * address, heartBeat receives a copy of the target. finish cancels the pending message and clears
 * the target, so later fires and onCPR calls do nothing. Nothing here re-posts the message after
 * it fires.
 */
package com.quariria.nokey.ui.vehicle

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.ble.HidBle
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig

class XPacemaker {

    data class Target(val sn: String, val macAddress: String)

    companion object {
        const val TAG = "XPacemaker"
    }

    val heartBeat: MutableLiveData<Target?> = MutableLiveData(null)
    private var target: Target? = null
    /**
     * The callback runs on the main thread because the handler is bound to the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            43522 -> {
                startHeartBeat()
            }
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return@Callback false
    })

    private fun startHeartBeat() {
        target ?: return
        // A fresh copy is posted on each beat, and LiveData delivers every set value to observers
        // even when it is equal to the previous one.
        heartBeat.value = target!!.copy()
    }

    fun finish() {
        mainHandler.removeMessages(43522)
        target = null
    }

    fun onCPR(ble: HidBle?) {
        KLog.v(TAG, "onCPR ${ble?.getAddress()}")
        // Only a matching address counts. The pending delayed beat is cancelled and replaced by an
        // immediate one, so the target gets one beat, not two.
        if (ble != null && target != null && ble.getAddress() == target?.macAddress) {
            mainHandler.removeMessages(43522)
            startHeartBeat()
        }
    }

    /**
     *
     * @param item 心跳目标
     * @param delayTime 心跳时间间隔，单位秒
     */
    fun startRescue(item: VehicleDetailBean?, delayTime: Long? = 5) {
        item ?: return
        // When disabled, any earlier pending message and target are kept as they were.
        if (XConfig.getBoolean("key_ble_reconnect_disable", false)) {
            KLog.d(TAG, "reconnectBle disable, stop reconnect")
            return
        }
        // Clears any earlier schedule so only one message is pending.
        mainHandler.removeMessages(43522)
        target = Target(item.sn, item.macAddress)
        // The delay is given in seconds: the default 5 becomes 5000 ms.
        mainHandler.sendEmptyMessageDelayed(43522, delayTime!! * 1000)
    }

}
