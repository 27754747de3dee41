/*
 * Process-wide singleton that holds the latest status bytes per VIN; storing copies the input
 * array, and reading falls back to an empty array, so callers never get null.
 */
package com.quariria.nokeeu.key.business.connect;

import android.text.TextUtils;

import java.util.HashMap;

public class VehicleCache {

    private static volatile VehicleCache singleton;

    private HashMap<String, byte[]> latestVehicleStatus;

    private VehicleCache() {
        latestVehicleStatus = new HashMap<>();
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even with concurrent
     * first calls.
     */
    public static VehicleCache get() {
        if (singleton == null) {
            synchronized (VehicleCache.class) {
                if (singleton == null) {
                    singleton = new VehicleCache();
                }
            }
        }
        return singleton;
    }

    public byte[] readVehicleStatus(String vin) {
        // Returns an empty array for an empty or null VIN, an unknown VIN or a null stored value,
        // and otherwise the stored array itself.
        byte[] bytes = new byte[0];
        if (TextUtils.isEmpty(vin)) {
            return bytes;
        }

        if (latestVehicleStatus.containsKey(vin)) {
            bytes = latestVehicleStatus.get(vin);
        }

        if (bytes == null) {
            bytes = new byte[0];
        }

        return bytes;
    }

    public void storeVehicleStatus(String vin, byte[] reserved) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        if (reserved == null) {
            reserved = new byte[0];
        }

        // Copying here means later changes to the caller's array do not alter the cached status.
        byte[] temp = new byte[reserved.length];
        System.arraycopy(reserved, 0, temp, 0, reserved.length);
        latestVehicleStatus.put(vin, temp);
    }


}
