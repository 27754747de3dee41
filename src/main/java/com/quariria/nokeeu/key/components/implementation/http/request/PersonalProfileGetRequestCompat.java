/*
 * Builds the body for operation "41" from a VIN. The VIN is serialized with Gson inside
 * ParametersBean and encrypted through Resolver at construction. toString emits operation and that
 * ciphertext as Gson JSON.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class PersonalProfileGetRequestCompat {

    private String operation = "41";
    private String parameters;

    public PersonalProfileGetRequestCompat(String vin) {
        ParametersBean part = new ParametersBean(vin);
        parameters = part.toString();
    }

    public static class ParametersBean {
        private String vin;

        public ParametersBean(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            String json = new Gson().toJson(this);
            // Each call encrypts afresh, but the constructor calls it only once and keeps the
            // result.
            return Resolver.getInstance().encrypt(json);
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
