/*
 * Result of a TA call: a success flag, an int error code, optional message and description, and an
 * Object payload. The static factories set the code to 0 for success, to 9800 for the common
 * failure, or to a given code. setErrorMsg and setResData return this so they chain, as in
 * initSuccess().setResData(...).
 */
package com.quariria.nokeeu.key.standard.ta;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;

public class TAResponse {

    private boolean isSuccess;

    private int errorCode;

    private String errorMsg;
    private String description;
    /**
     * Defaults to an empty byte array, so resData is non-null unless a caller sets null.
     */
    private Object resData = new byte[0];

    public static TAResponse initCommonFailure() {
        TAResponse taResponse = new TAResponse();
        taResponse.setErrorCode(9800);
        taResponse.setSuccess(false);
        return taResponse;
    }

    public static TAResponse initFailure(int errorCode) {
        TAResponse taResponse = new TAResponse();
        taResponse.setErrorCode(errorCode);
        taResponse.setSuccess(false);
        return taResponse;
    }

    public static TAResponse initSuccess() {
        TAResponse taResponse = new TAResponse();
        taResponse.setErrorCode(0);
        taResponse.setSuccess(true);
        return taResponse;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        // Reads the errorMsg field directly, so getErrorMsg's code-table fallback is not applied
        // here. The description is appended after a comma only when non-empty, e.g. code 5,
        // message "x" and description "y" give "[5]x,y".
        return "[" + errorCode + "]" + errorMsg + (TextUtils.isEmpty(description) ? "" : "," + description);
    }

    public String getErrorMsg() {
        // A null or empty message falls back to QuaririaErrorCode's text for the current code.
        if (TextUtils.isEmpty(errorMsg)) {
            return QuaririaErrorCode.getErrorCodeDes(getErrorCode());
        } else {
            return errorMsg;
        }
    }

    public TAResponse setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public Object getResData() {
        return resData;
    }

    public TAResponse setResData(Object resData) {
        this.resData = resData;
        return this;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

}
