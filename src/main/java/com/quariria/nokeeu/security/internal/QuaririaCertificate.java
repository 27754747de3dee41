/*
 * Defines string prefix constants only. QUARIRIA_DEVICE_PREFIX is itself the start of
 * QUARIRIA_DEVICEOEM_PREFIX, and the vehicle pair works the same way, so a startsWith test must
 * try the longer prefix first.
 */
package com.quariria.nokeeu.security.internal;

public class QuaririaCertificate {

    public static final String QUARIRIA_ROOT_PREFIX = "quariria_root";
    public static final String QUARIRIA_DEVICE_PREFIX = "quariria_device";
    public static final String QUARIRIA_DEVICEOEM_PREFIX = "quariria_device_oem";
    public static final String QUARIRIA_VEHICLE_PREFIX = "quariria_vehicle";
    public static final String QUARIRIA_VEHICLEOEM_PREFIX = "quariria_vehicle_oem";
    public static final String NGEEK_SE_ROOT_PREFIX = "quariria_se_root";

}
