/*
 * Adapts the BLE library's indicate callback. Success or failure of enabling indications is
 * reported to an OpenNotifyCallback, with failure mapped to code 4009. Each characteristic change
 * afterwards is passed, together with its VIN, to the data receiver registered for that VIN.
 * setVin must be called before data arrives, since the receiver is looked up by the stored VIN.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleIndicateCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataReceiverManager;

/**
 * 描述 : 打开indicate回调
 */
public class DKBleIndicateCallback extends BleIndicateCallback {

    private static final String TAG = "IndicateCallback";

    private OpenNotifyCallback callback;
    private String vin;

    public DKBleIndicateCallback(OpenNotifyCallback callback) {
        this.callback = callback;
    }

    public OpenNotifyCallback getCallback() {
        // A null callback is replaced by a new base OpenNotifyCallback, whose result method is
        // empty, so results are dropped instead of throwing.
        return callback != null ? callback : new OpenNotifyCallback();
    }

    @Override
    public void onIndicateSuccess() {
        // 打开通知操作成功
        LogUtils.d(TAG, "onIndicateSuccess");
        getCallback().onStartNotifyResult(true, new QuaririaException(0));
    }

    @Override
    public void onIndicateFailure(BleException exception) {
        // 打开通知操作失败
        LogUtils.d(TAG, "onIndicateFailure:" + exception.toString());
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
