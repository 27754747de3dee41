package com.quariria.nokeeu.key.ble.scan;

import android.bluetooth.le.ScanResult;

/**
 * 扫描结果回调
 *
 */

public interface TScanCallback {
    /**
     * 扫描到合适的结果时
     *
     * @param result 扫描结果
     */
    void onScanResult(final ScanResult result);

    /**
     * 扫描失败时
     *
     * @param errorCode 错误码
     */
    void onScanFailed(final int errorCode);
}
