/*
 * Mutable result filled through chained calls; each mutator returns this, so a TA step can build
 * and return its result in a single expression.
 */
package com.quariria.nokeeu.key.security.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;

/**
 * The result of a DKTAHelper call, built fluently: {@code new TAResult().success(data)} or
 * {@code new TAResult().fail(code)}. A failure given only a text gets the generic TA error code
 * (9800) and keeps the text as its description.
 */
public class TAResult {

    /**
     * A fresh TAResult reports failure with code 0 until success or fail is called, since
     * isSuccess starts false.
     */
    private boolean isSuccess;

    private int errorCode;

    private String errorMsg;

    private String description;

    /**
     * Kept across later success() or fail() calls; only success(Object) and setResData replace it.
     */
    private Object resData;

    /**
     * Clears the code to 0 but leaves any earlier description and errorMsg in place, so a reused
     * instance may still carry failure text.
     */
    public TAResult success() {
        this.isSuccess = true;
        this.errorCode = 0;
        return this;
    }

    public TAResult success(Object resData) {
        this.resData = resData;
        return success();
    }

    public TAResult fail(int errorCode) {
        this.isSuccess = false;
        this.errorCode = errorCode;
        return this;
    }

    public TAResult fail(String description) {
        this.description = description;
        return fail(QuaririaErrorCode.TA_COMMON_ERROR);
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Falls back to the description of the error code when no message has been set.
     */
    public String getErrorMsg() {
        if (TextUtils.isEmpty(errorMsg)) {
            return QuaririaErrorCode.getErrorCodeDes(errorCode);
        }
        return errorMsg;
    }

    public TAResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Object getResData() {
        return resData;
    }

    public TAResult setResData(Object resData) {
        this.resData = resData;
        return this;
    }

    @Override
    public String toString() {
        // Prints the raw errorMsg field, which may be null even when getErrorMsg would return a
        // fallback, and leaves out resData.
        return "TAResult{isSuccess=" + isSuccess + ", errorCode=" + errorCode + ", errorMsg=" + errorMsg
                + ", description=" + description + "}";
    }
}
