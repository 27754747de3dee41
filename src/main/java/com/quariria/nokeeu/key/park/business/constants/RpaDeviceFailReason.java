package com.quariria.nokeeu.key.park.business.constants;

/**
 * Device failure reasons. OTHER_FAILURES is 4 here, which differs from
 * ParkConstants.OTHER_FAILURES.
 */
public class RpaDeviceFailReason {

    public static final int OTHER_FAILURES = 4;
    /**
     * 设备失败
     * RD_OFFLINE 离线
     */
    public static final int RD_OFFLINE = 1;
    /**
     * 设备失败
     * RD_OUT_OF_RANGE 距离太远
     */
    public static final int RD_OUT_OF_RANGE = 2;
    /**
     * 设备失败
     * RD_LOW_BATTERY 低电量
     */
    public static final int RD_LOW_BATTERY = 3;

}
