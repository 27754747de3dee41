/*
 * After a connection, sends the cached calibration parameters to the vehicle as a single-module
 * request, or signals that calibration is needed. checkCalibrateAfterConnect stores the callback
 * and reads the cache. When there is no cached data, it notifies the global vehicle connect
 * listener and reports success. Otherwise it converts the hex string to bytes, builds a plain or
 * PKI request based on the vehicle property found by vin, and passes it to the matching upload
 * method.
 */
package com.quariria.nokeeu.key.business.calibrate.single;

import com.quariria.nokeeu.key.ble.bean.send.BlePKISendSingleCalibrationRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleSendSingleCalibrationRequest;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.cache.BleCalibrateCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.StringUtils;

public class SingleCalibrationHelper {
    /**
     * Replaced on every call to checkCalibrateAfterConnect.
     */
    private QuaririaCallback calibrateCallback;

    /**
     * 检测是否需要进行校准。如果本地已有校准参数，按车辆类型构建并上报单模块校准请求
     */
    public void checkCalibrateAfterConnect(String vin, QuaririaCallback callback) {
        this.calibrateCallback = callback;
        String calibrateData = BleCalibrateCache.getInstance().init(SDKContext.get()).getCalibrateData();
        // 如果本地没有校准数据，直接通知去校准
        if (StringUtils.isEmpty(calibrateData)) {
            // Both the no-argument and the vin overload are notified, and success is reported
            // rather than an error, so missing data does not count as a failure.
            ConnectGlobalDelegate.getIns().getVehicleConnectListener().onCalibrateRequest();
            ConnectGlobalDelegate.getIns().getVehicleConnectListener().onCalibrateRequest(vin);
            callback.onSuccess();
            return;
        }

        // The vehicle property is looked up by vin to choose the request type; the calibration
        // bytes are the same in both branches.
        if (!ConnectTool.isPKI(VehicleConnectManager.getInstance().get(vin).getVehicleProperty())) {
            BleSendSingleCalibrationRequest params = new BleSendSingleCalibrationRequest();
            params.setParam(vin, ByteTools.hexStringToBytes(calibrateData));
            uploadSingleCalibration(vin, params);
        } else if (ConnectTool.isPKI(VehicleConnectManager.getInstance().get(vin).getVehicleProperty())) {
            BlePKISendSingleCalibrationRequest params = new BlePKISendSingleCalibrationRequest();
            params.setParam(vin, ByteTools.hexStringToBytes(calibrateData));
            uploadPKISingleCalibration(vin, params);
        }
    }

    private void uploadSingleCalibration(String vin, BleSendSingleCalibrationRequest params) {
    }

    private void uploadPKISingleCalibration(String vin, BlePKISendSingleCalibrationRequest params) {
    }
}
