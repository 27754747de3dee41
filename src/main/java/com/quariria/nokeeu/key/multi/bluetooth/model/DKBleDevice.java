/*
 * Exposes the compat stone-business DKBleDevice under this package, built from a ScanResult with
 * nothing added.
 */
package com.quariria.nokeeu.key.multi.bluetooth.model;

import android.bluetooth.le.ScanResult;

public class DKBleDevice extends com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleDevice {

    public DKBleDevice(ScanResult result) {
        super(result);
    }
}
