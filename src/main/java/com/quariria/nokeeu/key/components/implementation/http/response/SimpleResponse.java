/*
 * Extends BaseResponse with a ResponseData payload and exposes that payload's decrypted JSON.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import android.text.TextUtils;

public class SimpleResponse extends BaseResponse {
    private ResponseData data;

    /**
     * Returns "" when data is absent or when decryption yields null or empty text, so this method
     * never returns null.
     */
    public String getClearJson() {
        if (getData() == null) return "";
        String content = getData().getClearJson();
        if (TextUtils.isEmpty(content)) return "";
        return content;
    }

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }
}
