/*
 * Scanner failure codes passed to TScanCallback.onScanFailed. All are 101 or above, the range
 * TBleScanPresenter forwards to its targets.
 */
package com.quariria.nokeeu.key.ble.scan;

/**
 * TScanErrorCode, scanner error code.
 *
 */

public class TScanErrorCode {
    public static final int SCAN_FAIL_INVALID_PARAMETER = 101;
    public static final int SCAN_FAIL_BLE_DISABLE = 102;
    public static final int SCAN_FAIL_BLE_NOT_SUPPORT = 103;
    public static final int SCAN_FAIL_TIMEOUT = 201;
}
