/*
 * Thin entry point that forwards the device-match test unchanged to BleDeviceHelper.isMyDevice.
 */
package com.quariria.nokeeu.key.standard.ble;

import android.bluetooth.BluetoothDevice;

import com.quariria.nokeeu.key.standard.ble.device.BleDeviceHelper;

public class BleHelper {

    public static boolean isMyDevice(String sn, String address, BluetoothDevice bleDevice) {
        return BleDeviceHelper.isMyDevice(sn, address, bleDevice);
    }
}
