/*
 * Filters adapter state broadcasts down to the two settled states. Each one is passed as a boolean
 * to every connector in the manager's pool.
 */
package com.quariria.nokeeu.key.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quariria.nokeeu.key.ble.BleBizConnector;
import com.quariria.nokeeu.key.ble.BleConnectManager;

/**
 * Tells every BLE connector when the adapter is switched on or off.
 */
public class BleSwitchReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // TURNING_ON, TURNING_OFF and the ERROR default for a missing extra are all ignored, so
        // connectors only hear final states.
        if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_OFF) {
            return;
        }
        for (BleBizConnector connector : BleConnectManager.getInstance().getMultitonPool().values()) {
            connector.onBleStateChanged(state == BluetoothAdapter.STATE_ON);
        }
    }
}
