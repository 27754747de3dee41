/*
 * Builds the JSON body for operation "30" holding a single VIN. ParametersBean wraps it as
 * {"vin":"..."} and the constructor encrypts it through Resolver. toString places that ciphertext
 * as a quoted string beside the operation code.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class ShareKeyQueryRequest {

    private String operation = "30";
    private String parameters;

    public ShareKeyQueryRequest(String vin) {

        ParametersBean parametersBean = new ParametersBean();
        parametersBean.setVin(vin);

        this.parameters = parametersBean.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "{" +
                "\"operation\":\"" + operation + "\"" +
                ",\"parameters\":\"" + parameters + "\"" +
                '}';
    }

    public static class ParametersBean {
        private String vin;

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            String parameters = "{" +
                    "\"vin\":\"" + vin + "\"" +
                    '}';
            // A null vin is written as the quoted text "null", not as a JSON null, before
            // encryption.
            return Resolver.getInstance().encrypt(parameters);
        }
    }
}
