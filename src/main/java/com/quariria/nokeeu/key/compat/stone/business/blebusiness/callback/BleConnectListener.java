/*
 * Implements every BleConnectCallback method with an empty body, so callers can subclass it and
 * override only the events they care about; any event left alone is ignored. Because the class is
 * concrete, an instance can also be passed wherever a callback is required but no reaction is
 * wanted.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.callback;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.business.bean.QuaririaBleDevice;

public class BleConnectListener implements BleConnectCallback {

    @Override
    public void onBleConnectSuccess(XBleDevice bleDevice, String vin, String pairCode) {

    }

    @Override
    public void onBleConnectFailure(int errCode) {

    }

    @Override
    public void onBleDisconnect(String vin, boolean isActive) {

    }

    @Override
    public void onBlePairResult(String vin, boolean pairSuc) {

    }

    @Override
    public void onBlePairCodeReturn(String vin, String pairCode) {

    }

    @Override
    public void onBleDeviceInfoUpdate(QuaririaBleDevice quaririaBleDevice) {

    }
}
