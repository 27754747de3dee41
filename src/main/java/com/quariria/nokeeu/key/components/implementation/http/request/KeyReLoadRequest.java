/*
 * Builds the body for operation "31" from a VIN, a device id and two UUIDs. ParametersBean adds
 * the Android release, model and brand captured at construction, renders hand-built JSON and
 * encrypts it through Resolver. The constructor stores that ciphertext, and toString wraps it with
 * the operation code; no readable section is sent beside it.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.nokeeu.key.security.Resolver;

public class KeyReLoadRequest {

    private String operation = "31";
    private String parameters;

    public KeyReLoadRequest(String vin, String deviceId, String taUUID, String teeUUID) {
        // Encrypted once at construction; setParameters later overwrites the stored value with any
        // string, without encrypting it.
        parameters = new ParametersBean(vin, deviceId, taUUID, teeUUID).toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private String vin;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;

        public ParametersBean(String vin, String deviceId, String taUUID, String teeUUID) {
            this.vin = vin;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            // Build values are read when the bean is created, so they reflect the device at that
            // moment.
            system = Build.VERSION.RELEASE;
            model = Build.MODEL;
            brand = Build.BRAND;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            // Keys are written in the fixed order vin, system, model, brand, deviceId, taUUID,
            // teeUUID; a null value appears as "null".
            builder.append("\"vin\":\"").append(vin).append("\"");
            builder.append(",\"system\":\"").append(system).append("\"");
            builder.append(",\"model\":\"").append(model).append("\"");
            builder.append(",\"brand\":\"").append(brand).append("\"");
            builder.append(",\"deviceId\":\"").append(deviceId).append("\"");
            builder.append(",\"taUUID\":\"").append(taUUID).append("\"");
            builder.append(",\"teeUUID\":\"").append(teeUUID).append("\"");
            builder.append("}");

            return Resolver.getInstance().encrypt(builder.toString());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"operation\":\"").append(operation).append("\"");
        // The ciphertext is quoted as-is; the outer object has only operation and parameters.
        builder.append(",\"parameters\":\"").append(parameters).append("\"");
        builder.append("}");
        return builder.toString();
    }

}
