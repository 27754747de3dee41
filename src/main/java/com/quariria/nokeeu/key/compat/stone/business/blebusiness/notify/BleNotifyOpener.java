/*
 * Enables BLE notifications for one vehicle, with retries handled through AsyncRetryHelper.
 * openNotify checks its inputs, stores the callback, device and VIN, and calls init and then
 * onStart. onStart waits 50 ms on the main handler before asking BleApi to enable notify with both
 * a notify and an indicate callback. Both callbacks report into innerCallback, which forwards
 * success, or on failure asks callRetry for another attempt one second later and reports 4015 once
 * no retry is granted. stopNotify calls release and then disables notifications on the given
 * device.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleApi;
import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.base.AsyncRetryHelper;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.MainHandler;

/**
 * openNotify方法辅助类，处理重试等逻辑
 */
public class BleNotifyOpener extends AsyncRetryHelper {

    private static final String TAG = "BleNotifyOpener";

    private OpenNotifyCallback outCallback;
    private String vin;
    private XBleDevice bleDevice;

    private final OpenNotifyCallback innerCallback = new OpenNotifyCallback() {
        @Override
        public void onStartNotifyResult(boolean suc, QuaririaException exception) {
            if (suc) {
                getOutCallback().onStartNotifyResult(true, new QuaririaException(0));
            } else {
                // callRetry from AsyncRetryHelper decides whether another attempt is scheduled
                // after 1000 ms; when it refuses, the caller receives failure 4015.
                if (callRetry(1000L/*重试间隔1s*/)) {
                    LogUtils.d(TAG, "打开通知失败，重试一次");
                } else {
                    LogUtils.d(TAG, "打开通知失败，返回结果");
                    getOutCallback().onStartNotifyResult(false, new QuaririaException(4015));
                }
            }
        }
    };

    public void openNotify(final XBleDevice bleDevice, final String vehicleVIN, OpenNotifyCallback callback) {
        LogUtils.d(TAG, "try openNotify() " + DKString.captchaString(vehicleVIN));
        // A null callback throws, but an empty VIN or a null device is reported through the
        // callback with code 3000, and nothing is stored.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null ");
        }
        if (TextUtils.isEmpty(vehicleVIN) || bleDevice == null) {
            callback.onStartNotifyResult(false, new QuaririaException(3000));
            return;
        }
        outCallback = callback;
        this.bleDevice = bleDevice;
        this.vin = vehicleVIN;

        init();

        onStart();
    }

    @Override
    public void onStart() {
        // 延迟50ms后打开通知
        MainHandler.getInstance().postDelayed(() -> openNotify(), 50L);
    }

    /**
     * Both library callbacks share innerCallback, so a success or failure from either one drives
     * the same retry logic.
     */
    private final DKBleNotifyCallback dkBleNotifyCallback = new DKBleNotifyCallback(innerCallback);

    private final DKBleIndicateCallback dkBleIndicateCallback = new DKBleIndicateCallback(innerCallback);

    private void openNotify() {
        // The VIN is pushed into both callbacks on every attempt, because those fields are created
        // before openNotify stores the VIN, and incoming data is routed by it.
        dkBleNotifyCallback.setVin(vin);
        dkBleIndicateCallback.setVin(vin);
        BleApi.getInstance().setNotify(bleDevice, true, dkBleNotifyCallback, dkBleIndicateCallback);
    }

    private OpenNotifyCallback getOutCallback() {
        return outCallback != null ? outCallback : new OpenNotifyCallback();
    }

    @Override
    public int getTotalRetryTime() {
        return 0;
    }

    public void stopNotify(XBleDevice bleDevice) {
        LogUtils.d(TAG, "try to stopNotify");
        // release from AsyncRetryHelper runs before the notify switch-off, and the switch-off call
        // passes null for both callbacks.
        release();
        BleApi.getInstance().setNotify(bleDevice, false, null, null);
    }
}
