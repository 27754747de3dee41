/*
 * Source-only int constants for a peripheral's advertising mode, held in BlePeripheralProperty's
 * advertising type.
 */
package com.quariria.nokeeu.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广播方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BleAdvertisingType {
    int NONE = 0x01;
    int SIMPLE_ADVERTISING = 0x02;
    int IDENTIFIED_ADVERTISING = 0x03;
}
