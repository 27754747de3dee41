/*
 * Builds the JSON body for a request with operation code "20" from a key id, an auth code, a
 * device id and two UUIDs. The constructor fills ParametersBean with those ids and the Android
 * release, model and brand. It renders the bean as hand-built JSON, runs it once through Resolver
 * encryption and stores the result. keyId and authCode also go into PublicDataBean, which stays
 * readable. toString then writes the stored ciphertext between quotes and the public data as a
 * nested object.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.nokeeu.key.security.Resolver;

public class KeyLoadRequest {

    private String operation = "20";
    private String parameters;
    private PublicDataBean publicData;

    public KeyLoadRequest(String keyId, String authCode, String deviceId, String taUUID, String teeUUID) {
        // ParametersBean.toString encrypts, so parameters holds ciphertext from here on; a later
        // setParameters call replaces it with whatever string is passed, as given.
        parameters = new ParametersBean(keyId, deviceId, taUUID, teeUUID).toString();
        publicData = new PublicDataBean();
        publicData.setKeyId(keyId);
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

    public static class ParametersBean {
        private String keyId;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;

        public ParametersBean(String keyId, String deviceId, String taUUID, String teeUUID) {
            this.keyId = keyId;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            // Device details are read from android.os.Build when the bean is constructed, not when
            // it is serialized.
            system = Build.VERSION.RELEASE;
            model = Build.MODEL;
            brand = Build.BRAND;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            // StringBuilder appends a null String as the text null, so a null keyId yields
            // "keyId":"null" inside the quotes; values are inserted without escaping.
            builder.append("\"keyId\":\"").append(keyId).append("\"");
            builder.append(",\"system\":\"").append(system).append("\"");
            builder.append(",\"model\":\"").append(model).append("\"");
            builder.append(",\"brand\":\"").append(brand).append("\"");
            builder.append(",\"deviceId\":\"").append(deviceId).append("\"");
            builder.append(",\"taUUID\":\"").append(taUUID).append("\"");
            builder.append(",\"teeUUID\":\"").append(teeUUID).append("\"");
            builder.append("}");
            // Each call encrypts again, so calling toString twice performs two encryptions of the
            // same JSON.
            return Resolver.getInstance().encrypt(builder.toString());
        }
    }

    public static class PublicDataBean {
        private String keyId;
        private String authCode;

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"keyId\":\"").append(keyId).append("\"");
            builder.append(",\"authCode\":\"").append(authCode).append("\"");
            builder.append("}");
            return builder.toString();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"operation\":\"").append(operation).append("\"");
        builder.append(",\"parameters\":\"").append(parameters).append("\"");
        // Appending the object calls PublicDataBean.toString, giving unquoted JSON such as
        // {"keyId":"k1","authCode":"a1"}; after setPublicData(null) the bare literal null is
        // written instead.
        builder.append(",\"publicData\":").append(publicData);

        builder.append("}");
        return builder.toString();
    }
}
