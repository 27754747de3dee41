/*
 * Mutable holder for six key-record strings: df, encKey, keyId, usrid, vckInfo and vin. It has the
 * same fields as ActVerifyResponse's ResDataBean plus usrid, so values can be copied across
 * through the matching getter and setter pairs. Every field is null until set, and no method here
 * checks or transforms the values.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class DigitalKeyBean {
    private String df;
    private String encKey;
    private String keyId;
    private String usrid;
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

    public String getUsrid() {
        return this.usrid;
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

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public void setVckInfo(String vckInfo) {
        this.vckInfo = vckInfo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
