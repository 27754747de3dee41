/*
 * Numbers the reasons an environment check can fail and turns each number into the message text
 * passed to DKRuntime.Callback.onError.
 */
package com.quariria.nokeeu.key.security.runtime;

public class UnsafeFactor {
    public final static int DEBUGGABLE = 1;
    public final static int DEBUGGING = 2;
    public final static int SIGN_WITH_DEBUG_KEY = 3;
    public final static int RUN_IN_EMULATOR = 4;
    public final static int DEVICE_ROOTED = 5;
    public final static int APPLICATION_HOOKED = 6;
    public final static int APPLICATION_HOOKED_FAST = 7;
    public final static int RUN_IN_VIRTUAL_ENVIRONMENT = 8;


    /**
     * Maps a factor to its message; for example getUnSafeDes(5) returns the text ending in -5,
     * while any value outside 1 to 8, including 0, falls through to the generic default.
     */
    public static String getUnSafeDes(int factor) {
        String factorDes = "";
        switch (factor) {
            case DEBUGGABLE:
                factorDes = "安全环境监测不通过-1";
                break;
            case DEBUGGING:
                factorDes = "安全环境监测不通过-2";
                break;
            case SIGN_WITH_DEBUG_KEY:
                factorDes = "安全环境监测不通过-3";
                break;
            case RUN_IN_EMULATOR:
                factorDes = "安全环境监测不通过-4";
                break;
            case DEVICE_ROOTED:
                factorDes = "安全环境监测不通过-5";
                break;
            // Factors 6 and 7 share one message, so only the numeric code passed alongside
            // distinguishes them.
            case APPLICATION_HOOKED:
            case APPLICATION_HOOKED_FAST:
                factorDes = "安全环境监测不通过-6";
                break;
            // Factor 8 gets suffix -8, so no code produces suffix -7.
            case RUN_IN_VIRTUAL_ENVIRONMENT:
                factorDes = "安全环境监测不通过-8";
                break;
            default:
                factorDes = "设备存在不安全因素";
                break;
        }
        return factorDes;
    }
}
