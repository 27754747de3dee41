package com.quariria.nokeeu.key.callback;

/**
 * 回传获取连接KeyNode的日志信息
 *
 * Get connection key node log information interface
 *
 */

public interface QuaririaVehicleLogCallback {

    /**
     * 返回底层调试通信的日志回调
     *
     * Returns the log of underlying debug communication through callback
     *
     * @param out 日志信息. log
     */
    void onAppletDebugLogReceived(String out);

    /**
     * 蓝牙日志的回调
     * <p>BLE Log Callback Interface</p>
     *
     * @param out 日志信息. log
     */
    void onBleDebugLogReceived(String out);

    /**
     * 返回分享钥匙在SE芯片上的调试日志信息
     *
     * Returns the log information of the share key on the SE chip through callback
     *
     * @param out 日志信息. log
     */
    void onKeyNodeLogReceived(String out);



}
