/*
 * Decodes the app-private broadcasts sent by BaseBleBroadcastReceiver and BaseNetworkCallback and
 * hands each one to the matching singleton, BaseBleKits or BaseNetworkKits. The action, extra and
 * permission names below are shared constants, so senders and this receiver stay on the same
 * strings.
 */
package com.quariria.nokey.kits

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quariria.nokey.architecture.log.KLog

open class BaseKitsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        KLog.d("BaseNetworkKits", "BaseKitsBroadcastReceiver  $action")
        when (action) {
            ACTION_BLE_HID_STATE_CHANGED -> {
                // Without a device extra the event is dropped. A missing state extra reads as
                // false and is treated as a disconnect.
                val device = intent.getParcelableExtra<BluetoothDevice?>(EXTRA_DEVICE_BLE_HID_STATE_CHANGED)
                    ?: return
                val state = intent.getBooleanExtra(EXTRA_STATE_BLE_HID_STATE_CHANGED, false)

                if(state) {
                    BaseBleKits.INSTANCE.onHidBleConnected(device)
                }else {
                    BaseBleKits.INSTANCE.onHidBleDisconnected(device)
                }
            }

            ACTION_NETWORK_CHANGED -> {
                // A missing extra reads as false and is passed on as no network.
                val state = intent.getBooleanExtra(EXTRA_STATE_NETWORK_CHANGED, false)
                BaseNetworkKits.INSTANCE.onNetworkChanged(state)
            }

            ACTION_BLE_STATE_CHANGED -> {
                // The default 0 matches no adapter state, so BaseBleKits logs it as unknown with
                // event 4.
                val state = intent.getIntExtra(EXTRA_STATE_BLE_STATE_CHANGED, 0)
                BaseBleKits.INSTANCE.onBleStateChanged(state)
            }
        }
    }

    companion object {
        // 蓝牙
        const val ACTION_BLE_HID_STATE_CHANGED = "com.quariria.nokey.action.BLE_HID_STATE_CHANGED"
        const val EXTRA_STATE_BLE_HID_STATE_CHANGED =
            "com.quariria.nokey.extra.state.BLE_HID_STATE_CHANGED"
        const val EXTRA_DEVICE_BLE_HID_STATE_CHANGED =
            "com.quariria.nokey.extra.device.BLE_HID_STATE_CHANGED"

        const val ACTION_BLE_STATE_CHANGED = "com.quariria.nokey.action.BLE_STATE_CHANGED"
        const val EXTRA_STATE_BLE_STATE_CHANGED =
            "com.quariria.nokey.extra.state.BLE_STATE_CHANGED"

        // 网络
        const val ACTION_NETWORK_CHANGED = "com.quariria.nokey.action.NETWORK_CHANGED"
        const val EXTRA_STATE_NETWORK_CHANGED = "com.quariria.nokey.extra.state.NETWORK_CHANGED"

        /**
         * Senders pass this to sendOrderedBroadcast, so only receivers holding this permission get
         * the events.
         */
        const val PERMISSION_FOR_BASE_KITS = "com.quariria.nokey.permission.baseKits"
    }
}
