/*
 * Adapts both scanner callback shapes to the base constructor. The fourth argument gets the
 * ScanResult's nanosecond timestamp, or 0 from the older callback, which has none.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.data.BleDevice;

/**
 * A scanned device, from the Kitkat (device, rssi, record) or the Lollipop (ScanResult) scanner.
 */
public class DKBleDevice extends BleDevice {

    public DKBleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        super(device, rssi, scanRecord, 0);
    }

    public DKBleDevice(ScanResult result) {
        // A ScanResult can lack a scan record, so null is passed instead of calling getBytes on
        // it.
        super(result.getDevice(), result.getRssi(),
                result.getScanRecord() == null ? null : result.getScanRecord().getBytes(),
                result.getTimestampNanos());
    }
}
