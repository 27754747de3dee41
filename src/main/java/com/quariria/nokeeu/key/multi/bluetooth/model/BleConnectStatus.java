/*
 * Source-retained int annotation listing the connection states; DKBleManager reports only
 * DISCONNECTED, CONNECTED and FAILED to callbacks.
 */
package com.quariria.nokeeu.key.multi.bluetooth.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BleConnectStatus {
    int DK_BLE_STATE_NONE = 0;
    int DK_BLE_STATE_SCANNING = 1;
    int DK_BLE_STATE_DISCONNECTED = 2;
    int DK_BLE_STATE_CONNECTING = 3;
    int DK_BLE_STATE_CONNECTED = 4;
    int DK_BLE_STATE_FAILED = 5;
}
