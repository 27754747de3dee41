/*
 * Builds the body for operation "05" from one vin, which is sent twice: encrypted inside
 * parameters, and in plain form as the publicData object. toString assembles both, together with
 * the operation, into the outer JSON text.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.security.Resolver;

public class KeyCancelRequest {

    private String operation;
    private String parameters;
    /**
     * Stored as a bean, not a string, so toString can insert it as a nested object.
     */
    private PublicDataBean publicData;

    public KeyCancelRequest(String vin) {
        this.operation = "05";
        ParametersBean parametersBean = new ParametersBean();
        parametersBean.setVin(vin);
        parameters = parametersBean.toString();

        PublicDataBean publicDataBean = new PublicDataBean();
        publicDataBean.setVin(vin);
        publicData = publicDataBean;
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
        // parameters is quoted as a string, while publicData is written unquoted as an object: for
        // vin V the result is {"operation":"05","parameters":"<encrypted
        // text>","publicData":{"vin":"V"}}; after setPublicData(null) it reads "publicData":null.
        return "{\"operation\":\"" + operation + "\"," +
                "\"parameters\":\"" + parameters + "\"," +
                "\"publicData\":" + publicData + "}";
    }

    public static class PublicDataBean {
        private String vin;

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            // Unencrypted, unlike ParametersBean below, which encrypts the same JSON.
            return "{\"vin\":\"" + vin + "\"}";
        }
    }

    public static class ParametersBean {
        private String vin;

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            String json = "{\"vin\":\"" + vin + "\"}";
            // toString returns encrypted text, so it must be used once as the parameters value,
            // not encrypted again.
            return Resolver.getInstance().encrypt(json);
        }
    }
}
