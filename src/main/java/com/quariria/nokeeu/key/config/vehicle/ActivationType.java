package com.quariria.nokeeu.key.config.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * activationType
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ActivationType {
    /**
     * 常规激活流程 不需要车辆进入激活 只需要进行校车操作
     */
    int ACTIVATE_WITHOUT_VEHICLE = 0x01;
    /**
     * 车辆
     */
    int ACTIVATE_WITH_VEHICLE_UNIVERSAL = 0x02;

    /**
     * 需要在车端进门进行激活 需要等待远程给车端的激活信号
     */
    int ACTIVATE_WITH_VEHICLE_SPECIAL = 0x03;
}
