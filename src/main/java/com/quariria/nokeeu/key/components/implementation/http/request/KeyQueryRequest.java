/*
 * Builds the JSON body for operation "99" from one VIN. ParametersBean turns the VIN into
 * {"vin":"..."}, and the constructor stores the Resolver-encrypted form of that text. toString
 * joins the operation code and the quoted ciphertext into the outer object.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class KeyQueryRequest {

    private String operation = "99";
    private String parameters;

    public KeyQueryRequest(String vin) {
        ParametersBean parametersBean = new ParametersBean();
        parametersBean.setVin(vin);
        // Encryption happens once here; toString below only reuses the stored string.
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
        // The ciphertext is written between quotes exactly as stored, with no escaping.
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
            builder.append("\"vin\":\"").append(vin).append("\"");
            builder.append("}");
            return Resolver.getInstance().encrypt(builder.toString());
        }
    }
}
