package com.quariria.nokeeu.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Android定位类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BleLocationType {
    /**
     * None, not location
     */
    int NONE = 0x01;
    /**
     * Single peripheral connect, need GPS location
     */
    int SINGLE_PERIPHERAL = 0x02;
    /**
     * multi peripheral connect，sometimes you should not location
     */
    int MULTI_PERIPHERAL = 0x03;
    /**
     * Scan one，connect more，need GPS location
     */
    int MULTI_PERIPHERAL_MULTI_CONNECT = 0x04;
}
