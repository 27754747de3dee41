/*
 * Bluetooth timing limits in milliseconds, along with a cap of one connection attempt.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class BleConstant {

    /**
     * 最大连接次数
     */
    public final static int MAX_CONNECT_COUNT = 1;
    /**
     * 连接超时时间
     */
    public final static int CONNECT_OUT_TIME = 30*1000;

    /**
     * 扫描超时时间
     */
    public final static int SCAN_TIME_OUT = 20000;//20秒
    /**
     * This is 1000 ms, one twentieth of SCAN_TIME_OUT.
     */
    public static final int SCAN_BREAK_TIME = 1*1000;//暂停1秒
}
