/*
 * Response model that extends BaseResponse with a DataBean payload carrying one resData string.
 * The nested ResDataBean is a separate holder for five strings with getters and setters. These
 * classes only hold values and do no parsing or decryption, so turning resData into a ResDataBean
 * is left to the caller.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

public class ActVerifyResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean exposes resData only through a getter, so its value is set from outside this
     * class's own methods.
     */
    public static class DataBean {
        private String resData;

        public String getResData() {
            return resData;
        }

        /**
         * Plain mutable holder whose fields all start as null until their setters run.
         */
        public static class ResDataBean {
            private String df;
            private String encKey;
            private String keyId;
            private String vckInfo;
            private String vin;

            public String getDf() {
                return this.df;
            }

            public String getEncKey() {
                return this.encKey;
            }

            public String getKeyId() {
                return this.keyId;
            }

            public String getVckInfo() {
                return this.vckInfo;
            }

            public String getVin() {
                return this.vin;
            }

            public void setDf(String df) {
                this.df = df;
            }

            public void setEncKey(String encKey) {
                this.encKey = encKey;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public void setVckInfo(String vckInfo) {
                this.vckInfo = vckInfo;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}
