/*
 * Builds the body for operation "02". vin and data are written into a small JSON object, passed
 * through Resolver's encrypt, and the result becomes the quoted "parameters" value of the outer
 * JSON that toString returns.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class ActAuthRequest {

    private String operation;
    private String parameters;


    public ActAuthRequest(String vin, String data) {
        this.operation = "02";
        ActAuthRequest.ParametersBean parametersBean = new ActAuthRequest.ParametersBean();
        parametersBean.setVin(vin);
        parametersBean.setData(data);
        // Encryption happens once, here; setParameters afterwards replaces the stored string as
        // given, without encrypting it.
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
        // parameters is inserted as a quoted string, so the outer JSON holds the encrypted text,
        // not a nested object.
        return "{\"operation\":\"" + operation + "\"," +
                "\"parameters\":\"" + parameters + "\"}";
    }

    public static class ParametersBean {
        private String vin;
        private String data;

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setData(String data) {
            this.data = data;
        }

        @Override
        public String toString() {
            // Plain concatenation: a null vin or data is written as the text null inside the
            // quotes.
            String json = "{\"vin\":\"" + vin + "\",\"data\":\"" + data +
                    "\"}";
            return Resolver.getInstance().encrypt(json);
        }
    }
}
