/*
 * All four fields are final and set once in a constructor; of them only the device, and its bond
 * state, are exposed.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * A remote BLE device, with the scan data it was found with.
 */
public class BleDevice {

    private final BluetoothDevice mDevice;
    private final int mRssi;
    private final byte[] mScanRecord;
    private final long mTimestampNanos;

    /**
     * For a device not taken from a scan: RSSI and timestamp become 0 and the scan record null.
     */
    public BleDevice(BluetoothDevice device) {
        this(device, 0, null, 0);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        mDevice = device;
        mRssi = rssi;
        mScanRecord = scanRecord;
        mTimestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    /**
     * A null device counts as not bonded rather than throwing.
     */
    public boolean isBonded() {
        return mDevice != null && mDevice.getBondState() == BluetoothDevice.BOND_BONDED;
    }
}
