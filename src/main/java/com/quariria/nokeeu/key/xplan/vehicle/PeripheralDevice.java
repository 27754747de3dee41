/*
 * Holds the Bluetooth device object for a peripheral. The field is public, so the getter and
 * setter are not the only way to reach it.
 */
package com.quariria.nokeeu.key.xplan.vehicle;

import com.quariria.nokeeu.key.ble.XBleDevice;

public class PeripheralDevice {
    public XBleDevice bleDevice;

    public XBleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(XBleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

}
