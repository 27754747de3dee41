/*
 * Receives the connection, notify, incoming-data, MTU and write outcomes that DKBleManager derives
 * from GATT events; each boolean is true on success.
 */
package com.quariria.nokeeu.key.multi.bluetooth.callback;

import com.quariria.nokeeu.key.multi.bluetooth.model.BleConnectStatus;

public interface IBleManagerCallback {
    void onConnectStateChanged (@BleConnectStatus
                                        int status);

    void onNotifyResult (boolean isSucceed);

    void onReceiveData (byte[] receiveData);

    void onSetMtuResult (boolean isSucceed);

    void onWriteResult (boolean isSucceed, byte[] receiveData, String msg);
}
