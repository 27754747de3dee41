/*
 * Builds the body for operation "03". vin and data, the device identifiers passed in, OS release,
 * model and brand from android.os.Build, and an activeType derived from SDKConfigManager are
 * written as JSON, passed through Resolver's encrypt, and embedded as the "parameters" string of
 * the outer JSON from toString. The setters replace the operation or the already-encrypted
 * parameters after construction.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.security.Resolver;

public class ActVerifyRequest {

    private String operation;
    private String parameters;

    public ActVerifyRequest(String vin, String data, String deviceId, String taUUID, String teeUUID) {
        this.operation = "03";
        ActVerifyRequest.ParametersBean parametersBean = new ActVerifyRequest.ParametersBean(vin, data, deviceId, taUUID, teeUUID);
        parameters = parametersBean.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "{\"operation\":\"" + operation + "\"," +
                "\"parameters\":\"" + parameters + "\"}";
    }

    public static class ParametersBean {
        private String vin;
        private String data;
        /**
         * Fixed at construction from the SDK's configured activation type; see getSDKActiveType
         * for the mapping.
         */
        private int activeType;

        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;

        public ParametersBean(String vin, String data, String deviceId, String taUUID, String teeUUID) {
            // Device details are read from Build when the bean is built, not supplied by the
            // caller.
            this.system = android.os.Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = android.os.Build.BRAND;
            this.vin = vin;
            this.data = data;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            this.activeType = getSDKActiveType();
        }

        /**
         * Maps the configured type to the value sent: getActivateType() returning 1 gives 2, and
         * any other value, such as 0 or 2, gives 1.
         */
        private int getSDKActiveType() {
            if (SDKConfigManager.getActivateType() == 1) return 2;
            return 1;
        }

        @Override
        public String toString() {
            // activeType is an int but is written inside quotes, so the server receives "1" or "2"
            // as a string.
            String json = "{\"vin\":\"" + vin + "\",\"data\":\"" + data +
                    "\",\"system\":\"" + system +
                    "\",\"model\":\"" + model + "\",\"brand\":\"" + brand +
                    "\",\"deviceId\":\"" + deviceId + "\",\"taUUID\":\"" + taUUID + "\"" +
                    ",\"teeUUID\":\"" + teeUUID + "\",\"activeType\":\"" + activeType + "\"}";
            return Resolver.getInstance().encrypt(json);
        }
    }
}
