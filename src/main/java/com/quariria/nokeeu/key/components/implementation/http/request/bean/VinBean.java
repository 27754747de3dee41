/*
 * Holds one VIN for encryptParameter in requests such as StateCheckRequest.
 */
package com.quariria.nokeeu.key.components.implementation.http.request.bean;

public class VinBean {

    private String vin;

    public String getVin() {
        return vin;
    }

    public VinBean(String vin) {
        this.vin = vin;
    }
}
