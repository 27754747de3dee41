/*
 * Carries an integer error code and a message, and fills an empty message from QuaririaErrorCode's
 * description for the code. It can also convert itself to a VckException for older callers.
 */
package com.quariria.nokeeu.key.exception;

import android.text.TextUtils;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;

public class QuaririaException extends Exception {

    public int errorCode;
    public String errorMsg;
    
    public QuaririaException() {
    	
    }
    
    public QuaririaException(String message) {
        super(message);
    }

    /**
     * The message is looked up here, so getErrorMsg only looks it up again if this returned an
     * empty one.
     */
    public QuaririaException(int code) {
        setErrorCode(code);
        setErrorMsg(QuaririaErrorCode.getErrorCodeDes(code));
    }

    public QuaririaException(int errorCode, String errorMsg) {
        setErrorCode(errorCode);
        setErrorMsg(errorMsg);
    }

    /**
     * The empty message is temporary: the first getErrorMsg call replaces it with the code's
     * description.
     */
    public static QuaririaException get(int errorCode) {
        return get(errorCode, "");
    }

    public static QuaririaException get(int errorCode, String errorMsg) {
        return new QuaririaException(errorCode, errorMsg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Changes errorMsg as a side effect, overwriting a null or empty message with the code's
     * description. An instance built from a String has code 0, so it reports code 0's description
     * here.
     */
    public String getErrorMsg() {
        if (TextUtils.isEmpty(errorMsg)) {
            setErrorMsg(QuaririaErrorCode.getErrorCodeDes(errorCode));
        }

        return errorMsg;
    }

    @Override
    public String getMessage() {
        // The super message, which only the String constructor sets, is used only when the code's
        // description is empty too.
        if (TextUtils.isEmpty(getErrorMsg())) {
            return super.getMessage();
        } else {
            return getErrorMsg();
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Code 7 with message "busy" prints as busy[7].
        return getErrorMsg() + '[' + getErrorCode() + ']';
    }

    public VckException toVckException() {
        return new VckException(getErrorCode(), getErrorMsg());
    }

}
