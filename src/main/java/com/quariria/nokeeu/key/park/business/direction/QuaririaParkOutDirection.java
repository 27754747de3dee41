/*
 * Park-out direction codes 0x00 to 0x06: no slot, then two left exits, front, two right exits and
 * rear, so cross right is 0x04 here but 0x03 among the park-in codes.
 */
package com.quariria.nokeeu.key.park.business.direction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 泊出方向
 */

@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaParkOutDirection {
    int QUARIRIA_PARK_OUT_NO_PARK_SLOT = 0x00;
    int QUARIRIA_PARK_OUT_CROSS_LEFT_OUT = 0x01;
    int QUARIRIA_PARK_OUT_PARALLEL_LEFT_OUT = 0x02;
    int QUARIRIA_PARK_OUT_FRONT_OUT = 0x03;
    int QUARIRIA_PARK_OUT_CROSS_RIGHT_OUT = 0x04;
    int QUARIRIA_PARK_OUT_PARALLEL_RIGHT_OUT = 0x05;
    int QUARIRIA_PARK_OUT_REAR_OUT = 0x06;
}
