/*
 * Provides a null-safe check that is true only for a non-null sequence of length one or more.
 */
package com.quariria.nokeeu.key.util;

/**
 * String checks the SDK uses beside android.text.TextUtils.
 */
public class TextUtils {

    public static boolean isNotEmpty(CharSequence value) {
        return value != null && value.length() > 0;
    }
}
