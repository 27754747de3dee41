/*
 * Process-wide SDK settings kept in static fields with built-in defaults; setters change them, and
 * SDKConfigManager reads them through the getters. The security type and the legacy flag start
 * from KeyConfig values. enablePKISupport switches the security type to the PKI variant. Only
 * three setters check their input: the MTU setter ignores non-positive values, the offline usage
 * time setter ignores negatives, and the gatt version setter accepts only 0 or 1 and reports the
 * outcome as a return code.
 */
package com.quariria.nokeeu.key.config;

import app.keys.config.KeyConfig;

import com.quariria.nokeeu.key.sdk.SDKFeature;

public class QuaririaSdkConfig {
    /**
     * Starts from KeyConfig.SECURITY_TYPE. There is no setter, so only enablePKISupport changes
     * it.
     */
    private static SDKFeature.FEATURE_SECURITY_TYPE securityType = KeyConfig.SECURITY_TYPE;

    /**
     * Default MTU of 203; setBleMtuSize keeps the current value when given 0 or less.
     */
    private static int bleMtuSize = 203;

    /**
     * Default name prefix; setBleNamePrefix stores any value without checks, null included.
     */
    private static String bleNamePrefix = "GAC";

    /**
     * Default server path, which setSdkServerPath replaces without any check.
     */
    private static String sdkServerPath = "/v3/quariria/business_operation";
    /**
     * Default 50; setOfflineUsageTime keeps the old value for negatives but accepts 0.
     */
    private static int offlineUsageTime = 50;
    /**
     * Starts from KeyConfig.DISABLED and changes only through setLegacyVersion.
     */
    private static boolean legacyVersion = KeyConfig.DISABLED;
    /**
     * 激活码类型，默认0
     */
    private static int activationType = 0;
    /**
     * 车辆蓝牙命名标识类型，默认0
     */
    private static int bleNameType = 0;
    /**
     * 蓝牙广播类型，默认0
     */
    private static int bleAdvertisingType = 0;
    /**
     * 是否是调试模式，默认false 标记是否为该版本为调试版本
     */
    private static boolean supportDebug = false;
    /**
     * 蓝牙定位类型，4表示多外设多连接
     */
    private static int bleLocationType = 0;

    /**
     * 个性化设置类型
     */
    private static int personalizationSettingType = 0;

    /**
     * 校时设置
     */
    private static int rtcCalibrateType = 0;

    /***
     * gatt版本，只能设置为0或1，默认-1
     */
    private static int gattVersion = -1;
    /**
     * 是否支持自动配对
     */
    private static boolean supportAutoPair = false;

    /**
     * 是否启用握手协议
     */
    private static boolean enableHandshakeProtocol = false;

    /**
     * 握手协议超时时间
     */
    private static int handshakeProtocolTimeOut = 3000;

    /**
     * One-way switch: nothing in this class restores the KeyConfig default afterwards.
     */
    public static void enablePKISupport() {
        securityType = SDKFeature.FEATURE_SECURITY_TYPE.QuariRiaTA_PKI;
    }

    public static int getActivationType() {
        return activationType;
    }

    public static int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public static int getBleLocationType() {
        return bleLocationType;
    }

    public static int getBleMtuSize() {
        return bleMtuSize;
    }

    public static String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public static int getBleNameType() {
        return bleNameType;
    }

    public static int getGattVersion() {
        return gattVersion;
    }

    public static int getHandshakeProtocolTimeOut() {
        return handshakeProtocolTimeOut;
    }

    public static int getOfflineUsageTime() {
        return offlineUsageTime;
    }

    public static int getPersonalizationSettingType() {
        return personalizationSettingType;
    }

    public static int getRtcCalibrateType() {
        return rtcCalibrateType;
    }

    public static String getSdkServerPath() {
        return sdkServerPath;
    }

    public static SDKFeature.FEATURE_SECURITY_TYPE getSecurityType() {
        return securityType;
    }

    public static boolean isEnableHandshakeProtocol() {
        return enableHandshakeProtocol;
    }

    public static boolean isLegacyVersion() {
        return legacyVersion;
    }

    public static boolean isSupportDebug() {
        return supportDebug;
    }

    public static void setActivationType(int activationType) {
        QuaririaSdkConfig.activationType = activationType;
    }

    public static void setBleAdvertisingType(int bleAdvertisingType) {
        QuaririaSdkConfig.bleAdvertisingType = bleAdvertisingType;
    }

    public static void setBleLocationType(int bleLocationType) {
        QuaririaSdkConfig.bleLocationType = bleLocationType;
    }

    public static void setBleMtuSize(int bleMtuSize) {
        // Rejects 0 and negatives silently, so the stored MTU stays positive: setBleMtuSize(0)
        // leaves 203 in place.
        if (bleMtuSize <= 0) {
            return;
        }

        QuaririaSdkConfig.bleMtuSize = bleMtuSize;
    }

    public static void setBleNamePrefix(String bleNamePrefix) {
        QuaririaSdkConfig.bleNamePrefix = bleNamePrefix;

    }

    public static void setBleNameType(int bleNameType) {
        QuaririaSdkConfig.bleNameType = bleNameType;
    }

    public static void setEnableHandshakeProtocol(boolean enableHandshakeProtocol) {
        QuaririaSdkConfig.enableHandshakeProtocol = enableHandshakeProtocol;
    }

    /**
     * Returns 0 when the value is stored and 1 when it is rejected. For example, setGattVersion(2)
     * returns 1 and the field keeps its previous value, which is -1 if it was never set.
     */
    public static int setGattVersion(int gattVersion) {
        if (gattVersion != 0 && gattVersion != 1) {
            return 1;
        } else {
            QuaririaSdkConfig.gattVersion = gattVersion;
            return 0;
        }
    }

    public static void setHandshakeProtocolTimeOut(int handshakeProtocolTimeOut) {
        QuaririaSdkConfig.handshakeProtocolTimeOut = handshakeProtocolTimeOut;
    }

    public static void setLegacyVersion(boolean legacyVersion) {

        QuaririaSdkConfig.legacyVersion = legacyVersion;
    }

    public static void setOfflineUsageTime(int offlineUsageTime) {
        // Zero passes this check, so the usage time can be set to 0 but never below it.
        if (offlineUsageTime < 0) {
            return;
        }

        QuaririaSdkConfig.offlineUsageTime = offlineUsageTime;
    }

    /**
     * The setter name drops "Setting" but writes personalizationSettingType.
     */
    public static void setPersonalizationType(int personalizationSettingType) {
        QuaririaSdkConfig.personalizationSettingType = personalizationSettingType;
    }

    public static void setRtcCalibrateType(int rtcCalibrateType) {
        QuaririaSdkConfig.rtcCalibrateType = rtcCalibrateType;
    }

    public static void setSdkServerPath(String sdkServerPath) {
        QuaririaSdkConfig.sdkServerPath = sdkServerPath;
    }

    public static void setSupportAutoPair(boolean supportAutoPair) {
        QuaririaSdkConfig.supportAutoPair = supportAutoPair;
    }

    public static void setSupportDebug(boolean supportDebug) {
        QuaririaSdkConfig.supportDebug = supportDebug;
    }

    /**
     * Getter for supportAutoPair, named without the is prefix.
     */
    public static boolean supportAutoPair() {
        return supportAutoPair;
    }
}
