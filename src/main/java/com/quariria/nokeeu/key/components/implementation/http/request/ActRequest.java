/*
 * Builds the body for operation "01". The vehicle and device identifiers passed in, plus OS
 * release, model and brand read from android.os.Build, are written as JSON, passed through
 * Resolver's encrypt, and embedded as the "parameters" string of the outer JSON from toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.nokeeu.key.security.Resolver;

public class ActRequest {

    private String operation;
    private String parameters;


    public ActRequest(String vin,String ven, String deviceId, String taUUID, String teeUUID) {
        this.operation = "01";
        ParametersBean parametersBean = new ParametersBean(vin, ven, deviceId, taUUID, teeUUID);
        // Parameters are fixed at construction; this class has no setters, so a new request is
        // needed for new values.
        this.parameters = parametersBean.toString();
    }

    @Override
    public String toString() {
        return "{\"operation\":\"" + operation + "\"," +
                "\"parameters\":\"" + parameters + "\"}";
    }

    public static class ParametersBean {
        private String vin;
        private String ven;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;

        public ParametersBean(String vin, String ven, String deviceId, String taUUID, String teeUUID) {
            this.vin = vin;
            this.ven = ven;
            // These three values come from the running device, read once when the bean is built,
            // not from the caller.
            this.system = android.os.Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = android.os.Build.BRAND;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
        }


        @Override
        public String toString() {
            // Keys are written in this fixed order, and any null argument appears as the text null
            // inside quotes.
            String json = "{\"vin\":\"" + vin + "\",\"ven\":\"" + ven + "\",\"system\":\"" + system +
                    "\",\"model\":\"" + model + "\",\"brand\":\"" + brand +
                    "\",\"deviceId\":\"" + deviceId + "\",\"taUUID\":\"" + taUUID +
                    "\",\"teeUUID\":\"" + teeUUID + "\"}";
            // toString returns encrypted text, not JSON, so its result must be used once as the
            // parameters value and not encrypted again.
            return Resolver.getInstance().encrypt(json);
        }
    }
}
