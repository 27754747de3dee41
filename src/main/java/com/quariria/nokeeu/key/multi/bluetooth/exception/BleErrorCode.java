/*
 * Integer error codes: zero for success, plus one code for a BLE exception and one for a timeout.
 */
package com.quariria.nokeeu.key.multi.bluetooth.exception;

public class BleErrorCode {

    public static final int ERROR_CODE_OK = 0;
    public static final int ERROR_CODE_BLE_EXCEPTION = 0x11;
    public static final int ERROR_CODE_TIMEOUT = 0x10;
}
