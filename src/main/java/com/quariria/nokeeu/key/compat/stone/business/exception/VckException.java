/*
 * Adds no state or behaviour: both constructors forward unchanged to the parent, which gives the
 * compat callbacks a type of their own.
 */
package com.quariria.nokeeu.key.compat.stone.business.exception;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * The QuaririaException handed to the compat (Vck*) callbacks; without a message the description
 * of the code is used.
 */
public class VckException extends QuaririaException {

    public VckException(int errorCode) {
        super(errorCode);
    }

    public VckException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
