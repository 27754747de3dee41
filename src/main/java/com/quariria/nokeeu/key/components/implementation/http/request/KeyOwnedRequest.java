/*
 * Builds the JSON body for operation "99" that carries a single VIN. The constructor wraps the VIN
 * in ParametersBean, whose toString renders {"vin":"..."} and encrypts it through Resolver. The
 * outer toString then places that ciphertext between quotes next to the operation code.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class KeyOwnedRequest {

    private String operation = "99";
    private String parameters;

    public KeyOwnedRequest(String vin) {
        ParametersBean parametersBean = new ParametersBean();
        parametersBean.setVin(vin);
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
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"operation\":\"").append(operation).append("\"");
        // The encrypted parameters string is inserted between the quotes as-is, with no escaping.
        builder.append(",\"parameters\":\"").append(parameters).append("\"");
        builder.append("}");
        return builder.toString();
    }

    public static class ParametersBean {
        private String vin;

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            // A null VIN is appended as the text null, giving "vin":"null" before encryption.
            builder.append("\"vin\":\"").append(vin).append("\"");
            builder.append("}");
            return Resolver.getInstance().encrypt(builder.toString());
        }
    }
}
