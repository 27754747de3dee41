/*
 * Holds one BleBizConnector per VIN through BaseMultiton, with generate() as the override that
 * returns a new connector; getBleDevice asks the VIN's connector for its connected device.
 */
package com.quariria.nokeeu.key.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.text.TextUtils;

import com.quariria.nokeeu.key.framework.BaseMultiton;

public class BleConnectManager extends BaseMultiton<BleBizConnector> {
    /**
     * Volatile so the double-checked lock in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile BleConnectManager instance;

    private BleConnectManager() {
    }

    public static BleConnectManager getInstance() {
        if (instance == null) {
            synchronized (BleConnectManager.class) {
                if (instance == null) {
                    instance = new BleConnectManager();
                }
            }
        }
        return instance;
    }

    @Override
    public BleBizConnector generate() {
        return new BleBizConnector();
    }

    public void handoutPairBroadcast(BroadcastReceiver receiver, BluetoothDevice bleDevice, String vin) {

    }

    public XBleDevice getBleDevice(String vin) {
        // An empty or null VIN returns null before any registry lookup.
        if (TextUtils.isEmpty(vin)) {
            return null;
        }
        BleBizConnector bleBizConnector = get(vin);
        return bleBizConnector.getConnectDevice();
    }
}
