/*
 * Builds the body for operation "42" from a VIN and a free-form parameter string. Both values are
 * serialized with Gson and encrypted through Resolver in the constructor. toString serializes
 * operation and the stored ciphertext with Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class PersonalProfileSetRequest {

    private String operation = "42";
    private String parameters;

    public PersonalProfileSetRequest(String vin, String parameter) {
        ParametersBean part = new ParametersBean(vin, parameter);
        parameters = part.toString();
    }

    public static class ParametersBean {
        private String vin;
        private String parameter;

        public ParametersBean(String vin, String parameter) {
            this.vin = vin;
            this.parameter = parameter;
        }

        @Override
        public String toString() {
            // parameter is written as a JSON string value, so Gson escapes it even when it already
            // contains JSON.
            String json = new Gson().toJson(this);
            return Resolver.getInstance().encrypt(json);
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
