/*
 * Drives one GATT connection and publishes each event as a DKBleResultModel to its observers
 * through java.util.Observable. connectGatt marks the state CONNECTING and opens the link. A
 * disconnect while still CONNECTING counts as a failed attempt: status 133 is retried up to
 * reConnectCount times, and otherwise the GATT is closed and BLE_CONNECT_FAILED is sent two
 * seconds later. A disconnect from any other state sends BLE_DISCONNECTED and then closes the
 * GATT.
 */
package com.quariria.nokeeu.key.multi.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.bluetooth.model.BleConnectStatus;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleDevice;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleResultCode;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleResultModel;

import java.util.Observable;
import java.util.Observer;

public class DKBluetooth extends Observable {
    private BluetoothGatt bluetoothGatt;
    private Context context;
    /**
     * Set to CONNECTING by connectGatt and to CONNECTED when the link comes up. The disconnect
     * handler reads it to tell a failed attempt from a dropped link.
     */
    private int connectionState = BleConnectStatus.DK_BLE_STATE_DISCONNECTED;
    /**
     * Retry limit. With 3, currentCount goes 0→1→2→3 over three retries, and the fourth status-133
     * disconnect takes the failure branch.
     */
    private int reConnectCount = 3;
    private int currentCount = 0;

    /**
     * Registers no observer, so events reach only observers added later through addObserver.
     */
    public DKBluetooth (Context context) {
        this.context = context;
    }

    /**
     * Clearing the field keeps close from running twice and makes getBluetoothGatt report no
     * connection.
     */
    private void closeGatt () {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
        LogUtils.i(this, "关闭蓝牙，释放连接资源");
    }

    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override public void onCharacteristicChanged (BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils.i(this, "gatt callback receive data");
            // setChanged is needed before every notifyObservers, because Observable sends nothing
            // unless the flag is set and clears it after notifying.
            setChanged();
            DKBleResultModel resultModel = new DKBleResultModel(DKBleResultCode.BLE_RECEIVE_DATA, characteristic.getValue());
            notifyObservers(resultModel);
        }

        @Override public void onCharacteristicWrite (BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            LogUtils.i(this, "gatt callback write data");
            setChanged();
            // The payload is the characteristic's current value, sent with both the success and
            // the failure code.
            DKBleResultModel resultModel = new DKBleResultModel(status == BluetoothGatt.GATT_SUCCESS
                    ? DKBleResultCode.BLE_WRITE_SUCCEED
                    : DKBleResultCode.BLE_WRITE_FAILED, characteristic.getValue());
            notifyObservers(resultModel);
        }

        // Only CONNECTED and DISCONNECTED are acted on; other new states are only logged.
        @Override public void onConnectionStateChange (final BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.i(this, "status = " + status + "\nnewState = " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The state becomes CONNECTED before discovery, but observers are told nothing
                // until onServicesDiscovered succeeds.
                connectionState = BleConnectStatus.DK_BLE_STATE_CONNECTED;
                //连接成功后，开启服务搜索
                gatt.discoverServices();
                LogUtils.i(this, "已经连接上远程蓝牙设备");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (connectionState == BleConnectStatus.DK_BLE_STATE_CONNECTING) {
                    // A status-133 disconnect during connecting is retried one second later on the
                    // main looper, as long as retries remain.
                    if (status == 133 && currentCount < reConnectCount) {
                        //发现133问题，延迟重试
                        currentCount++;
                        LogUtils.i(this, "发现133问题，延迟1秒再连接");
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override public void run () {
                                // Reconnects through the same GATT object; currentCount is never
                                // reset, so retries are shared across this instance's life.
                                // closeGatt may have set bluetoothGatt to null by then.
                                if (bluetoothGatt != null) {
                                    bluetoothGatt.connect();
                                }
                            }
                        }, 1000);
                    } else {
                        LogUtils.i(this, "连接失败");
                        //连接失败
                        closeGatt();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override public void run () {
                                setChanged();
                                DKBleResultModel resultModel = new DKBleResultModel(DKBleResultCode.BLE_CONNECT_FAILED);
                                notifyObservers(resultModel);
                            }
                        }, 2000);
                    }
                } else {
                    connectionState = BleConnectStatus.DK_BLE_STATE_DISCONNECTED;
                    // Observers are notified before closeGatt, so during their handling
                    // getBluetoothGatt still returns the old GATT.
                    setChanged();
                    DKBleResultModel resultModel = new DKBleResultModel(DKBleResultCode.BLE_DISCONNECTED);
                    notifyObservers(resultModel);
                    closeGatt();
                }
            }
        }

        @Override public void onDescriptorWrite (BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtils.i(this, "onDescriptorWrite status = " + status);
            setChanged();
            // Descriptor writes are reported as the notify/indicate result, with no payload.
            DKBleResultModel resultModel = new DKBleResultModel(status == BluetoothGatt.GATT_SUCCESS
                    ? DKBleResultCode.BLE_NOTIFY_OR_INDICATE_SUCCEED
                    : DKBleResultCode.BLE_NOTIFY_OR_INDICATE_FAILED);
            notifyObservers(resultModel);
        }

        @Override public void onMtuChanged (BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            setChanged();
            // Only success or failure is forwarded; the negotiated mtu value is not.
            DKBleResultModel resultModel = new DKBleResultModel(status == BluetoothGatt.GATT_SUCCESS
                    ? DKBleResultCode.BLE_SET_MTU_SUCCEED
                    : DKBleResultCode.BLE_SET_MTU_FAILED);
            notifyObservers(resultModel);
        }

        // Reported as connect success only when discovery succeeds; otherwise the link is dropped.
        @Override public void onServicesDiscovered (BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogUtils.e(this, "onServicesDiscovered status = " + status);
                // connectionState is already CONNECTED at this point. So the disconnect that
                // follows is expected to reach observers as BLE_DISCONNECTED, not
                // BLE_CONNECT_FAILED.
                gatt.disconnect();
                return;
            }
            LogUtils.i(this, "发现服务成功");
            setChanged();
            DKBleResultModel resultModel = new DKBleResultModel(DKBleResultCode.BLE_CONNECT_SUCCEED);
            notifyObservers(resultModel);
        }
    };

    public void connectGatt (DKBleDevice dkBleDevice) {
        // The state must be set before connecting, so that a disconnect callback for this attempt
        // is treated as a failed connection. autoConnect is false.
        connectionState = BleConnectStatus.DK_BLE_STATE_CONNECTING;
        bluetoothGatt = dkBleDevice.getDevice().connectGatt(context, false, bluetoothGattCallback);
    }

    /**
     * Only asks for a disconnect; the GATT is closed later, in the state-change callback.
     */
    public void disConnectGatt () {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            LogUtils.i(this, "断开蓝牙连接");
        }
    }

    /**
     * Null before connectGatt and after closeGatt.
     */
    public BluetoothGatt getBluetoothGatt () {
        return bluetoothGatt;
    }

    /**
     * DKBleManager uses this constructor to register itself as the only observer.
     */
    public DKBluetooth (Context context, Observer observer) {
        this.context = context;
        addObserver(observer);
    }
}
