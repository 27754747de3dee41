/*
 * Helpers for strings of '0' and '1' characters in which index 0 is the first character. They pack
 * such strings into bytes, read them into a position-to-boolean map, test a single position, and
 * replace the character at a position.
 */
package com.quariria.nokeeu.key.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 位运算工具
 */
public class BitTools {
    /**
     * 功能描述: 位字符串转字节
     *
     * @param bitString 必须为8个二进制字符组成, 最长8位
     */
    public static byte bitStringToByte(String bitString) {
        byte result = 0;
        // Character i sets bit i, so the first character is the least significant bit: "10000000"
        // gives 1 and "00000001" gives (byte) 0x80, which is -128. Characters after the eighth are
        // ignored, and any character other than '1' counts as 0.
        for (int i = 0; i < 8; i++) {
            if (i >= bitString.length()) {
                break;
            }
            if (bitString.charAt(i) == '1') {
                result |= (byte) (int) Math.pow(2, i);
            }
        }
        return result;
    }

    /**
     * 功能描述: 位字符串转字节数组
     *
     * @param bitString 必须为8个二进制字符组成
     */
    public static byte[] bitStringToBytes(String bitString) {
        if (bitString == null || bitString.length() == 0) {
            return new byte[]{};
        }
        // The length rounds up to whole bytes. A 10-character string yields 2 bytes, and the
        // second byte is built from the last 2 characters only, so its higher bits stay 0.
        int resultLen = bitString.length() / 8 + (bitString.length() % 8 == 0 ? 0 : 1);
        byte[] result = new byte[resultLen];
        for (int i = 0; i < resultLen; i++) {
            int start = i * 8;
            int end = (i + 1) * 8;
            if (end >= bitString.length()) {
                end = bitString.length();
            }
            result[i] = bitStringToByte(bitString.substring(start, end));
        }
        return result;
    }

    /**
     * 功能描述: 位字符串转map
     */
    public static Map<Integer, Boolean> bitStringToMap(String bitString) {
        Map<Integer, Boolean> map = new HashMap<>();
        if (bitString == null || bitString.length() == 0) {
            return map;
        }
        for (int i = 0; i < bitString.length(); i++) {
            map.put(i, bitString.charAt(i) == '1');
        }
        return map;
    }

    /**
     * 功能描述 根据偏移获取当前位是否为1, 为1则为true
     */
    public static boolean isTrue(String bitString, int pos) {
        // Positions out of range, including negative ones, return false instead of throwing.
        return pos >= 0 && pos < bitString.length() && bitString.charAt(pos) == '1';
    }

    /**
     * 功能描述 替换字符串中某个位置的字符
     */
    public static String replaceAt(String str, int pos, String replace) {
        if (pos < 0 || pos >= str.length()) {
            return str;
        }
        // replace may be any length; it takes the place of exactly one character, so the result's
        // length changes when replace is not a single character.
        return str.substring(0, pos) + replace + str.substring(pos + 1);
    }

    /**
     * 功能描述 替换字符串中某个位置的字符, 位置不够补0
     */
    public static String replaceAtAndFill(String str, int pos, String replace) {
        if (pos < 0) {
            return str;
        }
        if (pos >= str.length()) {
            StringBuilder fillStringBuilder = new StringBuilder(str);
            // 补0
            int fillCount = pos - str.length() + 1;
            for (int i = 0; i < fillCount; i++) {
                fillStringBuilder.append("0");
            }
            str = fillStringBuilder.toString();
        }
        return str.substring(0, pos) + replace + str.substring(pos + 1);
    }
}
