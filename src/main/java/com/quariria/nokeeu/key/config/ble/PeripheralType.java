/*
 * Source-only int constants for the kind of peripheral: a vehicle or a charging pile.
 */
package com.quariria.nokeeu.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 外围设备类型，目前有 车辆、充电桩
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PeripheralType {
    int VEHICLE = 0x01;
    int CHARGING_PILE = 0x02;
}
