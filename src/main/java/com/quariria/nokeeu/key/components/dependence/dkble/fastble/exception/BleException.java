/*
 * Link-layer BLE error that passes its code and description straight to BleBizException.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

/**
 * Error of the BLE link layer; its codes are the 1xx ones of BleBizExceptionCode
 * (100 timeout, 101 GATT, 102 other).
 */
public class BleException extends BleBizException {

    public BleException(int code, String description) {
        super(code, description);
    }

    /**
     * Alias of getErrorCode, so both always return the same value.
     */
    public int getCode() {
        return getErrorCode();
    }
}
