/*
 * Holds static string helpers: an empty check, random hex ids, UTC time parsing and MD5 hashing.
 * Each method keeps no state. The methods that can fail catch every exception and return a fixed
 * fallback value instead of throwing.
 */
package com.quariria.nokeeu.key.tools;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * 字符串工具类
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * A random UUID without dashes (32 hex characters).
     */
    public static String randomUUID() {
        // toString gives 36 characters, 32 hex digits joined by four dashes; removing the dashes
        // leaves the 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The first 16 hex characters of a random UUID, used as a trace id.
     */
    public static String randomUUID16() {
        return randomUUID().substring(0, 16);
    }

    /**
     * "yyyy:MM:dd HH:mm:ss" in UTC (the key times carry a trailing 'Z') to milliseconds; 0 when
     * the text does not parse.
     */
    public static long dateToStamp(String date) {
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // Locale.ROOT makes digit parsing independent of the device's locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse reads from the start of the text and may ignore trailing characters, so a
            // final 'Z' is accepted. Null or malformed text throws and ends in the catch.
            return format.parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes; "" when the digest is unavailable.
     */
    public static String getMD5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF maps the signed byte to 0-255 so each byte prints as exactly two
                // digits, e.g. -1 becomes "ff" and 10 becomes "0a".
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
