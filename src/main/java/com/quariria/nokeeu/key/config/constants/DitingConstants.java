/*
 * Integer step codes that identify BLE tracking events. The scan and timing codes are in the low
 * 3000s. The connect-flow codes form a separate ascending run from 3114 to 3130, and 3117 is not
 * used.
 */
package com.quariria.nokeeu.key.config.constants;

/**
 * 埋点配置
 */
public class DitingConstants {

    /**********蓝牙埋点步骤定义**********/
    public static final int BleStartScan = 3002;
    /**
     * Codes 3050 and 3051 record durations, for the connection and for the exchange.
     */
    public static final int BleFindTargetDevice = 3003;
    public static final int BleConnectionTime = 3050;
    public static final int BleFFExchangeTime = 3051;

    /**
     * These codes ascend in the order the connect steps are listed, from the precondition check
     * through GATT connect, notify, MTU, RTC calibration and authentication to pairing and data
     * transfer.
     */
    public static final int BleConnectPreCondition = 3114;
    public static final int BleConnectProperty = 3115;
    public static final int BlePrepareConnect = 3116;
    public static final int BleGattStartConnect = 3118;
    public static final int BleGattConnectSuccess = 3119;
    public static final int BleOpenNotify = 3120;
    public static final int BleMtuExchange = 3121;
    public static final int BleFFExchange = 3122;
    public static final int BleRTCCalibration = 3123;
    public static final int BleAuthStart = 3124;
    public static final int BleAuthResult = 3125;
    public static final int BleIdentificationFinish = 3126;
    public static final int BlePair = 3127;
    public static final int BleCustomerDataTransfer = 3128;
    public static final int BleAuthTime = 3129;
    public static final int BleConnectEvent = 3130;
}
