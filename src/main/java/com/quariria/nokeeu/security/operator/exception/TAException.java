/*
 * A checked exception carrying a numeric error code and an optional message that is set after
 * construction.
 */
package com.quariria.nokeeu.security.operator.exception;

import com.quariria.nokeeu.security.Constants;

/**
 * A failure of the trusted application. Without a code it carries Constants.ERROR_UNKNOWN, so a
 * failure is never reported with the success code 0.
 */
public class TAException extends Exception {

    private int errorCode = Constants.ERROR_UNKNOWN;

    private String errorMessage;

    public TAException() {
    }

    public TAException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns only the text given to setErrorMessage, so it is null until that call, whatever the
     * superclass holds.
     */
    @Override
    public String getMessage() {
        return errorMessage;
    }
}
