/*
 * Unlike the auth and cancel answers, it declares no bean for the decrypted payload, so whoever
 * reads resData must decrypt it and parse the array.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * Answer of the key list request; the decrypted resData is a JSON array of keys.
 */
public class KeyQuerryResponse extends BaseResponse {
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
