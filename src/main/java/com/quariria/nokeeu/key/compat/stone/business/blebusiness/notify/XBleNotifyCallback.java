/*
 * Notify callback bound at construction to a fixed VIN and result callback. It reports enable
 * success, or failure as code 4009, to the OpenNotifyCallback. Incoming characteristic data is
 * only logged as hex at verbose level and is not passed to any receiver.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 等待通知
 */
public class XBleNotifyCallback extends BleNotifyCallback {

    private final String TAG = "XBleNotifyCallback";

    private final String vin;
    private final OpenNotifyCallback callback;

    public XBleNotifyCallback(String vin, OpenNotifyCallback callback) {
        this.vin = vin;
        this.callback = callback;
    }

    public OpenNotifyCallback getCallback() {
        // A null callback falls back to a new OpenNotifyCallback whose empty method discards the
        // result.
        return callback != null ? callback : new OpenNotifyCallback();
    }

    @Override
    public void onNotifySuccess() {
        // 打开通知操作成功
        LogUtils.d(TAG, "onNotifySuccess");
        getCallback().onStartNotifyResult(true, new QuaririaException(0));
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        // 打开通知操作失败
        LogUtils.d(TAG, "onNotifyFailure");
        getCallback().onStartNotifyResult(false, new QuaririaException(4009));
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        LogUtils.v(TAG, "onCharacteristicChanged " + ByteTools.hexBytes2String(data));
    }
}
