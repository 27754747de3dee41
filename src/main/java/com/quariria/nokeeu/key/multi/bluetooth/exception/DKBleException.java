/*
 * Adds no behaviour to BleException; code and description go straight to the parent, so it can
 * also be caught as BleException.
 */
package com.quariria.nokeeu.key.multi.bluetooth.exception;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

/**
 * Write result of BleDataWriter; the codes are in {@link BleErrorCode}.
 */
public class DKBleException extends BleException {

    public DKBleException(int code, String description) {
        super(code, description);
    }
}
