/*
 * Holds the string UUIDs of the slave's BLE service and of the characteristics it uses for writing
 * and for notifications.
 */
package com.quariria.nokeeu.key.multi.business.slave.model;

public class SlaveGattAttributes {
    public static final String BLE_SERVICE_UUID = "0000ffa0-0000-1000-8000-00805f9b34fb";
    public static final String BLE_CHARACTERISTIC_NOTIFY_UUID =
            "0000ffa2-0000-1000-8000-00805f9b34fb";
    public static final String BLE_CHARACTERISTIC_WRITE_UUID =
            "0000ffa1-0000-1000-8000-00805f9b34fb";
}
