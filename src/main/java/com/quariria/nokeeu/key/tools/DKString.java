/*
 * Stateless static helpers; the parsers swallow every exception and answer 0, and the masker turns
 * null into an empty string.
 */
package com.quariria.nokeeu.key.tools;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 字符串工具类: number parsing that answers 0 instead of throwing, and masking of identifiers for logs.
 */
public class DKString {

    /**
     * Masks the middle of an identifier (vin, sn, mac) for logging: "LSVAB2BM5KN123456" becomes
     * "LSV**********3456". Strings of 7 characters or less are fully masked.
     */
    public static String captchaString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        int length = value.length();
        if (length <= 7) {
            return repeat('*', length);
        }
        // Keeps the first 3 and last 4 characters: "12345678" has length 8 and becomes "123*5678",
        // with one star.
        return value.substring(0, 3) + repeat('*', length - 7) + value.substring(length - 4);
    }

    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Uses the device's default locale, so digits and separators follow the user's settings,
     * unlike the Locale.ROOT upper-casing in longToHexString.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * Returns 0 for an empty or non-numeric value.
     */
    public static int toInt(String value) {
        try {
            // A null value throws NullPointerException at trim, which the catch turns into 0, as
            // it does for an overflow such as "3000000000".
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String value) {
        return toLong(value, 10);
    }

    /**
     * Returns 0 for an empty or non-numeric value.
     */
    public static long toLong(String value, int radix) {
        try {
            // An invalid radix also throws and gives 0; with radix 16, "ff" returns 255.
            return Long.parseLong(value.trim(), radix);
        } catch (Exception e) {
            return 0;
        }
    }

    public static float toFloat(String value) {
        try {
            // Accepts forms such as "1e3" and "NaN", which parse to 1000.0 and NaN rather than 0.
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Upper-case hex of value, left-padded with '0' to length characters.
     */
    public static String longToHexString(long value, int length) {
        // Negative values give 16 digits of two's complement, and output longer than length is
        // never cut: 255 with length 4 gives "00FF".
        StringBuilder hex = new StringBuilder(Long.toHexString(value).toUpperCase(Locale.ROOT));
        while (hex.length() < length) {
            hex.insert(0, '0');
        }
        return hex.toString();
    }

    /**
     * True for the form "AA:BB:CC:DD:EE:FF" (upper or lower case hex).
     */
    public static boolean isMacAddress(String address) {
        // matches requires the whole string to fit, so dashes, surrounding spaces or a seventh
        // group all fail.
        return address != null && address.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");
    }
}
