package com.quariria.nokeeu.key.multi.business.core.callback;

import android.bluetooth.le.ScanResult;

/**
 * 蓝牙广播接口
 */
public interface DKConnectCallback {

    /**
     * 蓝牙连接状态监听
     * @param newState 蓝牙连接某种状态通知
     */
    void onConnectResult(int newState);

    /**
     * 蓝牙扫描失败
     */
    void onScanFailed();

    /**
     * 蓝牙扫描回调
     * @param scanResult 扫描结果
     */
    void onScanResult(ScanResult scanResult);
}
