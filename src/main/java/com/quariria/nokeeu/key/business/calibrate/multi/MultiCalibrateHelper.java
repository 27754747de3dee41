/*
 * Builds a multi-module BLE calibration request for a vehicle, then refreshes the cached
 * calibration parameters from the server. prepareMultiCalibration stores the callback and asks
 * LoginBleHelper for a login code, which comes back asynchronously and is passed as the token to
 * writeCalibrationToBle. That method reads the cached calibration hex string, or a default chosen
 * by GATT version when it is empty. It fills either a plain or a PKI request depending on the
 * vehicle and hands it to the matching upload method. If the network is reachable it then calls
 * getCalibrateOnline, whose successful response overwrites the cache, so the fetched value only
 * affects later calibrations.
 */
package com.quariria.nokeeu.key.business.calibrate.multi;

import android.os.Build;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.send.BlePKISendMultiCalibrationRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleSendMultiCalibrationRequest;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.key.DigitalKeyManager;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.cache.BleCalibrateCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.BleMatchRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.BleMatchDataBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.util.TextUtils;

public class MultiCalibrateHelper {
    private static final String TAG = "MultiCalibrateHelper";
    /**
     * Set by prepareMultiCalibration; each call replaces the previous callback.
     */
    private QuaririaCallback calibrateCallback;

    /**
     * GATT version 1 gets a 30-character hex string (15 bytes after hex conversion); every other
     * version gets a 20-character string (10 bytes).
     */
    private String getDefaultCalibrateData() {
        String calibrateData;
        if (SDKConfigManager.getGattVersion() == 1) {
            calibrateData = "000000000000000000000000000000";
        } else {
            calibrateData = "4C4C5ACE50C8C8C8C81D";
        }
        return calibrateData;
    }

    /**
     * Receives both the raw hex string and the request that already holds its byte form.
     */
    private void uploadMultipleCalibration(String vin, String calibrateData, BleSendMultiCalibrationRequest params) {
        LogUtils.d(MultiCalibrateHelper.class, "uploadMultipleCalibration()");
    }

    /**
     * Unlike the plain variant, this takes no separate calibration string, since the bytes are
     * already inside params.
     */
    private void uploadPKIMultipleCalibration(String vin, BlePKISendMultiCalibrationRequest params) {
        LogUtils.d(MultiCalibrateHelper.class, "uploadMultipleCalibration()");
    }

    /**
     * 使用本地缓存的校准数据（为空时使用默认值）构建校准请求并上报，联网时再向服务端获取最新校准参数
     */
    private void writeCalibrationToBle(QuaririaVehicleProperty property, String token) {
        // Falls back to the default when the cached value is empty, so the request is built with
        // calibration bytes either way.
        String calibrateData = BleCalibrateCache.getInstance().init(SDKContext.get()).getCalibrateData();
        if (StringUtils.isEmpty(calibrateData)) {
            LogUtils.d(MultiCalibrateHelper.class, "MultiCalibrateHelper calibrateData is empty, set default value");
            calibrateData = getDefaultCalibrateData();
        }

        final String sn = property.getSn();

        // The token here is the login code delivered by LoginBleHelper in prepareMultiCalibration.
        LogUtils.i(MultiCalibrateHelper.class, "MultiCalibrateHelper : ----------prepareMultiCalibration token = " + token + ", calibrateData is" + calibrateData);

        int userType;
        // The vehicle master is user type 1 and every other user is type 2; the value is narrowed
        // to a byte in the request.
        if (DigitalKeyManager.isVehicleMaster(property)) {
            userType = 1;
        } else {
            userType = 2;
        }

        String userPhone = AccountCache.getInstance().getPhoneNumber();
        // Both branches fill the same fields in the same way; only the request class and the
        // upload method differ.
        if (!ConnectTool.isPKI(property)) {
            BleSendMultiCalibrationRequest params = new BleSendMultiCalibrationRequest();
            params.setVin(sn);
            params.setPhone(userPhone);
            params.setUserType((byte) userType);
            params.setUserPermission((byte) 0);
            params.setBrand(Build.BRAND);
            params.setModel(Build.MODEL);
            // The hex string becomes raw bytes, two characters per byte; for example "4C4C" gives
            // the two bytes 0x4C 0x4C.
            params.setCalibrateParam(ByteTools.hexStringToBytes(calibrateData));
            params.setToken(token);
            uploadMultipleCalibration(sn, calibrateData, params);
        } else {
            BlePKISendMultiCalibrationRequest params = new BlePKISendMultiCalibrationRequest();
            params.setVin(sn);
            params.setPhone(userPhone);
            params.setUserType((byte) userType);
            params.setUserPermission((byte) 0);
            params.setBrand(Build.BRAND);
            params.setModel(Build.MODEL);
            params.setCalibrateParam(ByteTools.hexStringToBytes(calibrateData));
            params.setToken(token);
            uploadPKIMultipleCalibration(sn, params);
        }

        // The server fetch starts only after the request has been built from the old cache, and it
        // is skipped entirely when offline.
        if (NetTool.isNetOK(SDKContext.get())) {
            getCalibrateOnline(sn);
        }
    }

    /**
     * 向服务端获取最新校准参数
     */
    public void getCalibrateOnline(final String vin) {
        LogUtils.d(MultiCalibrateHelper.class, "getBleCalibrateData() vin:" + vin);
        // An empty vin ends the call before any request is sent.
        if (StringUtils.isEmpty(vin)) {
            return;
        }
        int locationType = SDKConfigManager.getBleLocationType();
        // location types 1 and 2 do not fetch calibration data from the server
        if (locationType == 1) {
            return;
        }
        if (locationType == 2) {
            return;
        }
        // The cached BLE location-algorithm version is sent together with the vin in the request.
        String bleVer = BleCalibrateCache.getInstance().init(SDKContext.get()).getBleVersion();
        LogUtils.i(this, "蓝牙定位算法版本：" + bleVer);
        RequestCenter.getBleCalibrateData(new BleMatchRequest(vin, bleVer), new DisposeDataListener<SimpleResponse>() {

            @Override
            public void onFailure(OkHttpException reason) {
                // Failures are only logged; the cached calibration data stays unchanged.
                LogUtils.e(TAG, "getBleCalibrateData()  onFailure  code = " + reason.getErrorCode() + "   , msg=" + reason.getErrorMessage());
            }

            @Override
            public void onSuccess(SimpleResponse responseObj) {
                String result = responseObj.getClearJson();
                LogUtils.d(TAG, "getBleCalibrateData result = " + result);
                // Empty bodies are ignored, and parse errors are caught and logged, so a malformed
                // response also leaves the cache as it was.
                if (TextUtils.isNotEmpty(result)) {
                    try {
                        BleMatchDataBean baseData = new Gson().fromJson(result, BleMatchDataBean.class);
                        // Only a non-empty signal value is stored; it is saved under this vin and
                        // persisted through onSave.
                        if (baseData != null && TextUtils.isNotEmpty(baseData.getSignalVal())) {
                            BleCalibrateCache.getInstance().init(SDKContext.get()).setCalibrateData(vin, baseData.getSignalVal()).onSave(SDKContext.get());
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "getBleCalibrateData error " + e.toString());
                    }
                }
            }
        });
    }

    /**
     * 准备多模块校准。
     * <p>
     * 获取loginCode后，构建并上报校准请求
     */
    public void prepareMultiCalibration(final QuaririaVehicleProperty vehicleProperty, QuaririaCallback callback) {
        this.calibrateCallback = callback;
        // writeCalibrationToBle runs only when LoginBleHelper reports a login code, and that code
        // is used as the token.
        LoginBleHelper.getSenseLoginCode(vehicleProperty, new LoginBleHelper.Callback() {
            @Override
            public void onGetLoginCodeResult(String loginCode) {
                writeCalibrationToBle(vehicleProperty, loginCode);
            }
        });
    }
}
