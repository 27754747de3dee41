/*
 * Builds the body for operation "110" from one appId, written into JSON text, passed through
 * Resolver's encrypt and stored as parameters. toString serializes operation and parameters with
 * Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class GetStrategyRequest {

    /**
     * A fixed field initializer, not a constructor argument, so every instance sends "110".
     */
    private String operation = "110";
    private String parameters;

    public GetStrategyRequest(String appId) {
        String parametersStr = "{" +
                "\"appId\":\"" + appId + "\"}";
        // Encryption runs once here; there is no setter to change parameters later.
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
