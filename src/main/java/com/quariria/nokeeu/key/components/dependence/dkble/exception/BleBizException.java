/*
 * A checked exception carrying an int code and a message; the one-argument constructor looks up
 * the code's default message.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.exception;

/**
 * BLE business error; the codes and their default messages are in {@link BleBizExceptionCode}.
 */
public class BleBizException extends Exception {

    private final int errorCode;

    private String errorMessage;

    public BleBizException(int errorCode) {
        this(errorCode, BleBizExceptionCode.getExceptionMessage(errorCode));
    }

    public BleBizException(int errorCode, String errorMessage) {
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
     * Changes only the field. getMessage keeps the constructor's text, while getDescription,
     * getDetail and toString follow the new one.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDescription() {
        return errorMessage;
    }

    public String getDetail() {
        return "errorCode = " + errorCode + ", errorMessage = " + errorMessage;
    }

    @Override
    public String toString() {
        // Example: code 5 with message "x" prints BleBizException{errorCode = 5, errorMessage =
        // x}.
        return getClass().getSimpleName() + "{" + getDetail() + "}";
    }
}
