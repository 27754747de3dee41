package com.quariria.nokeeu.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Vin码ASCII转换规则
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PeripheralNameType {
    /**
     * 只传vin
     */
    int BY_VEHICLE_VIN = 0x01;
    /**
     * vin码省略掉 VIN-，并且结尾再加上mac地址的十六进制最后六位
     */
    int BY_PERIPHERAL_MAC = 0x02;
    /**
     * vin码省略掉 VIN-，并且mac地址的十六进制最后六位，加上vin第2-10位
     */
    int BY_PERIPHERAL_VIN_MAC = 0x03;
    /**
     * VIN-vin最后七位-mac地址的十六进制最后六位
     */
    int BY_PERIPHERAL_MAC_VIN = 0x04;
}
