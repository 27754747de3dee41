/*
 * Builds the JSON body for operation "32". The constructor collects deviceId, taUUID and teeUUID
 * from DKTAHelper and model, OS release and brand from android.os.Build into ParametersBean. It
 * then encrypts that bean once through Resolver and keeps the result as a string, while
 * PublicDataBean holds the auth code unencrypted. toString assembles the outer object by hand: the
 * operation, the encrypted parameters as a quoted string, and publicData nested as an object.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.Resolver;

public class RepDevRequest {

    private String operation = "32";
    private String parameters;
    private PublicDataBean publicData;

    public RepDevRequest(String authCode) {
        // ParametersBean.toString both serialises and encrypts, so the ciphertext is fixed at this
        // point. Device values that change later do not reach this request unless setParameters is
        // called.
        parameters = new ParametersBean().toString();
        publicData = new PublicDataBean();
        publicData.setAuthCode(authCode);
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPublicData(PublicDataBean publicData) {
        this.publicData = publicData;
    }

    @Override
    public String toString() {
        return "{" +
                "\"operation\":\"" + operation + "\"" +
                ",\"parameters\":\"" + parameters + "\"" +
                ",\"publicData\":" + publicData +
                '}';
    }

    public static class ParametersBean {
        private String deviceId;
        private String model;
        private String system;
        private String brand;
        private String taUUID;
        private String teeUUID;

        /**
         * Values are read from the DKTAHelper singleton and Build when the bean is constructed,
         * not when toString runs.
         */
        public ParametersBean() {
            deviceId = DKTAHelper.getInstance().getTaDeviceId();
            model = Build.MODEL;
            system = Build.VERSION.RELEASE;
            brand = Build.BRAND;
            taUUID = DKTAHelper.getInstance().getTaUUID();
            teeUUID = DKTAHelper.getInstance().getTeeUUID();
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setTaUUID(String taUUID) {
            this.taUUID = taUUID;
        }

        public void setTeeUUID(String teeUUID) {
            this.teeUUID = teeUUID;
        }

        @Override
        public String toString() {
            String parameters = "{" +
                    "\"deviceId\":\"" + deviceId + "\"" +
                    ",\"model\":\"" + model + "\"" +
                    ",\"system\":\"" + system + "\"" +
                    ",\"brand\":\"" + brand + "\"" +
                    ",\"taUUID\":\"" + taUUID + "\"" +
                    ",\"teeUUID\":\"" + teeUUID + "\"" +
                    '}';

            // Each call builds the string and encrypts it again, so every toString costs one
            // Resolver encryption.
            return Resolver.getInstance().encrypt(parameters);
        }
    }

    public static class PublicDataBean {
        private String authCode;

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        @Override
        public String toString() {
            // authCode is written as a quoted JSON string, and a null gives a literal null.
            return "{" +
                    "\"authCode\":" + (authCode == null ? "null" : "\"" + authCode + "\"") +
                    '}';
        }
    }
}
