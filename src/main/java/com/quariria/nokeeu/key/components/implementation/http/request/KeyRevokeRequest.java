/*
 * Builds the body for operation "11" that names one key to revoke. Only keyId goes into the
 * encrypted ParametersBean. PublicDataBean repeats keyId alongside the VIN as readable JSON. The
 * constructor performs the single encryption, and toString joins the operation code, the quoted
 * ciphertext and the public object.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class KeyRevokeRequest {

    private String operation = "11";
    private String parameters;
    private PublicDataBean publicData;

    public KeyRevokeRequest(String keyId, String vin) {
        ParametersBean parametersBean = new ParametersBean();
        parametersBean.setKeyId(keyId);
        // Encryption runs here once; the stored string is what toString emits.
        parameters = parametersBean.toString();
        publicData = new PublicDataBean();
        // The VIN appears only in the public part, never inside the encrypted parameters.
        publicData.setVin(vin);
        publicData.setKeyId(keyId);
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

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"keyId\":\"").append(keyId).append("\"");
            builder.append("}");
            return Resolver.getInstance().encrypt(builder.toString());
        }
    }

    public static class PublicDataBean {
        private String keyId;
        private String vin;

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            // Public keys are written vin first, then keyId; a null value becomes the text "null".
            builder.append("\"vin\":\"").append(vin).append("\"");
            builder.append(",\"keyId\":\"").append(keyId).append("\"");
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
        // The public object is appended unquoted through its toString; after setPublicData(null)
        // the literal null is written.
        builder.append(",\"publicData\":").append(publicData);
        builder.append("}");
        return builder.toString();
    }

}
