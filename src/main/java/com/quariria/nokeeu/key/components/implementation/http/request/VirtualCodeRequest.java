/*
 * Plain holder for a VIN and key id with getters, setters and a constructor. Unlike the other
 * requests here, it does no encryption or JSON building itself.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class VirtualCodeRequest {

    private String vin;
    private String keyId;

    public String getKeyId() {
        return keyId;
    }

    public String getVin() {
        return vin;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public VirtualCodeRequest(String vin, String keyId) {
        this.vin = vin;
        this.keyId = keyId;
    }
}
