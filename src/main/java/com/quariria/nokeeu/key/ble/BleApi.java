/*
 * Wraps the bundled BleManager singleton behind a lazily created, process-wide singleton. Notify
 * and write calls resolve their service and characteristic UUIDs from SDKConfigManager. Every
 * operation calls initBleApi first, so callers need no separate setup step.
 */
package com.quariria.nokeeu.key.ble;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.BleManager;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleGattCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleIndicateCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleMtuChangedCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleWriteCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;


/**
 * description : 蓝牙连接工具
 */
public class BleApi {

    private static final String TAG = "BleApi";

    private BleManager bleApi = null;

    /**
     * The volatile field lets the double-checked lock in getInstance publish a fully built
     * instance, so other threads never see a partly constructed object.
     */
    private static volatile BleApi instance;

    private BleApi() {

    }

    public static BleApi getInstance() {
        if (instance == null) {
            synchronized (BleApi.class) {
                if (instance == null) {
                    instance = new BleApi();
                }
            }
        }

        return instance;
    }

    /**
     * Idempotent: once the manager reference is held, later calls return immediately.
     */
    public void initBleApi() {
        if (bleApi != null) {
            return;
        }
        bleApi = BleManager.getInstance();

    }

    public void release() {
    }

    public boolean isConnected(XBleDevice bleDevice) {
        initBleApi();
        return bleApi.isConnected(bleDevice);
    }

    public void connect(XBleDevice bleDevice, BleGattCallback bleGattCallback) {
        initBleApi();

        bleApi.connect(bleDevice, bleGattCallback);
    }

    /**
     * Cancelling a pending connection uses the same disconnect call as tearing down an established
     * one.
     */
    public void cancelConnect(XBleDevice bleDevice) {
        initBleApi();

        bleApi.disconnect(bleDevice);
    }

    public void disconnect(XBleDevice bleDevice) {
        initBleApi();

        bleApi.disconnect(bleDevice);
    }

    public void disconnectAll() {
        initBleApi();

        bleApi.disconnectAllDevice();
    }

    public void setMTU(XBleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        initBleApi();

        bleApi.setMtu(bleDevice, mtu, callback);
    }

    public void setNotify(XBleDevice bleDevice, boolean enable, BleNotifyCallback bleNotifyCallback, BleIndicateCallback bleIndicateCallback) {
        initBleApi();

        // Both callbacks are passed on, so the underlying manager can report through either the
        // notify path or the indicate path on the configured notify characteristic.
        if (enable) {
            bleApi.openNotifyOrIndicate(bleDevice,
                    SDKConfigManager.getBleServiceUUID(),
                    SDKConfigManager.getBleCharacteristicNotifyUUID(),
                    bleNotifyCallback,
                    bleIndicateCallback);
        } else {
            // Disabling produces only a boolean result. It is logged, not returned to the caller.
            boolean result = bleApi.stopNotifyOrIndicate(bleDevice,
                    SDKConfigManager.getBleServiceUUID(),
                    SDKConfigManager.getBleCharacteristicNotifyUUID());

            LogUtils.d(TAG, "stopNotifyOrIndicate result " + result);
        }
    }

    public void writeData(XBleDevice bleDevice, byte[] data, BleWriteCallback bleWriteCallback) {
        initBleApi();

        // Writes go to the write characteristic under the same service UUID that notifications
        // use.
        bleApi.write(bleDevice,
                SDKConfigManager.getBleServiceUUID(),
                SDKConfigManager.getBleCharacteristicWriteUUID(),
                data,
                bleWriteCallback);
    }
}
