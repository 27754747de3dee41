/*
 * Defines three string keys, one each for the root, vehicle OEM and device OEM CA certificates.
 */
package com.quariria.nokeeu.key.pki.cert;

/**
 * Constants for cert.
 */

public class Constants {
    public static final String KEY_ROOT_CA = "com.quariria.cert.root.ca";
    public static final String KEY_VEHICLE_OEM_CA = "com.quariria.cert.vehicle.oem.ca";
    public static final String KEY_DEVICE_OEM_CA = "com.quariria.cert.device.oem.ca";
}
