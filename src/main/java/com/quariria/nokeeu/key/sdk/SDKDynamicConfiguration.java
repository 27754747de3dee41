/*
 * Static flags shared across the process; volatile makes a change from one thread visible to
 * readers on other threads without locking.
 */
package com.quariria.nokeeu.key.sdk;

/**
 * Switches the host app may change while the SDK runs (QuaririaSecureKeyManager.enableVehicleStatus /
 * enableReadBleDevice). Vehicle status is delivered unless switched off: the app reads the vehicle
 * condition from it and never switches it on itself.
 */
public class SDKDynamicConfiguration {

    private static volatile boolean enableVehicleStatus = true;
    /**
     * Off by default, whereas vehicle status starts on.
     */
    private static volatile boolean enableReadBleDevice = false;

    public static boolean isEnableVehicleStatus() {
        return enableVehicleStatus;
    }

    public static void setEnableVehicleStatus(boolean isEnabled) {
        enableVehicleStatus = isEnabled;
    }

    public static boolean isEnableReadBleDevice() {
        return enableReadBleDevice;
    }

    /**
     * Setters only store the flag; nothing in this class reacts to a change.
     */
    public static void setEnableReadBleDevice(boolean isEnabled) {
        enableReadBleDevice = isEnabled;
    }
}
