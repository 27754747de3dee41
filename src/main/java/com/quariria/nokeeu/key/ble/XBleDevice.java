/*
 * Wraps an Android BluetoothDevice as a fastble BleDevice, copying its MAC address and name into
 * fields whose getters never return null. The init overloads return null for a null device instead
 * of constructing, and init(String) first resolves the address through the SDK's Bluetooth
 * adapter. Bond queries and bond creation look the device up again by stored address on each call,
 * while connection state is asked of the BleManager singleton. convertBleDevice builds plain
 * BleDevice objects for the lower layer.
 */
package com.quariria.nokeeu.key.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.BleManager;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.data.BleDevice;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.BleTool;

/**
 * 该对象主要继承与BleDevice，兼容Android系统底层蓝牙模块
 *
 */

public class XBleDevice extends BleDevice {
    /**
     * 绑定的mac地址
     */
    private String address = "";
    /**
     * 设备名称
     */
    private String name = "";

    public XBleDevice(BluetoothDevice bluetoothDevice) {
        // Scan details are not carried over: the superclass always gets RSSI 0, a null scan record
        // and timestamp 0, even when built from a ScanResult.
        super(bluetoothDevice, 0, null, 0);
        // A null device leaves address and name as empty strings, so isBonded, createBond,
        // isConnected and isConnecting all return false.
        if (bluetoothDevice == null) {
            return;
        }
        this.address = bluetoothDevice.getAddress();
        // BluetoothDevice.getName() may return null; getName() below maps that to an empty string.
        this.name = bluetoothDevice.getName();
    }

    /**
     * Helper method for creating a new {@link XBleDevice} object.
     *
     * @param scanResult Scan result from the scanner.
     * @return New XBleDevice.
     */
    public static XBleDevice init(ScanResult scanResult) {
        // Only the device is taken from the scan result; for RSSI and the raw record use
        // convertBleDevice(ScanResult).
        if (scanResult.getDevice() == null) {
            return null;
        }
        return new XBleDevice(scanResult.getDevice());
    }

    /**
     * Helper method for creating a new {@link XBleDevice} object.
     *
     * @param device Represents a remote Bluetooth device.
     * @return New XBleDevice.
     */
    public static XBleDevice init(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        return new XBleDevice(device);
    }

    /**
     * Helper method for creating a new {@link XBleDevice} object.
     *
     * @param address A valid Bluetooth MAC address.
     * @return New XBleDevice.
     */
    public static XBleDevice init(String address) {
        // Returns null when BleTool yields no adapter; getRemoteDevice throws
        // IllegalArgumentException for a malformed MAC string rather than returning null.
        BluetoothAdapter mBluetoothAdapter = BleTool.getBluetoothAdapter(SDKContext.get());
        if (null == mBluetoothAdapter) {
            return null;
        }
        BluetoothDevice bluetoothDevice = mBluetoothAdapter.getRemoteDevice(address);
        return init(bluetoothDevice);
    }

    /**
     * 这里为了转化为底层的对象,需要新建对象，故设置这个
     *
     * @param bleDevice 底层的蓝牙设备
     * @return XBleDevice
     */
    public static XBleDevice init(BleDevice bleDevice) {
        if (bleDevice == null) {
            return null;
        }
        // Rebuilds from the wrapped platform device, so the result drops the source's RSSI and
        // scan record.
        return init(bleDevice.getDevice());
    }

    /**
     * 转化为底层的BleDevice
     *
     * @param bluetoothDevice 系统的蓝牙设备
     * @return BleDevice
     */
    public BleDevice convertBleDevice(BluetoothDevice bluetoothDevice) {
        return new BleDevice(bluetoothDevice);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BleDevice convertBleDevice(ScanResult scanResult) {
        // Unlike the init factories, a null argument here throws instead of returning null.
        if (scanResult == null) {
            throw new IllegalArgumentException("scanResult can not be Null!");
        }
        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        int rssi = scanResult.getRssi();
        byte[] scanRecord = null;
        ScanRecord record = scanResult.getScanRecord();
        if (null != record) {
            scanRecord = record.getBytes();
        }
        long timestampNanos = scanResult.getTimestampNanos();
        return new BleDevice(bluetoothDevice, rssi, scanRecord, timestampNanos);
    }

    /**
     * 判断是否已经绑定
     *
     * @return boolean
     */
    public boolean isBonded() {
        // Re-resolves the device from the adapter on each call so the bond state is current rather
        // than cached; BOND_BONDING counts as not bonded.
        if (TextUtils.isEmpty(getAddress())) {
            return false;
        }

        BluetoothAdapter bluetoothAdapter = BleTool.getBluetoothAdapter(SDKContext.get());
        if (bluetoothAdapter == null) {
            return false;
        }
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(getAddress());
        if (bluetoothDevice == null) {
            return false;
        }
        return BluetoothDevice.BOND_BONDED == bluetoothDevice.getBondState();
    }

    /**
     * 发起蓝牙绑定
     *
     * @return boolean
     */
    public boolean createBond() {
        if (TextUtils.isEmpty(getAddress())) {
            return false;
        }

        BluetoothAdapter bluetoothAdapter = BleTool.getBluetoothAdapter(SDKContext.get());
        if (bluetoothAdapter == null) {
            return false;
        }
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(getAddress());
        if (bluetoothDevice == null) {
            return false;
        }
        // Returns the platform's answer, which is true when bonding has started, not when it has
        // finished.
        return bluetoothDevice.createBond();
    }

    /**
     * 判断是否处于连接状态
     *
     * @return boolean
     */
    public boolean isConnected() {
        if (TextUtils.isEmpty(getAddress())) {
            return false;
        }
        // Passes this wrapper itself to BleManager; an empty address short-circuits to false
        // without consulting it.
        return BleManager.getInstance().isConnected(this);
    }

    /**
     * 判断是否处于连接中状态
     *
     * @return boolean
     */
    public boolean isConnecting() {
        if (TextUtils.isEmpty(getAddress())) {
            return false;
        }
        return BleManager.getInstance().isConnecting(this);
    }

    public String getAddress() {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        return address;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }
}
