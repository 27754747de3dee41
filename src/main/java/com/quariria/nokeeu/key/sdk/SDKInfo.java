/*
 * Static helpers reporting the fixed SDK version and Build values, mostly to compose the init log
 * line.
 */
package com.quariria.nokeeu.key.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Version of the SDK and facts about the phone it runs on.
 */
public class SDKInfo {

    /**
     * The version also sent as X-Nokey-AppVersion and in the calibration requests.
     */
    private static final String SDK_VERSION = "2.4.6";

    /**
     * Returns a new QuaririaVersion on each call.
     */
    public static QuaririaVersion getSDKVersion() {
        return new QuaririaVersion(SDK_VERSION);
    }

    /**
     * Null Build values become empty strings, so joining them never prints "null".
     */
    public static String getPhoneBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * One line for the init log: SDK version, phone, Android version and the host app's package.
     */
    public static String getDetail(Context context) {
        // Brand and model are joined by a space; the package part, with its leading comma, is
        // added only when context is non-null.
        return "SDK " + SDK_VERSION + ", " + getPhoneBrand() + " " + getPhoneModel()
                + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + (context == null ? "" : ", " + context.getPackageName());
    }
}
