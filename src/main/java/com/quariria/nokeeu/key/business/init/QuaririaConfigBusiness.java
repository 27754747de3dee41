/*
 * Checks caller-supplied settings and writes them into the static QuaririaSdkConfig. Each method
 * returns 0 on success and 3000 when an argument is rejected. All methods are static synchronized,
 * so concurrent calls take turns on the class lock.
 */
package com.quariria.nokeeu.key.business.init;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty;

/**
 * 设置SDK内部相关配置
 */

public class QuaririaConfigBusiness {

    public static synchronized int enableProfileSetting(boolean personalize) {
        // true stores personalization type 2 and false stores 1.
        QuaririaSdkConfig.setPersonalizationType(personalize ? 2 : 1);
        return 0;

    }

    public static synchronized int setBlePeripheralProperty(BlePeripheralProperty ble) {

        // Both checks run before any setter, so a rejected property leaves every stored BLE
        // setting unchanged; for example, a prefix with MTU 0 returns 3000 and writes nothing.
        if (TextUtils.isEmpty(ble.getBleNamePrefix())) {
            return 3000;
        }

        if (ble.getBleMtuSize() <= 0) {
            return 3000;
        }

        QuaririaSdkConfig.setBleNamePrefix(ble.getBleNamePrefix());

        QuaririaSdkConfig.setBleNameType(ble.getBleNameType());

        QuaririaSdkConfig.setBleLocationType(ble.getLocationType());

        QuaririaSdkConfig.setBleMtuSize(ble.getBleMtuSize());

        QuaririaSdkConfig.setBleAdvertisingType(ble.getBleAdvertisingType());

        return 0;
    }

    public static synchronized int setRtcCalibrateType(int type) {
        QuaririaSdkConfig.setRtcCalibrateType(type);
        return 0;
    }

    public static synchronized int setShareKeyOfflineUsageTime(int time) {
        // Zero is accepted and stored; only a negative time returns 3000.
        if (time < 0) {
            return 3000;
        }
        QuaririaSdkConfig.setOfflineUsageTime(time);
        return 0;
    }

    public static synchronized int setVehicleActivationType(int type) {
        QuaririaSdkConfig.setActivationType(type);
        return 0;
    }
}
