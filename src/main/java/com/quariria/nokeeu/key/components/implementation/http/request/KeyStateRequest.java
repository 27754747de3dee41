/*
 * Builds the body for operation "35" from a VIN. The VIN is wrapped in VinBean, serialized with
 * Gson, encrypted through Resolver and stored as parameters. toString then serializes both fields
 * with Gson, which escapes the ciphertext and omits any field left null.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.components.implementation.http.request.bean.VinBean;
import com.quariria.nokeeu.key.security.Resolver;

public class KeyStateRequest {
    private String operation;

    private String parameters;

    public KeyStateRequest(String vin) {
        setOperation("35");
        VinBean data = new VinBean(vin);
        setParameters(Resolver.getInstance().encrypt(new Gson().toJson(data)));
    }

    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
