package com.quariria.nokeeu.key.business.calibrate;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.calibrate.multi.MultiCalibrateHelper;
import com.quariria.nokeeu.key.business.calibrate.single.SingleCalibrationHelper;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;

public class BleCalibrateHelper {
    /**
     * Both arguments are used without null checks; getSn is called before the type is examined,
     * even for type 1.
     */
    public void onProcessCalibration(QuaririaVehicleProperty vehicleProperty, QuaririaCallback calibrateCallback) {
        LogUtils.d(BleCalibrateHelper.class, "处理标定逻辑");
        String vin = vehicleProperty.getSn();
        // 判断是否需要进行蓝牙标定
        if (SDKConfigManager.getBleLocationType() == 1) {
            LogUtils.d(BleCalibrateHelper.class, "无需定位功能,无需标定");
            calibrateCallback.onSuccess();
        } else if (SDKConfigManager.getBleLocationType() == 2) {
            //单节点方案标定
            new SingleCalibrationHelper().checkCalibrateAfterConnect(vin, calibrateCallback);
        } else {
            //多节点方案标定
            new MultiCalibrateHelper().prepareMultiCalibration(vehicleProperty, calibrateCallback);
        }
    }
}
