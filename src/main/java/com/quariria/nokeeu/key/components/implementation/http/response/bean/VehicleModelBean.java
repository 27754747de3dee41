/*
 * Read-only holder for a vehicleModel and a vin string; with no setters here, both stay null
 * unless filled from outside this class.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class VehicleModelBean {

    private String vehicleModel;
    private String vin;

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVin() {
        return vin;
    }
}
