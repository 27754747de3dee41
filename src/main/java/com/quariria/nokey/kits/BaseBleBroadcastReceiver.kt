/*
 * Listens for system Bluetooth adapter and ACL link intents and re-sends them as app-scoped
 * ordered broadcasts, which BaseKitsBroadcastReceiver decodes. BaseBleKits.watchBle links a
 * context and registers this receiver. onReceive then routes adapter state and ACL connect or
 * disconnect to the two private senders. Both senders need the linked context, so linkContext must
 * run before any intent arrives.
 */
package com.quariria.nokey.kits

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent

import com.quariria.nokeeu.key.ble.receiver.BleSwitchReceiver
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.ACTION_BLE_HID_STATE_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.ACTION_BLE_STATE_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.EXTRA_DEVICE_BLE_HID_STATE_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.EXTRA_STATE_BLE_HID_STATE_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.EXTRA_STATE_BLE_STATE_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.PERMISSION_FOR_BASE_KITS

class BaseBleBroadcastReceiver : BleSwitchReceiver() {

    /**
     * Stays null until linkContext runs; while it is null, both senders build their intent but
     * send nothing.
     */
    private var context: Context? = null
    fun linkContext(context: Context) {
        this.context = context
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass sees every intent first, including ones with no action or an action this
        // class then ignores.
        super.onReceive(context, intent)
        val action = intent.action ?: return
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing extra reads as 0, which matches no adapter state, so BaseBleKits
                // reports it as unknown.
                val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                onBleStateChanged(blueState)
            }
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                // An intent without a device is dropped rather than forwarded.
                val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                    ?: return
                onBleHidConnectStateChanged(device, true)
            }
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                // This action is only logged; no broadcast is sent for it.
                KLog.d("BaseBleBroadcastReceiver","ACTION_CONNECTION_STATE_CHANGED $state")
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                    ?: return
                onBleHidConnectStateChanged(device,false)
            }

        }
    }

    /**
     * 当hid连接状态改变发广播通知App
     */
    private fun onBleHidConnectStateChanged(device: BluetoothDevice, state: Boolean) {
        // The boolean is true for ACL connect and false for disconnect. Limiting the intent to
        // this app's package and requiring PERMISSION_FOR_BASE_KITS keeps it among this app's
        // receivers that hold that permission.
        val intent = Intent(ACTION_BLE_HID_STATE_CHANGED).apply {
            putExtra(EXTRA_STATE_BLE_HID_STATE_CHANGED, state)
            putExtra(EXTRA_DEVICE_BLE_HID_STATE_CHANGED, device)
            setPackage(context?.packageName)
        }
        context?.sendOrderedBroadcast(intent, PERMISSION_FOR_BASE_KITS)
    }

    /**
     * 当蓝牙状态改变发广播通知App
     */
    private fun onBleStateChanged(state: Int) {
        val intent = Intent(
            ACTION_BLE_STATE_CHANGED
        ).apply {
            putExtra(EXTRA_STATE_BLE_STATE_CHANGED, state)
            setPackage(context?.packageName)
        }
        context?.sendOrderedBroadcast(intent, PERMISSION_FOR_BASE_KITS)
    }
}
