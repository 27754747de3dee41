/*
 * Data wraps the encrypted resData string, and the nested ResDataBean is the target type for its
 * decrypted JSON rather than a field.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * Answer of the key cancel request; the decrypted resData is a ResDataBean holding the cancel status.
 */
public class KeyCancelResponse extends BaseResponse {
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

        public static class ResDataBean {
            /**
             * Stays 0 when the decrypted JSON has no status.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
