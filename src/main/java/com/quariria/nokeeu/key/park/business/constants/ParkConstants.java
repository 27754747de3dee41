/*
 * Holds integer codes for the remote parking flow, grouped by the signal they describe: validity
 * and press flags, RD device states, readiness, APA states and remote mode values. Values repeat
 * across groups, so a number only has meaning next to the group it is compared with.
 */
package com.quariria.nokeeu.key.park.business.constants;

public class ParkConstants {

    public static final int INVALID = 0;
    public static final int VALID = 1;

    public static final int NO_PRESSED = 0;
    public static final int PRESSED = 1;

    /**
     * Equals 1 here but 4 in RpaDeviceFailReason.
     */
    public static final int OTHER_FAILURES = 1; // 错误

    public static final int RD_INACTIVE = 0;
    public static final int RD_OFFLINE = 1;
    public static final int RD_ACTIVE = 2;
    public static final int RD_LOW_BATTERY = 3;
    public static final int P_PARK_GEAR = 4;

    public static final int RD_READY = 1;

    public static final int APA_AUTH_PASSED = 2;
    public static final int APA_COMPLETE = 4;

    public final static int REMOTE_PARKING_MODE = 0x01;

    public final static int REMOTE_CROSS_PARK_IN = 0x05;
    public final static int REMOTE_PARALLEL_PARK_IN = 0x06;

    public final static int REMOTE_CROSS_PARK_OUT = 0x07;
    public final static int REMOTE_PARALLEL_PARK_OUT = 0x08;

    public static final int APA_STANDBY = 1;

    public final static int APA_SEARCHING = 2;

    public final static int APA_GUIDANCE_ACTIVE = 3;



}
