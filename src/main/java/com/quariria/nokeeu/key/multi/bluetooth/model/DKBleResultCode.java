/*
 * Event codes carried by DKBleResultModel, grouped by high nibble: 0x0 connection, 0x1 notify, 0x2
 * write, 0x3 received data, 0x4 MTU. Within each pair, low nibble 1 means success and 2 means
 * failure.
 */
package com.quariria.nokeeu.key.multi.bluetooth.model;

public class DKBleResultCode {
    public static final int BLE_CONNECT_SUCCEED = 0x01;
    public static final int BLE_CONNECT_FAILED = 0x02;
    public static final int BLE_DISCONNECTED = 0x03;

    public static final int BLE_NOTIFY_OR_INDICATE_SUCCEED = 0x11;
    public static final int BLE_NOTIFY_OR_INDICATE_FAILED = 0x12;

    public static final int BLE_WRITE_SUCCEED = 0x21;
    public static final int BLE_WRITE_FAILED = 0x22;

    public static final int BLE_RECEIVE_DATA = 0x31;

    public static final int BLE_SET_MTU_SUCCEED = 0x41;
    public static final int BLE_SET_MTU_FAILED = 0x42;
}
