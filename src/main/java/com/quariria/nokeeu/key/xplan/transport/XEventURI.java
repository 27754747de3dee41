/*
 * Fixed two-byte URIs that identify event messages, plus a check for whether a received URI is one
 * of them. The private constructor limits instances to the eight constants declared here.
 */
package com.quariria.nokeeu.key.xplan.transport;

public class XEventURI extends XURI {

    private XEventURI(byte[] data) {
        super(data);
    }


    /**
     * The first byte expression evaluates to 0 in every constant, so only the second byte tells
     * them apart.
     */
    public static final XURI VEHICLE_INFO = new XEventURI(new byte[]{0x02 - 0x02, 0x10});
    public static final XURI SMART_UNLOCK_FROZEN = new XEventURI(new byte[]{0x02 - 0x02, 0x33});
    public static final XURI ALERT_EVENT = new XEventURI(new byte[]{0x02 - 0x02, 0x34});
    public static final XURI BLE_COUNTER_EVENT = new XEventURI(new byte[]{0x02 - 0x02, 0x43});
    public static final XURI BLE_KEY_STUDY = new XEventURI(new byte[]{0x02 - 0x02, 0x46});
    public static final XURI BLE_VBOX_VERSION = new XEventURI(new byte[]{0x02 - 0x02, 0x47});
    public static final XURI TJECU_INFO = new XEventURI(new byte[]{0x02 - 0x02, 0x4C});
    public static final XURI BLE_DOCTOR = new XEventURI(new byte[]{0x02 - 0x02, 0x4E});

    /**
     * Returns true as soon as any constant's equal accepts uri; XURI.equal decides how the
     * comparison works.
     */
    public static boolean isEventUri(byte[] uri) {
        return VEHICLE_INFO.equal(uri) ||
                SMART_UNLOCK_FROZEN.equal(uri) ||
                ALERT_EVENT.equal(uri) ||
                BLE_COUNTER_EVENT.equal(uri) ||
                BLE_KEY_STUDY.equal(uri) ||
                BLE_VBOX_VERSION.equal(uri) ||
                TJECU_INFO.equal(uri) ||
                BLE_DOCTOR.equal(uri);
    }

}
