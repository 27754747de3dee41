/*
 * Abstract hooks for one connection attempt and its end: a start signal, a failure carrying a
 * BleException, a success carrying the BluetoothGatt and status code, and a disconnect carrying a
 * boolean flag as well.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.data.BleDevice;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
