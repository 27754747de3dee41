/*
 * Wraps one resData string and produces readable JSON text by passing it to the shared Resolver
 * instance's decrypt method.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import android.text.TextUtils;

import com.quariria.nokeeu.key.security.Resolver;

public class ResponseData {

    private String resData;

    /**
     * A null or empty resData returns "" without calling Resolver; otherwise the decrypt result is
     * returned unchanged.
     */
    public String getClearJson() {
        if (TextUtils.isEmpty(getResData())) return "";
        return Resolver.getInstance().decrypt(getResData());
    }

    public String getResData() {
        return resData;
    }

    public void setResData(String resData) {
        this.resData = resData;
    }
}
