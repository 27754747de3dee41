/*
 * Park-in direction codes: 0x00 means no slot, and 0x01 to 0x04 alternate cross and parallel, left
 * before right; the annotation is kept only in source.
 */
package com.quariria.nokeeu.key.park.business.direction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 泊入方向
 */

@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaParkInDirection {

    int QUARIRIA_PARK_IN_NO_PARK_SLOT = 0x00;
    int QUARIRIA_PARK_IN_CROSS_LEFT_IN = 0x01;
    int QUARIRIA_PARK_IN_PARALLEL_LEFT_IN = 0x02;
    int QUARIRIA_PARK_IN_CROSS_RIGHT_IN = 0x03;
    int QUARIRIA_PARK_IN_PARALLEL_RIGHT_IN = 0x04;
}
