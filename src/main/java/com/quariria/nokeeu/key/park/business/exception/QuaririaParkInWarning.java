/*
 * Immutable; the message is looked up from the code on every getWarningMsg call rather than
 * stored.
 */
package com.quariria.nokeeu.key.park.business.exception;

/**
 * A warning given when parking in completes (door unclosed, power not off ...): a
 * QuaririaParkInWarningCode and its description.
 */
public class QuaririaParkInWarning {

    private final int warningCode;

    public QuaririaParkInWarning(int warningCode) {
        this.warningCode = warningCode;
    }

    public int getWarningCode() {
        return warningCode;
    }

    public String getWarningMsg() {
        return QuaririaParkInWarningCode.getErrorCodeDes(warningCode);
    }

    /**
     * Prints the description and then the code in brackets, so code 3 becomes its description
     * followed by "[3]".
     */
    @Override
    public String toString() {
        return getWarningMsg() + '[' + warningCode + ']';
    }
}
