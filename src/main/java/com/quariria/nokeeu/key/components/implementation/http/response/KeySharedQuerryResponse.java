/*
 * Envelope plus a DataBean with the encrypted resData; no bean is declared for the decrypted list,
 * and data stays null when the JSON omits it.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * Answer of the shared and owned key list requests; the decrypted resData is the key list JSON.
 */
public class KeySharedQuerryResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * resData is the encrypted payload; Resolver.decrypt gives its JSON.
     */
    public static class DataBean {
        private String resData;

        public String getResData() {
            return resData;
        }
    }
}
