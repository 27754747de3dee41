package com.quariria.nokeeu.key.config.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RTC校时类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RtcCalibrationType {
    /**
     * 不进行RTC校时
     */
    int NONE = 0x01;
    /**
     * 普通RTC校车
     */
    int WITHOUT_RANDOM = 0x02;
    /**
     * 带随机码的RTC校车
     */
    int WITH_RANDOM = 0x03;
}
