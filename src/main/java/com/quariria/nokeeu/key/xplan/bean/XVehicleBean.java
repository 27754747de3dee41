/*
 * Pairs a vehicle serial number with its vehicle id as two plain strings and applies no checks to
 * either.
 */
package com.quariria.nokeeu.key.xplan.bean;

public class XVehicleBean {
    private String sn;
    private String vehicleId;

    public String getSn() {
        return sn;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
