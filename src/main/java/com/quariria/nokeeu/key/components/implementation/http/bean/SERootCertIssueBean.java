/*
 * Request body holding a plain CSR, a vehicle CSR and a vehicle identifier, each set through a
 * chaining setter.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

public class SERootCertIssueBean {
    private String csr;
    /**
     * Gson writes the key vehicleCsr but also accepts vCsr when reading, the key
     * CertApplyIssueBean uses.
     */
    @SerializedName(value = "vehicleCsr", alternate = "vCsr")
    private String vehicleCsr;
    /**
     * Written as vin; vinNo is also accepted when reading.
     */
    @SerializedName(value = "vin", alternate = "vinNo")
    private String vin;

    public SERootCertIssueBean setCsr(String csr) {
        this.csr = csr;
        return this;
    }

    public SERootCertIssueBean setVehicleCsr(String vehicleCsr) {
        this.vehicleCsr = vehicleCsr;
        return this;
    }

    public SERootCertIssueBean setVin(String vin) {
        this.vin = vin;
        return this;
    }
}
