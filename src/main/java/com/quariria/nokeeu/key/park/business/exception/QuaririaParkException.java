/*
 * Has only a static factory; each call builds a new QuaririaException whose code is the park code
 * passed in, unchanged.
 */
package com.quariria.nokeeu.key.park.business.exception;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Turns a park error code into the QuaririaException handed to the park listener, with the park
 * description of the code (QuaririaParkErrorCode) as its message.
 */
public class QuaririaParkException {

    public static QuaririaException toQuaririaException(int errorCode) {
        return new QuaririaException(errorCode, QuaririaParkErrorCode.getErrorCodeDes(errorCode));
    }
}
