/*
 * Pairs a Bluetooth device with a connected flag fixed at construction; the getters read those
 * values.
 */
package com.quariria.nokey.architecture.ble

import android.bluetooth.BluetoothDevice

class HidBle(val device: BluetoothDevice, val state: Boolean) {

    fun getAddress():String {
        return device.address
    }

    fun isConnected(): Boolean {
        return state
    }
}
