package com.quariria.nokeeu.key.config.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * GATT版本
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaGattVersion {
    /**
     * 矩阵版本1.0
     */
    int V_0 = 0x00;
    /**
     * 矩阵版本1.1
     */
    int V_1 = 0x01;
}
