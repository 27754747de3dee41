/*
 * Reads device state through Android system services. Returns 0 instead of throwing when the
 * context or the service is unavailable.
 */
package com.quariria.nokeeu.key.util;

import android.content.Context;
import android.os.BatteryManager;

/**
 * Device state read from system services.
 */
public class SystemUtil {

    /**
     * The battery level of the phone in percent (0-100); 0 when it cannot be read.
     */
    public static int getBatteryCapacity(Context context) {
        if (context == null) {
            return 0;
        }
        // getSystemService can return null, and the check below turns that into 0 instead of a
        // NullPointerException.
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager == null) {
            return 0;
        }
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
