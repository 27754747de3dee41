/*
 * Adapts the BLE library's notify callback. Success or failure of enabling notifications is
 * reported to an OpenNotifyCallback, with failure mapped to code 4009. Each characteristic change
 * afterwards is handed, with its VIN, to the data receiver registered for that VIN. The callback
 * is final and fixed at construction, while the VIN is set later through setVin.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataReceiverManager;

/**
 * 描述 : 打开notify回调
 */
public class DKBleNotifyCallback extends BleNotifyCallback {

    private static final String TAG = "NotifyCallback";

    private final OpenNotifyCallback callback;
    private String vin;

    public DKBleNotifyCallback(OpenNotifyCallback callback) {
        this.callback = callback;
    }

    public OpenNotifyCallback getCallback() {
        // A null callback falls back to a new base OpenNotifyCallback, whose empty method discards
        // the result.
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
        LogUtils.d(TAG, "onNotifyFailure, " + exception.getDetail());
        getCallback().onStartNotifyResult(false, new QuaririaException(4009));
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        // 打开通知后，设备发过来的数据将在这里出现
        BleDataReceiverManager.getInstance().get(vin).onReceivePack(data, vin);
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
