/*
 * Callback contract for BLE connection events. It covers connect success with the device and pair
 * code, failure with an error code, disconnect with whether it was active, the pairing result,
 * pair code delivery and device info updates.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.callback;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.business.bean.QuaririaBleDevice;

public interface BleConnectCallback {

    void onBleConnectSuccess(XBleDevice bleDevice, String vin, String pairCode);

    void onBleConnectFailure(int errCode);

    void onBleDisconnect(String vin, boolean isActive);

    void onBlePairResult(String vin, boolean pairSuc);

    void onBlePairCodeReturn(String vin, String pairCode);

    void onBleDeviceInfoUpdate(QuaririaBleDevice bleDevice);

}
