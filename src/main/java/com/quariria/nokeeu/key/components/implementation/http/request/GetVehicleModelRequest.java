/*
 * Builds the body for operation "96" from one vin, written into JSON text, passed through
 * Resolver's encrypt and stored as parameters. toString serializes operation and parameters with
 * Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class GetVehicleModelRequest {

    /**
     * A fixed field initializer, so every instance sends "96".
     */
    private String operation = "96";
    private String parameters;

    public GetVehicleModelRequest(String vin) {
        String parametersStr = "{" +
                "\"vin\":\"" + vin + "\"}";
        // Encryption runs once at construction; an exception from encrypt propagates to the
        // caller.
        parameters = Resolver.getInstance().encrypt(parametersStr);
    }

    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
