/*
 * Finds the vehicle's Bluetooth device among the system's bonded devices or among its current GATT
 * connections, using BleDeviceHelper.isMyDevice with the MAC and VIN to choose it. Each method
 * returns the first match in iteration order, or null when the Bluetooth service is unavailable,
 * the list is empty or nothing matches.
 */
package com.quariria.nokeeu.key.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.quariria.nokeeu.key.standard.ble.device.BleDeviceHelper;

import java.util.List;
import java.util.Set;

/**
 * description : 查找已配对或已连接的本车蓝牙设备
 */
public class BleBizHelper {

    public static BluetoothDevice getBondedDevice(Context context, String mac, String vin) {
        BluetoothManager bleManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bleManager == null) {
            return null;
        }
        // Bonded devices come from the adapter. Connected devices below come from the manager,
        // filtered to the GATT profile.
        Set<BluetoothDevice> devices = bleManager.getAdapter().getBondedDevices();
        if (devices == null || devices.size() == 0) {
            return null;
        } else {
            for (BluetoothDevice device : devices) {
                if (BleDeviceHelper.isMyDevice(mac, vin, device)) {
                    return device;
                }
            }
        }
        return null;
    }

    public static BluetoothDevice getConnectedDevice(Context context, String mac, String vin) {
        BluetoothManager bleManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bleManager == null) {
            return null;
        }
        List<BluetoothDevice> devices = bleManager.getConnectedDevices(BluetoothProfile.GATT);
        if (devices != null && devices.size() > 0) {
            for (BluetoothDevice device : devices) {
                if (BleDeviceHelper.isMyDevice(mac, vin, device)) {
                    return device;
                }
            }
        }
        return null;
    }

}
