/*
 * Calibrates a vehicle BLE device's RTC clock with a time fetched from the cloud. Calibrating
 * starts by choosing a path from network state and master-key status, fetches a Base64 time value,
 * and writes it to the device through the BleDataSenderManager sender registered for the vin. The
 * device's reply becomes a success or failure on the stored callback. The overload that takes a
 * vehicle timestamp is quieter: it writes only when the server says an update is needed, and it
 * reports nothing on its own early exits.
 */
package com.quariria.nokeeu.key.business.rtc;

import android.text.TextUtils;
import android.util.Base64;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.bean.recv.BleSetRTCResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleSetRTCRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCOptionalRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCOptionResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.NetTool;

public class RTCManager {

    private static final String TAG = "RTCManager";

    /**
     * Fallback used when no caller callback is stored. It only logs.
     */
    private final Callback innerCallback = new Callback() {

        @Override
        public void onRTCCalibrateSuccess(String vin, long time) {
            LogUtils.i(TAG, "onRTCCalibrateSuccess");
        }

        @Override
        public void onRTCCalibrateFailure(QuaririaException e) {
            LogUtils.i(TAG, "onRTCCalibrateFailure:" + e.toString());
        }
    };

    /**
     * Set by the first calibrate overload and kept afterwards. The timestamp overload never sets
     * it, so its BLE results go to the last stored callback, or to the logging fallback if none
     * was ever stored.
     */
    private Callback callback;

    private Callback getCallback() {
        if (this.callback == null) {
            this.callback = this.innerCallback;
        }
        return this.callback;
    }

    /**
     * Returns the phone's current time. That is the value reported on success, not a time read
     * back from the device.
     */
    private long getRTCTime() {
        //todo 修改为蓝牙的RTC时间
        return System.currentTimeMillis();
    }

    /**
     * RTC 时钟校准方法
     *
     * @param vin        车辆VIN码
     * @param bleDevice  BLE 设备
     * @param rtcRandom  RTC random from the vehicle, Base64-encoded
     * @param callback   回调
     */
    public void calibrate(String vin, XBleDevice bleDevice, String rtcRandom, Callback callback) {
        // Storing the callback happens before validation, so even the input check below reports
        // through it.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        this.callback = callback;
        // A null device or empty vin fails with code 3000 and makes no request.
        if (bleDevice == null || TextUtils.isEmpty(vin)) {
            getCallback().onRTCCalibrateFailure(new QuaririaException(3000));
            return;
        }
        getRtcTimeOnline(vin, bleDevice, rtcRandom);
    }

    private void getRtcTimeOnline(final String vin, final XBleDevice bleDevice, String rtcRandom) {
        // case 1:请求在线服务
        if (!NetTool.isNetOK(SDKContext.get())) {
            // case 1.A 没网络的情况
            // case 1.A-a 如果是主钥匙，则直接反馈成功,否则反馈错误,流程结束
            if (DKTAHelper.getInstance().isMaster(vin)) {
                getCallback().onRTCCalibrateSuccess(vin, getRTCTime());
            } else {
                getCallback().onRTCCalibrateFailure(new QuaririaException(4000));
            }
            return;
        }
        XRTCRequest request = new XRTCRequest(vin, rtcRandom);

        Cloud.requestRTC(request, new DisposeDataListener<XRTCResponse>() {
            @Override
            public void onSuccess(XRTCResponse response) {
                // The server returns the RTC time as Base64 text. The decoded bytes go to the
                // device unchanged.
                byte[] rtcTime = Base64.decode(response.data.getRtcTime(), Base64.NO_WRAP);
                writeRtcTimeToBle(vin, bleDevice, rtcTime);
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Any cloud failure is reported as code 3003, and the OkHttp details are dropped.
                getCallback().onRTCCalibrateFailure(new QuaririaException(3003));
            }
        });
    }

    private void handleRTCSetResult(String vin, BleSetRTCResponse response) {
        // An empty error code means the device accepted the time. Any other code becomes failure
        // 4009, with the device code included in the message.
        String result = response.getErrorCode();
        if (TextUtils.isEmpty(result)) {
            // 设置成功
            LogUtils.i(TAG, "rtc write success");
            getCallback().onRTCCalibrateSuccess(vin, getRTCTime());
            return;
        }
        LogUtils.i(TAG, "rtc write failed " + result);
        QuaririaException e = QuaririaException.get(4009, "RTC时钟校准失败[" + result + "]");
        getCallback().onRTCCalibrateFailure(e);
    }

    private void writeRtcTimeToBle(final String vin, XBleDevice bleDevice, byte[] rtcTime) {
        final BleSetRTCRequest setRTCRequest = new BleSetRTCRequest();
        setRTCRequest.setRtcTime(rtcTime);
        // A send that succeeds only logs the bytes, because the result comes later through the
        // response callback. A send that fails ends the flow with code 5007.
        BleOnSendCallback sendCallback = new BleOnSendCallback() {
            @Override
            public void onSendSuccess(byte[] sendValue) {
                LogUtils.d(TAG, "rtc write data : " + ByteTools.hexBytes2String(sendValue));
            }

            @Override
            public void onSendFailure(BleBizException exception) {
                LogUtils.e(TAG, "onSendFailure " + exception.getDetail());
                getCallback().onRTCCalibrateFailure(new QuaririaException(5007));
            }
        };
        BleOnResponseCallback<BleSetRTCResponse> responseCallback = new BleOnResponseCallback<BleSetRTCResponse>() {
            @Override
            public void onReceive(BleSetRTCResponse response) {
                handleRTCSetResult(vin, response);
            }

            @Override
            public void onFail(QuaririaException exception) {
                LogUtils.i(TAG, "rtc write fail : " + exception);
                getCallback().onRTCCalibrateFailure(exception);
            }
        };
        // The sender is looked up by vin, so one must already be set up for this vin.
        BleDataSenderManager.getInstance()
                .get(vin)
                .send(bleDevice, setRTCRequest, sendCallback, responseCallback);
    }

    /**
     * Exactly one of these methods is called per calibration attempt that gets past the input
     * checks.
     */
    public interface Callback {
        void onRTCCalibrateSuccess(String vin, long time);

        void onRTCCalibrateFailure(QuaririaException error);
    }

    /**
     * RTC 时钟校准方法
     *
     * @param vin        车辆VIN码
     * @param bleDevice  BLE 设备
     * @param rtcRandom  RTC random from the vehicle, Base64-encoded
     */
    public void calibrate(String vin, XBleDevice bleDevice, String rtcRandom, final String vehicleTimestamp) {
        // Invalid input returns quietly: unlike the other overload, no failure is reported.
        if (bleDevice == null || TextUtils.isEmpty(vin)) {
            return;
        }
        getRtcTimeOnline(vin, bleDevice, rtcRandom, vehicleTimestamp);
    }


    private void getRtcTimeOnline(final String vin, final XBleDevice bleDevice, String rtcRandom, final String vehicleTimestamp) {
        // case 1:请求在线服务
        if (!NetTool.isNetOK(SDKContext.get()) || DKTAHelper.getInstance().isMaster(vin)) {
            return;
        }

        XRTCOptionalRequest request = new XRTCOptionalRequest(vin, rtcRandom, vehicleTimestamp);

        Cloud.requestOptionalRTC(request, new DisposeDataListener<XRTCOptionResponse>() {
            @Override
            public void onSuccess(XRTCOptionResponse response) {
                // The time is written only when the server says the device needs an update.
                // Otherwise nothing reaches the device or the callback.
                if (response.data.needUpdate()) {
                    byte[] rtcTime = Base64.decode(response.data.getRtcTime(), Base64.NO_WRAP);
                    writeRtcTimeToBle(vin, bleDevice, rtcTime);
                }
            }

            @Override
            public void onFailure(OkHttpException failureEvent) {
            }
        });
    }
}
