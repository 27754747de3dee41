/*
 * Base for the requests serialized with Gson. Each subclass returns its operation code from
 * initOperation, and the constructor stores it. Subclasses then fill parameters through
 * encryptParameter, and toString writes operation, parameters and publicData as JSON.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public abstract class BaseRequest {
    private String operation;
    private String parameters;

    private String publicData;

    public BaseRequest() {
        // Runs the subclass override before the subclass constructor body, so initOperation must
        // return a constant and must not read subclass fields.
        setOperation(initOperation());
    }

    public abstract String initOperation();

    /**
     * Serializes the bean with Gson and encrypts the JSON; any exception is printed and "" is
     * returned, so callers never see a failure here.
     */
    public String encryptParameter(Object bean) {
        try {
            Gson gson = new Gson();
            String jsonData = gson.toJson(bean);
            return Resolver.getInstance().encrypt(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

    public String getPublicData() {
        return publicData;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPublicData(String publicData) {
        this.publicData = publicData;
    }

    @Override
    public String toString() {
        // Gson skips null fields by default, so publicData appears only after setPublicData with a
        // non-null value.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
