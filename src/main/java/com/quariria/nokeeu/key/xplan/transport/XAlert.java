/*
 * Classifies an alert payload by its second byte. A range of values marks permission-denied alerts
 * and one value marks the vehicle-moving alert. Payloads shorter than two bytes match neither.
 */
package com.quariria.nokeeu.key.xplan.transport;

public class XAlert {
    public static byte ALERT_PERMISSION_DENIED_START = (byte) 0xE0;
    public static byte ALERT_PERMISSION_DENIED_END = (byte) 0xEF;

    public static byte ALERT_VEHICLE_MOVING = (byte) 0x01;

    public static boolean isPermissionDeniedAlert(byte[] payload) {
        if (payload.length < 2)
            return false;
        // Both bounds are signed bytes: 0xE0 is -32 and 0xEF is -17. The signed comparison
        // therefore still covers exactly 0xE0 through 0xEF.
        if (payload[1] >= ALERT_PERMISSION_DENIED_START && payload[1] <= ALERT_PERMISSION_DENIED_END) {
            return true;
        }
        return false;
    }

    public static boolean isVehicleMovingAlert(byte[] payload) {
        if (payload.length < 2)
            return false;
        if (payload[1] == ALERT_VEHICLE_MOVING) {
            return true;
        }
        return false;
    }
}
