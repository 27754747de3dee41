/*
 * Receives pairing broadcasts, drops those that lack a context, a device extra or an action, and
 * hands the rest to BleConnectManager. The registered flag lets the code that registers and
 * unregisters this receiver track its own state.
 */
package com.quariria.nokeeu.key.ble.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleConnectManager;

public class BlePairReceiver extends BroadcastReceiver {

    /**
     * 广播是否已注册
     */
    private boolean registered;

    public BlePairReceiver() {
        registered = false;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks together mean BleConnectManager always receives a non-null device and a
        // non-empty action.
        if (null == context || null == intent) {
            return;
        }
        final BluetoothDevice device = intent
                .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        final String action = intent.getAction();
        if (null == device || TextUtils.isEmpty(action)) {
            return;
        }

        // The receiver passes itself along with the device and action.
        BleConnectManager.getInstance().handoutPairBroadcast(this, device, action);
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
