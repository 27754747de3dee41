/*
 * Keeps the app-wide Bluetooth state. It registers BaseBleBroadcastReceiver for adapter and ACL
 * intents, and gets the decoded events back through BaseKitsBroadcastReceiver. Adapter on/off and
 * HID connect/disconnect are written into holders on App: they are set directly on the main thread
 * and posted from other threads. Each adapter change is also counted through DiTing. One shared
 * instance is created lazily under a lock, so watchBle and unwatchBle act on the same receiver
 * object.
 */
package com.quariria.nokey.kits

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter

import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.ble.HidBle
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isMainThread

class BaseBleKits private constructor() {

    private val bleStateChangedReceiver = BaseBleBroadcastReceiver()

    private fun setBleEnableState(value: Boolean) {
        if (isMainThread()) App.instance().bleEnableState.value = value
        else App.instance().bleEnableState.postValue(value)
    }

    private fun setHidBleState(value: HidBle) {
        if (isMainThread()) App.instance().hidBleState.value = value
        else App.instance().hidBleState.postValue(value)
    }

    fun onBleStateChanged(state: Int) {
        // Example: STATE_ON gives event 3 and sets the enable flag true. STATE_TURNING_OFF gives
        // event 0 and leaves the flag unchanged, so only the settled on and off states touch it. A
        // value of 0 from a missing extra falls to else and gives 4.
        var event = 4
        var info = "unknown"
        when (state) {
            BluetoothAdapter.STATE_OFF -> {
                setBleEnableState(false)
                event = 1
                info = "off"
            }
            BluetoothAdapter.STATE_TURNING_OFF -> {
                event = 0
                info = "turning_off"
            }
            BluetoothAdapter.STATE_ON -> {
                setBleEnableState(true)
                event = 3
                info = "on"
            }
            BluetoothAdapter.STATE_TURNING_ON -> {
                event = 2
                info = "turning_on"
            }
            else -> {
                event = 4
                info = "unknown"
            }
        }
        DiTing.INSTANCE.traceCounter(3515, mutableListOf(event))
        KLog.d(TAG, "onBleStateChanged $info")
    }

    fun onHidBleConnected(device: BluetoothDevice) {
        // A device with a null or empty address is ignored, so no state is published for it.
        if (device.address.isNullOrEmpty()) return
        KLog.d(TAG, "onHidBleConnected ${device.address}")

        setHidBleState(HidBle(device, true))
    }

    fun onHidBleDisconnected(device: BluetoothDevice) {
        if (device.address.isNullOrEmpty()) return
        KLog.d(TAG, "onHidBleDisconnected ${device.address}")

        setHidBleState(HidBle(device, false))
    }

    internal fun watchBle(context: Context) {
        // Linking must come before registration, or intents arriving right after registerReceiver
        // would hit the null context and be dropped.
        bleStateChangedReceiver.linkContext(context)

        val intentFilter = IntentFilter(
            BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        context.registerReceiver(bleStateChangedReceiver, intentFilter)
    }

    internal fun unwatchBle(context: Context) {
        // unregisterReceiver throws if the receiver is not registered, for example when unwatchBle
        // runs without a prior watchBle. The exception is caught and printed, so teardown in the
        // caller continues.
        try {
            context.unregisterReceiver(bleStateChangedReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "BaseBleKits"
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseBleKits() }
    }
}
