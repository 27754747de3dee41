/*
 * Pairs a keyId with a boolean result. The result defaults to false, so a bean that was never
 * given a value reads as false, not as unknown.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class RevokeResultBean {
    private String keyId;
    private boolean result;

    public String getKeyId() {
        return keyId;
    }

    public boolean isResult() {
        return result;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
