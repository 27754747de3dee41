/*
 * Builds the body for operation "43" from a VIN. In the constructor, ParametersBean serializes the
 * VIN with Gson and encrypts it through Resolver. toString then serializes operation and the
 * ciphertext with Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class PersonalProfileGetRequest {

    private String operation = "43";
    private String parameters;

    public PersonalProfileGetRequest(String vin) {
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
            return Resolver.getInstance().encrypt(json);
        }
    }

    @Override
    public String toString() {
        // With no getters, Gson picks up the private operation and parameters fields directly,
        // escaping the ciphertext.
        return new Gson().toJson(this);
    }

}
