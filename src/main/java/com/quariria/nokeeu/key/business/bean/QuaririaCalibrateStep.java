/*
 * Source-retention annotation holding the calibration step codes 1 to 3; it does not survive
 * compilation.
 */
package com.quariria.nokeeu.key.business.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaCalibrateStep {

    int SET_CALIBRATION_LEFT_DOOR_5M = 1;
    int SET_CALIBRATION_LEFT_DOOR_OUT_10CM = 2;
    int SET_CALIBRATION_LEFT_DOOR_IN_10CM = 3;

}
