/*
 * Extends AsyncRetryHelper to model the MTU negotiation step that follows a BLE connection,
 * keeping a device and a result callback as its state.
 */
package com.quariria.nokeeu.key.ble.mtu;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.base.AsyncRetryHelper;

/**
 * ble连接后设置mtu
 */

public class BleMTUSetter extends AsyncRetryHelper {
    private static final String TAG = "BleMTUSetter";

    private BleMTUSetCallback callback;
    private XBleDevice bleDevice;

    /**
     * Returns a new no-op callback when none is set, so callers can invoke onResult without
     * checking for null.
     */
    public BleMTUSetCallback getCallback() {
        return callback == null ? new BleMTUSetCallback() : callback;
    }

    @Override
    public int getTotalRetryTime() {
        return 0;
    }

    @Override
    public void onStart() {

    }

    /**
     * 发送ble连接后的mtu协商请求
     *
     * @param bleDevice must not null
     * @param callback  must not null
     */
    public void setMTU(XBleDevice bleDevice, BleMTUSetCallback callback) {

    }
}
