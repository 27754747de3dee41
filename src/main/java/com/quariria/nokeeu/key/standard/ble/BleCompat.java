/*
 * Reads values from a raw BLE advertising record at the first byte pair 0x16, 0xFF. It yields a
 * 20-byte block, whose bytes 16 to 19 are returned as the random number, and a separate clock
 * byte.
 */
package com.quariria.nokeeu.key.standard.ble;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

public class BleCompat {

    private static final int DATA_LENGTH = 0x16;
    private static final int DATA_SIGN = 0xff;
    private static final int PAIR_CODE_SIGN = 0x10;

    public static byte[] getDeviceRandomNum(byte[] scanRecord) {
        byte[] btPin = new byte[4];
        byte[] deviceData = deviceData(scanRecord);
        // Block offset 16 is record index i+18; with no match the block stays zero-filled.
        System.arraycopy(deviceData, PAIR_CODE_SIGN, btPin, 0, 4);
        LogUtils.d(BleCompat.class, "btPin==:" + ByteTools.hexBytes2String(btPin));
        return btPin;
    }

    private static byte[] deviceData(byte[] scanRecord) {
        byte[] deviceData = new byte[20];

        for (int i = 0; i < scanRecord.length; i++) {
            // Steps one byte at a time; the bound i+22 <= length keeps the 20-byte copy from i+2
            // in range.
            if (scanRecord[i] == DATA_LENGTH && i + 2 + deviceData.length <= scanRecord.length) {
                if ((scanRecord[i + 1] & 0xff) == DATA_SIGN) {
                    System.arraycopy(scanRecord, i + 2, deviceData, 0, 20);
                    LogUtils.d(BleCompat.class, "scanDeviceData==["
                            + ByteTools.hexBytes2String(deviceData) + "]"
                            + "==" + (scanRecord[i + 1] & 0xff));
                    break;
                }
            }

        }
        return deviceData;
    }

    public static byte readRTCClockInfo(byte[] scanRecord) {
        byte clockInfo = 0;
        for (int i = 0; i < scanRecord.length; i++) {
            // Length 0x16 makes the structure end at i+22, so this reads its last byte; 0 is
            // returned when nothing matches.
            if (scanRecord[i] == DATA_LENGTH && i + 22 < scanRecord.length) {
                if ((scanRecord[i + 1] & 0xff) == DATA_SIGN) {
                    clockInfo = scanRecord[i + 22];
                    LogUtils.d(BleCompat.class, "scanDeviceData==["
                            + clockInfo + "]"
                            + "==" + (scanRecord[i + 1] & 0xff));
                    break;
                }
            }

        }
        return clockInfo;
    }
}
