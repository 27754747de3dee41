/*
 * Serializable pair of an event type code and a time value. The type codes fall into blocks of 16:
 * 0–9, 16–26, 32–42, 48–58 and 64–74, so type / 16 gives the block index 0–4. In the four upper
 * blocks each event has the same offset from the block start: NOT_FOUND 0, SCAN 1, CONNECT 2, AUTH
 * 3, ALL 4, DISCONNECT 5, CONNECT_FAILED 6, RETRY 7, WAIT_RANDOM 8, WAIT_CONNECT 9, START 10. The
 * first block uses its own order.
 */
package com.quariria.nokeeu.key.multi.business;

import java.io.Serializable;

public class StatisticsTimeModel implements Serializable {

    /**
     * Not final, so it is not a compile-time constant, and every reader sees its current value.
     */
    public static String KEY_SEND_TIME_ACTION = "com.quariria.nokeeu.key_SEND_TIME_ACTION";

    /**
     * This block does not follow the shared offsets: SESSION_TIME takes 4, ALL_TIME is 5,
     * ADVERTISE_TIME is 8 and DISCONNECT is 9.
     */
    public static final int TYPE_SBM_NOT_FOUND = 0;
    public static final int TYPE_SBM_SCAN_TIME = 1;
    public static final int TYPE_SBM_CONNECT_TIME = 2;
    public static final int TYPE_SBM_AUTH_TIME = 3;
    public static final int TYPE_SBM_SESSION_TIME = 4;
    public static final int TYPE_SBM_ALL_TIME = 5;

    public static final int TYPE_SBM_CONNECT_FAILED = 6;

    public static final int TYPE_SBM_CONNECT_RETRY = 7;

    public static final int TYPE_SBM_ADVERTISE_TIME = 8;

    public static final int TYPE_SBM_DISCONNECT= 9;
    ///////////////////////////////车机与发送端start
    public static final int TYPE_TC_NOT_FOUND = 48;
    /**
     * Block starting at 48; for example, TC_START = 48 + 10 = 58.
     */
    public static final int TYPE_TC_SCAN_TIME = 49;
    public static final int TYPE_TC_CONNECT_TIME = 50;
    public static final int TYPE_TC_AUTH_TIME = 51;
    public static final int TYPE_TC_ALL_TIME = 52;
    public static final int TYPE_TC_DISCONNECT= 53;
    public static final int TYPE_TC_CONNECT_FAILED = 54;
    public static final int TYPE_TC_CONNECT_RETRY = 55;
    public static final int TYPE_TC_WAIT_RANDOM = 56;
    public static final int TYPE_TC_WAIT_CONNECT = 57;
    public static final int TYPE_TC_START = 58;



    ///////////////////////////////车机与发送端over
    ///////////////////////////////发送端与车机start
    public static final int TYPE_PD_NOT_FOUND = 32;
    /**
     * Block starting at 32: AUTH_TIME = 32 + 3 = 35. Blocks are declared out of numeric order, so
     * scan by value, not by position.
     */
    public static final int TYPE_PD_SCAN_TIME = 33;
    public static final int TYPE_PD_CONNECT_TIME = 34;
    public static final int TYPE_PD_AUTH_TIME = 35;
    public static final int TYPE_PD_ALL_TIME = 36;

    public static final int TYPE_PD_DISCONNECT= 37;

    public static final int TYPE_PD_CONNECT_FAILED = 38;

    public static final int TYPE_PD_CONNECT_RETRY = 39;
    public static final int TYPE_PD_WAIT_RANDOM = 40;
    public static final int TYPE_PD_WAIT_CONNECT = 41;
    public static final int TYPE_PD_START = 42;
    ///////////////////////////////发送端与车机over
    ///////////////////////////////设备与数字钥匙start
    public static final int TYPE_DD_NOT_FOUND = 16;
    /**
     * Block starting at 16: CONNECT_RETRY = 16 + 7 = 23.
     */
    public static final int TYPE_DD_SCAN_TIME = 17;
    public static final int TYPE_DD_CONNECT_TIME = 18;
    public static final int TYPE_DD_AUTH_TIME = 19;
    public static final int TYPE_DD_ALL_TIME = 20;

    public static final int TYPE_DD_DISCONNECT= 21;

    public static final int TYPE_DD_CONNECT_FAILED = 22;

    public static final int TYPE_DD_CONNECT_RETRY = 23;
    public static final int TYPE_DD_WAIT_RANDOM = 24;
    public static final int TYPE_DD_WAIT_CONNECT = 25;
    public static final int TYPE_DD_START = 26;
    ///////////////////////////////设备与数字钥匙over
    ///////////////////////////////基础模式与广播端start
    public static final int TYPE_BC_NOT_FOUND = 64;
    /**
     * Block starting at 64, the highest; its last code, START, is 64 + 10 = 74.
     */
    public static final int TYPE_BC_SCAN_TIME = 65;
    public static final int TYPE_BC_CONNECT_TIME = 66;
    public static final int TYPE_BC_AUTH_TIME = 67;

    public static final int TYPE_BC_ALL_TIME = 68;

    public static final int TYPE_BC_DISCONNECT= 69;

    public static final int TYPE_BC_CONNECT_FAILED = 70;

    public static final int TYPE_BC_CONNECT_RETRY = 71;

    public static final int TYPE_BC_WAIT_RANDOM = 72;

    public static final int TYPE_BC_WAIT_CONNECT = 73;

    public static final int TYPE_BC_START = 74;
    ///////////////////////////////基础模式与广播端over

    public int type;
    /**
     * Stored exactly as given; the class does no unit conversion and no check of either field.
     */
    public long time;

    /**
     * Any int is accepted as type, including values outside the constants above.
     */
    public StatisticsTimeModel(int type, long time) {
        this.type = type;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
