/*
 * Builds the JSON body for operation "99" with one VIN. ParametersBean turns it into {"vin":"..."}
 * and encrypts it in the constructor. toString puts that ciphertext as a quoted string next to the
 * operation code.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class SharingKeyQueryRequest {

    private String operation = "99";
    private String parameters;

    public SharingKeyQueryRequest(String vin) {

        ParametersBean parametersBean = new ParametersBean();
        parametersBean.setVin(vin);

        // setParameters later replaces this ciphertext wholesale, and the new value is not
        // encrypted here.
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
            return Resolver.getInstance().encrypt(parameters);
        }
    }
}
