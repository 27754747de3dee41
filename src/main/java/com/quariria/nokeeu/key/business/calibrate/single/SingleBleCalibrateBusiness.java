/*
 * Runs one step of single-module BLE calibration on a connected vehicle and reports the outcome
 * through a QuaririaCallback. onCalibrate first checks the SDK state and the connection. It then
 * starts a 30-second BizTimer keyed by the step's command code and sends the request. Each
 * response goes to onCalibrateResult: 0x5A means the step is still running and leaves the timer in
 * place, 0xF3 stores data and reports success, and 0x3F or any other code reports error 7002.
 * Every final outcome, including a failed send, ends the timers of all three steps through
 * removeAllCalibrateTimer.
 */
package com.quariria.nokeeu.key.business.calibrate.single;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.bean.recv.BleSingleCalibrationResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleSingleCalibrationRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.cache.BleCalibrateCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.business.center.BizCenter;
import com.quariria.nokeeu.key.compat.stone.business.center.BizTimer;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;

public class SingleBleCalibrateBusiness {
    /**
     * Eagerly created singleton that is shared by all callers; it keeps no per-call state.
     */
    private static SingleBleCalibrateBusiness instance = new SingleBleCalibrateBusiness();

    private SingleBleCalibrateBusiness() {
    }

    public static SingleBleCalibrateBusiness getInstance() {
        return instance;
    }

    private void onCalibrateResult(String vin, BleSingleCalibrationResponse singleCalibrationResponse, QuaririaCallback callback) {
        LogUtils.d(this, "分析单模块校准结果");
        byte resultCode = singleCalibrationResponse.getResult();

        switch (resultCode) {
            // No callback and no timer removal here, so the step ends with a later response or
            // with the 7001 timeout.
            case (byte) 0x5A:
                LogUtils.d(this, "单模块校准进行中");
                break;
            // Data is stored before the timers are cleared and success is reported.
            case (byte) 0xF3:
                LogUtils.e(this, "单模块校准结果成功");
                storeCalibrateResult(vin, singleCalibrationResponse);
                removeAllCalibrateTimer();
                callback.onSuccess();
                break;
            case (byte) 0x3F:
                LogUtils.d(this, "单模块校准失败");
                removeAllCalibrateTimer();
                callback.onError(new QuaririaException(7002));
                break;
            // Unrecognized result codes are treated like the explicit failure code and also report
            // 7002.
            default:
                LogUtils.e(this, "单模块校准结果异常");
                removeAllCalibrateTimer();
                callback.onError(new QuaririaException(7002));
                break;
        }
    }

    /**
     * Ends all three step codes rather than only the active one, because this helper does not
     * record which step started.
     */
    private void removeAllCalibrateTimer() {
        BizCenter.getInstance().onBizOver(1408);
        BizCenter.getInstance().onBizOver(1409);
        BizCenter.getInstance().onBizOver(1410);
    }

    private void storeCalibrateResult(String vin, BleSingleCalibrationResponse singleCalibrationResponse) {
        // Stores data only when the response action matches the command word for code 1410 under
        // the current GATT version (step 3); steps 1 and 2 succeed without storing anything.
        if (singleCalibrationResponse.getAction() == SpecialCommand.getCommandWord(1410, SDKConfigManager.getGattVersion())) {
            String calibrationData = singleCalibrationResponse.getCalibrationData();
            if (!TextUtils.isEmpty(calibrationData)) {
                BleCalibrateCache.getInstance().init(SDKContext.get()).setCalibrateData(vin, calibrationData).onSave(SDKContext.get());
                LogUtils.d(this, "单模块校准结束，存储数据完成, " + calibrationData);
            } else {
                LogUtils.d(this, "单模块校准结束，但是没有数据");
            }
        }
    }

    public void onCalibrate(String vin, int calibrateStep, QuaririaCallback callback) {
        LogUtils.d(this, "bleUserMatch() vin:" + vin);
        BizBaseChecker checker = new BizBaseChecker();
        checker.setVin(vin).setCheckBLE(true).setCheckInit(true);
        // The checker returns null when the vin, BLE and init checks pass; any error it returns
        // goes to the caller unchanged.
        QuaririaException compException = checker.onCheck(SDKContext.get());
        if (compException != null) {
            callback.onError(compException);
            return;
        }
        // A vehicle that is not connected fails at once with 4006, before any timer or request is
        // created.
        if (VehicleConnectManager.getInstance().get(vin).isConnected() == false) {
            callback.onError(new QuaririaException(4006));
            return;
        }

        BleSingleCalibrationRequest singleCalibrationRequest = new BleSingleCalibrationRequest();
        singleCalibrationRequest.setVin(vin);
        singleCalibrationRequest.setCalibrateStep(calibrateStep);

        BizTimer bizTimer = new BizTimer();
        // The timer's code comes from getCommandCode, so removeAllCalibrateTimer can end it; if it
        // fires first the caller gets 7001.
        bizTimer.setListener(new BizTimer.onTimerListener() {
            @Override
            public void onTimeout(BizTimer bizTimer) {
                callback.onError(new QuaririaException(7001));
            }
        }).setBizCode(getCommandCode(calibrateStep)).setTimerMillis(30 * 1000L);
        // The timer starts before the send, so a response that never arrives still ends in 7001
        // after 30 seconds.
        BizCenter.getInstance().onBizStart(bizTimer);
        BleDataSenderManager.getInstance().get(vin).send(BleConnectManager.getInstance().getBleDevice(vin), singleCalibrationRequest, null, new BleOnResponseCallback<BleSingleCalibrationResponse>() {
            @Override
            public void onReceive(BleSingleCalibrationResponse response) {
                onCalibrateResult(vin, response, callback);
            }

            @Override
            public void onFail(QuaririaException e) {
                // A failed send clears the timers and passes the original exception through.
                removeAllCalibrateTimer();
                callback.onError(e);
            }
        });
    }

    /**
     * Maps step 1 to 1408, step 2 to 1409 and step 3 to 1410; any other step, for example 0,
     * yields 1.
     */
    private int getCommandCode(int calibrateStep) {
        int code = 1;

        switch (calibrateStep) {
            case 1:
                code = 1408;
                break;
            case 2:
                code = 1409;
                break;
            case 3:
                code = 1410;
                break;
            default:
                break;
        }

        return code;
    }
}
