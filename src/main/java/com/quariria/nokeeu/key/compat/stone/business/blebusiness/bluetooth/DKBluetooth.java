/*
 * Owns one BluetoothGatt connection and turns its callbacks into DKBleResultModel events for
 * registered Observers. The codes are: 1 services discovered, 2 connection failed, 3 disconnected,
 * 17/18 descriptor write ok/failed, 33/34 characteristic write ok/failed, 49 data received, and
 * 65/66 MTU change ok/failed. connectGatt marks the state CONNECTING. A drop while still
 * CONNECTING counts as a failed attempt: for status 133 it is retried up to reConnectCount times
 * before code 2 is sent. A drop after connecting sends code 3. Both paths close the gatt, leaving
 * this instance without a handle until connectGatt runs again.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleDevice;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleResultModel;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.Observable;
import java.util.Observer;

public class DKBluetooth extends Observable {
    private BluetoothGatt bluetoothGatt;
    private Context context;
    /**
     * Moves to CONNECTING in connectGatt, to CONNECTED on link up, and to DISCONNECTED on a later
     * drop. A failed attempt leaves it at CONNECTING.
     */
    private int connectionState = DKBleConnectStatus.DK_BLE_STATE_DISCONNECTED;
    private int reConnectCount = 3;
    /**
     * Never reset on this instance, so the retry budget is spent across every attempt this object
     * makes.
     */
    private int currentCount = 0;

    /**
     * With this constructor no observer is registered, so events go nowhere unless addObserver is
     * called.
     */
    public DKBluetooth(Context context) {
        this.context = context;
    }

    public DKBluetooth(Context context, Observer observer) {
        this.context = context;
        this.addObserver(observer);
    }

    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.e(this, "status = " + status + "\n" + "newState = " + newState);
            // Service discovery starts immediately. Observers hear code 1 only when
            // onServicesDiscovered succeeds.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectionState = DKBleConnectStatus.DK_BLE_STATE_CONNECTED;
                gatt.discoverServices();
                LogUtils.i(this, "已经连接上远程蓝牙设备");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The CONNECTING state separates a failed attempt from the loss of an established
                // link.
                if (connectionState == DKBleConnectStatus.DK_BLE_STATE_CONNECTING) {
                    if (status == 133) {
                        // With reConnectCount 3, the first three 133 drops bump currentCount to 1,
                        // 2 and 3 and reconnect after 1 s. The fourth sees 3 < 3 false and falls
                        // through to the failure path.
                        if (currentCount < reConnectCount) {
                            currentCount++;
                            LogUtils.i(this, "发现133问题，延迟1秒再连接");
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the retry if closeGatt has already cleared the handle.
                                    if (bluetoothGatt != null) {
                                        bluetoothGatt.connect();
                                    }
                                }
                            }, 1000);
                            return;
                        }
                    }
                    LogUtils.i(this, "连接失败");
                    // The gatt is closed at once, but code 2 is posted to the main looper 2 s
                    // later.
                    closeGatt();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setChanged();
                            //结果码 2：连接失败
                            notifyObservers(new DKBleResultModel(2));
                        }
                    }, 2000);
                } else {
                    // Also reached when a disconnect follows a successful connect, or when
                    // onServicesDiscovered drops the link. Observers get code 3 before the handle
                    // is closed.
                    connectionState = DKBleConnectStatus.DK_BLE_STATE_DISCONNECTED;
                    setChanged();
                    //结果码 3：连接断开
                    notifyObservers(new DKBleResultModel(3));
                    closeGatt();
                }
            }
        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Code 1 is sent only when discovery succeeds; otherwise the link is dropped.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogUtils.e(this, "onServicesDiscovered status = " + status);
                gatt.disconnect();
                return;
            }
            LogUtils.e(this, "发现服务成功");
            setChanged();
            //结果码 1：发现服务成功
            notifyObservers(new DKBleResultModel(1));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtils.e(this, "onDescriptorWrite status = " + status);
            setChanged();
            // Any descriptor write is reported. Status 0 (GATT_SUCCESS) maps to 17, and every
            // other status maps to 18.
            notifyObservers(new DKBleResultModel(status == 0 ? 17 : 18));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            setChanged();
            notifyObservers(new DKBleResultModel(status == 0 ? 65 : 66));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils.i(this, "gatt callback receive data");
            setChanged();
            notifyObservers(new DKBleResultModel(49, characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            LogUtils.i(this, "gatt callback write data");
            setChanged();
            notifyObservers(new DKBleResultModel(status == 0 ? 33 : 34, characteristic.getValue()));
        }
    };


    /**
     * Safe to call repeatedly, since a null handle returns early. Afterwards any pending 133 retry
     * finds null and does nothing.
     */
    public void closeGatt() {
        if (this.bluetoothGatt == null) {
            return;
        }
        this.bluetoothGatt.close();
        this.bluetoothGatt = null;
        LogUtils.e(this, "关闭蓝牙，释放连接资源");
    }


    /**
     * autoConnect is false, so this is a direct connection attempt. The state is set before the
     * call so that a drop on this attempt is treated as a failure.
     */
    public BluetoothGatt connectGatt(DKBleDevice device) {
        connectionState = DKBleConnectStatus.DK_BLE_STATE_CONNECTING;
        this.bluetoothGatt = device.getDevice().connectGatt(this.context, false, bluetoothGattCallback);
        return bluetoothGatt;
    }

    /**
     * Only requests the disconnect. Closing and notifying happen in onConnectionStateChange.
     */
    public void disConnectGatt() {
        if (this.bluetoothGatt != null) {
            this.bluetoothGatt.disconnect();
            LogUtils.e(this, "断开蓝牙连接");
        }
    }
}
