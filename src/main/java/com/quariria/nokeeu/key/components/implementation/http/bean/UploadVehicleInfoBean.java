/*
 * Request body carrying one vehicle information string, set through a setter that returns the bean
 * for chaining.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

public class UploadVehicleInfoBean {
    private String vehicleInfo;

    public UploadVehicleInfoBean setVehicleInfo(String vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        return this;
    }
}
