/*
 * Static helpers for byte arrays: slicing, bit and hex text, big-endian integer packing, SHA-256
 * and string decoding.
 */
package com.quariria.nokeeu.security.operator.tool;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

/**
 * <br> Description: 操作数组工具类
 */

public class ByteTools {

    public final static String DEF_CHARSET = "utf-8";

    /**
     * Null or empty input gives an empty array, and length is clamped to 0..source.length; for
     * example, 10 on a 4-byte source copies 4 bytes.
     */
    public static byte[] getStartBytes(byte[] source, int length) {
        if (source == null || source.length == 0) {
            return new byte[0];
        }
        length = length > source.length ? source.length : length;
        length = length < 0 ? 0 : length;
        byte[] temp = new byte[length];
        System.arraycopy(source, 0, temp, 0, length);
        return temp;
    }

    public static String byte2Bits(byte b) {
        int z = b;
        // Setting bit 8 forces at least nine binary digits, so the last eight keep leading zeros.
        // For 5 this gives 100000101, which becomes 00000101. For -1 the sign extension gives 32
        // ones, which becomes 11111111.
        z |= 256;
        String str = Integer.toBinaryString(z);
        int len = str.length();
        return str.substring(len - 8, len);
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Reads the first four bytes big-endian and needs at least four; {0,0,1,2} gives 258.
     */
    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        //由高位到低位
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            value += (bytes[i] & 0x000000FF) << shift;//往高位游
        }
        return value;
    }

    /**
     * Writes s big-endian into index and index+1; getShort reads the same order back.
     */
    public static void putShort(byte b[], short s, int index) {
        b[index] = (byte) (s >> 8);
        b[index + 1] = (byte) (s >> 0);
    }

    public static short getShort(byte[] b, int index) {
        return (short) (((b[index] << 8) | b[index + 1] & 0xff));
    }

    public static String getSHA256(byte[] inputBytes) {
        return hexBytes2String(getSHA256Array(inputBytes));
    }

    /**
     * Returns an empty array if SHA-256 is unavailable, so getSHA256 then yields an empty string.
     */
    public static byte[] getSHA256Array(byte[] inputBytes) {
        byte[] bytes = new byte[0];
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(inputBytes);
            bytes = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static String hexBytes2String(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        Formatter formatter = new Formatter();
        String temp = "";
        for (byte b : bytes) {
            // The Formatter accumulates output, so temp ends as every byte as two uppercase
            // digits; {10,-1} gives 0AFF.
            temp = formatter.format("%02X", b).toString();
        }
        return temp;
    }

    public static byte[] cloneBytes(byte[] source) {
        if (source == null) {
            return null;
        }
        int len = source.length;
        byte[] tag = new byte[len];
        System.arraycopy(source, 0, tag, 0, len);
        return tag;
    }

    public static String byteToASCIIString(byte[] bytes) {
        String str = "";
        try {
            // Decodes as UTF-8, not restricted ASCII.
            str = new String(bytes, DEF_CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    @SuppressLint("DefaultLocale")
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.length() == 0) {
            return new byte[0];
        }
        String hexStr = "0123456789ABCDEF";
        hexString = hexString.toUpperCase();
        // An odd trailing character is ignored; for example, "0aF" gives only {0x0A}.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (hexStr.indexOf(hexChars[pos]) << 4 | hexStr.indexOf(hexChars[pos + 1]));
        }
        return d;
    }

    public static String bytesToString(byte[] bytes){
        String str = "";
        if (bytes == null) return str;
        try {
            // Uses the platform default charset, unlike byteToASCIIString.
            str = new String(bytes);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return str;
    }
}
