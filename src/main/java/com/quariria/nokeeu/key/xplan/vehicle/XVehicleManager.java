/*
 * Keeps one VehicleDevice per BLE address in a process-wide singleton. The device is created on
 * first lookup, so later calls with the same address share its state.
 */
package com.quariria.nokeeu.key.xplan.vehicle;

import java.util.HashMap;

public class XVehicleManager {
    private static XVehicleManager instance = new XVehicleManager();
    private final HashMap<String, VehicleDevice> vehicleHashMap = new HashMap<>();

    public static XVehicleManager getIns() {
        if (null == instance) {
            synchronized (XVehicleManager.class) {
                if (null == instance) {
                    instance = new XVehicleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that two threads asking for a new address cannot each create a device. A
     * null address is a valid HashMap key and gets its own entry.
     */
    public synchronized VehicleDevice get(String bleAddress) {
        if (vehicleHashMap.containsKey(bleAddress)) {
            return vehicleHashMap.get(bleAddress);
        }
        VehicleDevice vehicleDevice = new VehicleDevice();
        vehicleHashMap.put(bleAddress, vehicleDevice);
        return vehicleDevice;
    }
}
