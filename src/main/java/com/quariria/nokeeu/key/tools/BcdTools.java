/*
 * Converts between bytes and digit strings. bcd2String writes each byte as two uppercase hex
 * digits, so {0x12, 0x34} gives "1234", and str2Bcd packs decimal digits two per byte into an
 * array of fixed size.
 */
package com.quariria.nokeeu.key.tools;

import java.util.Arrays;

/**
 * bcd 转换工具
 */
public class BcdTools {

    /**
     * bcd转string
     */
    public static String bcd2String(byte[] bytes) {
        StringBuilder temp = new StringBuilder();

        for (int i = 0; i < bytes.length; i++) {
            temp.append(String.format("%02X", bytes[i]));
        }
        return temp.toString();
    }

    public static byte[] str2Bcd(String inStr, int dstDataSize) {
        byte[] temp = new byte[dstDataSize];
        int i;
        int num = dstDataSize * 2;
        byte[] filter = new byte[num];
        Arrays.fill(filter, (byte) 0x30);
        // Non-digit characters are skipped, digits beyond dstDataSize*2 are dropped, and unfilled
        // slots stay '0'. For example, "12-3" with size 3 filters to "123000" and packs to {0x12,
        // 0x30, 0x00}.
        for (i = 0, num = 0; i < inStr.length() && num < dstDataSize * 2; i++) {
            char c = inStr.charAt(i);
            if (c >= '0' && c <= '9') {
                filter[num++] = (byte) c;
            }
        }
        for (i = 0, num = 0; i < dstDataSize; i++, num += 2) {
            temp[i] = (byte) ((((filter[num] - 0X30) << 4) | (filter[num + 1] - 0X30)));
        }
        return temp;
    }
}
