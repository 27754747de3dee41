/*
 * Runs a multi-node BLE calibration on an already connected vehicle through a process-wide
 * singleton. The public onCalibrate overloads store a new-style or legacy callback and share one
 * private path. That path rejects overlapping runs, runs base, connection and advertising checks,
 * starts a 30-second business timer under code 1400, and sends a PKI or plain calibration request.
 * A final response or the timeout ends the run through onSuccess or onFailed, which clear
 * isRunning and notify the stored callback. Callback fields are never reset, so once
 * calibrateCallback has been set it takes precedence in every later run.
 */
package com.quariria.nokeeu.key.business.calibrate.multi;

import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.advertising.BleAdvertisingStarter;
import com.quariria.nokeeu.key.ble.bean.recv.BleMultiCalibrationResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIMultiCalibrationResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleMultiCalibrationRequest;
import com.quariria.nokeeu.key.ble.bean.send.BlePKIMultiCalibrationRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.business.center.BizCenter;
import com.quariria.nokeeu.key.compat.stone.business.center.BizTimer;
import com.quariria.nokeeu.key.compat.stone.callback.VckBleMatchCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.tools.DKString;

public class MultiCalibrateBusiness {
    private static MultiCalibrateBusiness instance = new MultiCalibrateBusiness();

    public static MultiCalibrateBusiness getInstance() {
        return instance;
    }

    private MultiCalibrateBusiness() {

    }

    /**
     * True from the start of a run until onSuccess or onFailed; these are the only places it is
     * cleared.
     */
    private boolean isRunning = false;
    private QuaririaCallback calibrateCallback;
    private VckBleMatchCallback bleCalibrateCallback;

    /**
     * calibrateCallback is checked first, so if both callback fields have been set, the legacy
     * callback is not notified.
     */
    private void onFailed(QuaririaException exception) {
        isRunning = false;
        if (calibrateCallback != null) {
            calibrateCallback.onError(exception);
        } else if (bleCalibrateCallback != null) {
            bleCalibrateCallback.onFailure(exception.toVckException());
        }
    }

    private void onSuccess() {
        isRunning = false;
        if (calibrateCallback != null) {
            calibrateCallback.onSuccess();
        } else if (bleCalibrateCallback != null) {
            bleCalibrateCallback.onSuccess();
        }
    }

    /**
     * Returns 0 when the request was sent and 1 when a check failed, with the error already
     * delivered to the callback. Returns 3001 when a run is in progress, and in that case no
     * callback is invoked.
     */
    public int onCalibrate(String vin, QuaririaCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        calibrateCallback = callback;
        return onCalibrate(vin);
    }

    /**
     * 兼容旧的SDK
     */
    public int onCalibrate(String vin, VckBleMatchCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        bleCalibrateCallback = callback;
        return onCalibrate(vin);
    }

    private int onCalibrate(String vin) {
        LogUtils.d(this, "准备进行多模块蓝牙标定:" + DKString.captchaString(vin));
        if (isRunning) {
            LogUtils.e(this, "多模块蓝牙正在校准，请勿重复调用");
            return 3001;
        }

        // Set before the checks so that each failure below goes through onFailed, which clears it
        // again.
        isRunning = true;

        // A non-null result means a check failed; it is reported and the call returns 1.
        QuaririaException exception = new BizBaseChecker().setVin(vin).setCheckBLE(true).setCheckInit(true)
                .setCheckBleEnable(true).onCheck(SDKContext.get());
        if (exception != null) {
            onFailed(exception);
            return 1;
        }

        // Calibration needs an existing vehicle connection; without one the run fails with 4006.
        if (!VehicleConnectManager.getInstance().get(vin).isConnected()) {
            onFailed(new QuaririaException(4006));
            return 1;
        }

        // The SDK's own advertising must be active only when the advertising type is 3.
        if (SDKConfigManager.getBleAdvertisingType() == 3){
            if (!BleAdvertisingStarter.getInstance().isAdvertising()){
                onFailed(new QuaririaException(4009,"SDK蓝牙广播未开启，无法进行校准"));
                return 1;
            }
        }

        // The timer starts before the request is sent, so a missing reply ends the run with 7001
        // after 30 * 1000 = 30000 ms. Each final response calls onBizOver(1400) to stop it.
        BizTimer bizTimer = new BizTimer();
        bizTimer.setListener(onTimerListener).setBizCode(1400).setTimerMillis(30 * 1000);
        BizCenter.getInstance().onBizStart(bizTimer);

        // The vehicle property decides the request type, and each type gets its own response
        // callback.
        if (ConnectTool.isPKI(VehicleConnectManager.getInstance().get(vin).getVehicleProperty())) {
            BlePKIMultiCalibrationRequest request = new BlePKIMultiCalibrationRequest();
            request.setVin(vin);
            BleDataSenderManager.getInstance().get(vin).send(BleConnectManager.getInstance().getBleDevice(vin), request, null, onReceivePKICallback);
        } else {
            BleMultiCalibrationRequest request = new BleMultiCalibrationRequest();
            request.setVin(vin);
            BleDataSenderManager.getInstance().get(vin).send(BleConnectManager.getInstance().getBleDevice(vin), request, null, onReceiveCallback);
        }
        return 0;
    }

    /**
     * The timeout path reports 7001 and does not call onBizOver.
     */
    private BizTimer.onTimerListener onTimerListener = new BizTimer.onTimerListener() {
        @Override
        public void onTimeout(BizTimer timer) {
            onFailed(new QuaririaException(7001));
        }
    };

    private BleOnResponseCallback onReceiveCallback = new BleOnResponseCallback<BleMultiCalibrationResponse>() {
        @Override
        public void onReceive(BleMultiCalibrationResponse response) {
            LogUtils.d(this, "多模块蓝牙校准，结果为：" + response.getResult());
            // 0x5A is only an acknowledgement: the run keeps waiting with the timer still running.
            // 0xF3 means success, while 0x3F and any other byte stop the timer and fail with 7002.
            switch (response.getResult()) {
                case (byte) 0x5A:
                    LogUtils.d(this, "多模块蓝牙校准指令已收到");
                    break;
                case (byte) 0xF3:
                    BizCenter.getInstance().onBizOver(1400);
                    onSuccess();
                    break;
                case 0x3F:
                    BizCenter.getInstance().onBizOver(1400);
                    onFailed(new QuaririaException(7002));
                    break;
                default:
                    LogUtils.e(this, "模块蓝牙校准指令结果不对");
                    BizCenter.getInstance().onBizOver(1400);
                    onFailed(new QuaririaException(7002));
                    break;
            }

        }

        @Override
        public void onFail(QuaririaException e) {
            LogUtils.e(this, "多模块蓝牙校准失败");
            onFailed(e);
            BizCenter.getInstance().onBizOver(1400);
        }

    };

    /**
     * Same result handling as onReceiveCallback, applied to the PKI response type.
     */
    private BleOnResponseCallback onReceivePKICallback = new BleOnResponseCallback<BlePKIMultiCalibrationResponse>() {
        @Override
        public void onReceive(BlePKIMultiCalibrationResponse response) {
            LogUtils.d(this, "多模块蓝牙校准，结果为：" + response.getResult());
            switch (response.getResult()) {
                case (byte) 0x5A:
                    LogUtils.d(this, "多模块蓝牙校准指令已收到");
                    break;
                case (byte) 0xF3:
                    BizCenter.getInstance().onBizOver(1400);
                    onSuccess();
                    break;
                case 0x3F:
                    BizCenter.getInstance().onBizOver(1400);
                    onFailed(new QuaririaException(7002));
                    break;
                default:
                    LogUtils.e(this, "模块蓝牙校准指令结果不对");
                    BizCenter.getInstance().onBizOver(1400);
                    onFailed(new QuaririaException(7002));
                    break;
            }

        }

        @Override
        public void onFail(QuaririaException e) {
            LogUtils.e(this, "多模块蓝牙校准失败");
            onFailed(e);
            BizCenter.getInstance().onBizOver(1400);
        }

    };

}
