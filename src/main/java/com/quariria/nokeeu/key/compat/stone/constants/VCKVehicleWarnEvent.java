/*
 * Integer codes from 0x00 to 0x07 for vehicle warnings about unlocked or open parts, a failed SBM
 * step, and low battery.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class VCKVehicleWarnEvent {

    public static final int SBM_FAILURE = 0x00; //SBM失败
    public static final int UN_DOOR_LOCKED = 0x01; //车门未锁
    public static final int UN_DOOR_CLOSED = 0x02; //车门未关
    public static final int UN_BACKDOOR_CLOSED = 0x03; //后备箱未关
    public static final int UN_SKYLIGHT_CLOSED = 0x04; //天窗未关
    /**
     * Shares 0x00 with SBM_FAILURE, so a code of 0 alone cannot tell the two apart.
     */
    public static final int FAIL = 0x00; //失败
    public static final int UN_WINDOWS_CLOSED = 0x05; //车窗未关
    public static final int POWER_FAILURE = 0x06; //车辆电量过低
    public static final int UN_FRONTHATCH_CLOSE = 0x07; //前舱盖未关
}
