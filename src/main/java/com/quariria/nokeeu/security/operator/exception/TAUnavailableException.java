/*
 * A TAException for an ability that is unavailable or has failed. Each constructor only sets the
 * error message: a fixed text, the wrapped exception's message, or the given string.
 */
package com.quariria.nokeeu.security.operator.exception;

public class TAUnavailableException extends TAException {
    public TAUnavailableException() {
        setErrorMessage("ta is unavailable on this phone .");
    }

    public TAUnavailableException(Exception e) {
        setErrorMessage(e.getMessage());
    }

    public TAUnavailableException(String message) {
        setErrorMessage(message);
    }
}
