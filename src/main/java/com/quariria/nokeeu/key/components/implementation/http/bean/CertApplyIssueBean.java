/*
 * Request body carrying two certificate signing requests and a vehicle identifier. Gson writes the
 * fields under the short JSON keys vCsr, dkCsr and vinNo, and each setter returns the bean so
 * calls can be chained.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 车机和数储证书签发申请请求实体
 */
public class CertApplyIssueBean {
    @SerializedName("vCsr")
    private String vehicleCsr;
    @SerializedName("dkCsr")
    private String deviceCsr;
    @SerializedName("vinNo")
    private String vin;

    public CertApplyIssueBean setVehicleCsr(String vehicleCsr) {
        this.vehicleCsr = vehicleCsr;
        return this;
    }

    public CertApplyIssueBean setDeviceCsr(String deviceCsr) {
        this.deviceCsr = deviceCsr;
        return this;
    }

    public CertApplyIssueBean setVin(String vin) {
        this.vin = vin;
        return this;
    }
}
