package com.quariria.nokeeu.key.callback;

/**
 * 回传标定蓝牙BLE的日志信息
 */

public interface QuaririaCalibrateLogCallback {


    /**
     * 蓝牙日志的回调
     *
     * @param log 标定日志. Calibration log
     */
    void onCalibrateLogReceived(byte[] log);

}
