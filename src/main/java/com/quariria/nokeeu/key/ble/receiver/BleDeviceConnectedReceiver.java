/*
 * Logs the action of each received intent together with the remote device's address, or an empty
 * string when the intent carries no device. It changes no state.
 */
package com.quariria.nokeeu.key.ble.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * Receives the ACL connections of remote devices while vehicles are connected.
 */
public class BleDeviceConnectedReceiver extends BroadcastReceiver {

    private static final String TAG = "BleDeviceConnectedReceiver";

    /**
     * 广播是否已注册
     */
    private boolean registered;

    public boolean isRegistered() {
        return registered;
    }

    /**
     * The flag is just stored. The code that registers and unregisters the receiver keeps it
     * matching the real registration, because unregistering a receiver that is not registered
     * throws.
     */
    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        LogUtils.d(TAG, intent.getAction() + " : " + (device == null ? "" : device.getAddress()));
    }
}
