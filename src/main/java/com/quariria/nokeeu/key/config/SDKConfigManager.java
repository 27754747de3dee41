/*
 * Fixed BLE service and characteristic UUID strings sit alongside getters that delegate on every
 * call to QuaririaSdkConfig, SDKDynamicConfiguration or Dharma. The returned values therefore
 * follow later setter calls instead of a snapshot. A few answers are constants kept here, and the
 * multi-connect flag is derived from the location type.
 */
package com.quariria.nokeeu.key.config;

import com.quariria.nokeeu.key.components.dependence.dharma.Dharma;
import com.quariria.nokeeu.key.sdk.SDKDynamicConfiguration;
import com.quariria.nokeeu.key.sdk.SDKFeature;

/**
 * Read-only view over the BLE identifiers and the current QuaririaSdkConfig values.
 */
public class SDKConfigManager {
  /**
   * Only the descriptor UUID is public; the other UUIDs are reached through their getters.
   */
  private static final String BLE_SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
  private static final String BLE_CHARACTERISTIC_WRITE_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
  private static final String BLE_CHARACTERISTIC_NOTIFY_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
  public static final String BLE_CHARACTERISTIC_DESCRIPTOR_UUID = "00002901-0000-1000-8000-00805f9b34fb";

  private static final String STB_BLE_SERVICE_UUID = "0000ffa0-0000-1000-8000-00805f9b34fb";

  private static final String BLE_PAIR_STATUS_SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
  private static final String BLE_PAIR_STATUS_CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

  public static String getBlePairStatusCharacteristicUuid() {
    return BLE_PAIR_STATUS_CHARACTERISTIC_UUID;
  }

  public static String getBlePairStatusServiceUuid() {
    return BLE_PAIR_STATUS_SERVICE_UUID;
  }

  /**
   * Named getActivateType, but it reads QuaririaSdkConfig's activation type.
   */
  public static int getActivateType() {
    return QuaririaSdkConfig.getActivationType();
  }

  public static int getBleAdvertisingType() {
    return QuaririaSdkConfig.getBleAdvertisingType();
  }

  public static String getBleServiceUUID() {
    return BLE_SERVICE_UUID;
  }

  public static String getBleCharacteristicWriteUUID() {
    return BLE_CHARACTERISTIC_WRITE_UUID;
  }

  public static String getBleCharacteristicNotifyUUID() {
    return BLE_CHARACTERISTIC_NOTIFY_UUID;
  }

  public static int getBleLocationType() {
    return QuaririaSdkConfig.getBleLocationType();
  }

  public static String getStbBleServiceUUID() {
    return STB_BLE_SERVICE_UUID;
  }

  public static int getBleNameType() {
    return QuaririaSdkConfig.getBleNameType();
  }

  /**
   * Returns whatever prefix was last set, which may be null.
   */
  public static String getBlePeripheralPrefix() {
    return QuaririaSdkConfig.getBleNamePrefix();
  }

  /**
   * Fixed value, not taken from QuaririaSdkConfig.
   */
  public static int getEventTrackType() {
    return 2;
  }

  public static int getGattVersion() {
    // Stays -1 until setGattVersion succeeds, then is 0 or 1.
    return QuaririaSdkConfig.getGattVersion();
  }

  public static int getHttpSignatureType() {
    // Constant 0, not backed by any config field.
    return 0;
  }

  /**
   * 获取蓝牙MTU大小
   */
  public static int getMTUSize() {
    // Always positive, since the default is 203 and setBleMtuSize rejects values of 0 or less.
    return QuaririaSdkConfig.getBleMtuSize();
  }

  public static int getOfflineUsageTime() {
    return QuaririaSdkConfig.getOfflineUsageTime();
  }

  public static int getPersonalizationSettingType() {
    return QuaririaSdkConfig.getPersonalizationSettingType();
  }

  public static int getRtcCalibrateType() {
    return QuaririaSdkConfig.getRtcCalibrateType();
  }

  public static String getSdkServerPath() {
    return QuaririaSdkConfig.getSdkServerPath();
  }

  public static SDKFeature.FEATURE_SECURITY_TYPE getSecurityType() {
    return QuaririaSdkConfig.getSecurityType();
  }

  public static int getVehicleDebugLogLevel() {
    // Read from Dharma on each call, not from QuaririaSdkConfig.
    return Dharma.getInstance().getVehicleLogLevel();
  }

  public static boolean isEnableReadBleDevice() {
    // Taken from SDKDynamicConfiguration rather than QuaririaSdkConfig.
    return SDKDynamicConfiguration.isEnableReadBleDevice();
  }

  public static boolean isEnableVehicleDebug() {
    // Reads Dharma's vehicle log switch on every call.
    return Dharma.getInstance().isVehicleLogSwitchOpen();
  }

  public static boolean isEnableVehicleStatus() {
    return SDKDynamicConfiguration.isEnableVehicleStatus();
  }

  public static boolean isLegacyVersion() {
    return QuaririaSdkConfig.isLegacyVersion();
  }

  public static boolean isMultiPeripheralMultiConnect() {
    // True only when the location type is exactly 4, so the default of 0 gives false.
    return 4 == getBleLocationType();
  }

  public static boolean isSupportDebug() {
    return QuaririaSdkConfig.isSupportDebug();
  }
}
