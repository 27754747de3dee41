/*
 * Holds only constants: a length-6, type-0xFF marker pair and a default RTC byte of 0xFF.
 */
package com.quariria.nokeeu.key.standard.ble.rtc;

public class BleRtcInfoReader {

    private final static int DEVICE_RANDOM_TYPE =0xff;
    private final static int DEVICE_RANDOM_LENGTH=6;

    private static final byte DEFAULT_RTC_BYTE =(byte)0xFF;


}
