/*
 * Holds one code; its value 0x01 also appears as UN_DOOR_LOCKED in VCKVehicleWarnEvent.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class VckConnectWarnEvent {

    /**
     * 钥匙有效时间不足1天提醒
     */
    public static final int WILL_OVERDUE_REMIND = 0x01; //钥匙有效时间不足1天提醒
}
