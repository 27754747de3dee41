/*
 * Integer connection states that DKBluetooth keeps as its connectionState and that DKBleManager
 * passes to IBleManagerCallback.onConnected.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth;

public class DKBleConnectStatus {
    /**
     * 未连接的状态
     */
    public static final int DK_BLE_STATE_DISCONNECTED = 1;
    /**
     * 正在连接
     */
    public static final int DK_BLE_STATE_CONNECTING = 2;
    /**
     * 已经连接
     */
    public static final int DK_BLE_STATE_CONNECTED = 3;
    /**
     * 连接失败
     */
    public static final int DK_BLE_STATE_FAILED = 4;
}
