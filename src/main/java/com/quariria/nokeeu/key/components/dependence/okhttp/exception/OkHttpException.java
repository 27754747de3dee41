/*
 * Checked exception carrying an integer code and a message; the message also goes to Exception, so
 * getMessage and getErrorMessage give the same text.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp.exception;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

/**
 * A failed request: the server's "code"/"msg", or the SDK's own code (4000 network, 3003 bad
 * response, -3 other).
 */
public class OkHttpException extends Exception {

    private final int errorCode;
    private final String errorMessage;

    public OkHttpException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Only the code and message are carried over to the VckException; this exception is not
     * attached as its cause.
     */
    public VckException toVckException() {
        return new VckException(errorCode, errorMessage);
    }

    @Override
    public String toString() {
        return "OkHttpException{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
