/*
 * Builds the body for operation "50". The vin and the device's model and brand, plus bleVersion
 * when one is given, are serialized with Gson, passed through Resolver's encrypt, and stored as
 * parameters. toString serializes this object with Gson, giving operation and the encrypted
 * parameters.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class BleMatchRequest {

    private String operation;
    private String parameters;

    public BleMatchRequest(String vin, String bleVersion) {
        this.operation = "50";
        String data;
        // bleVersion is only sent when one is given
        if (TextUtils.isEmpty(bleVersion)) {
            ParametersBean parametersBean = new ParametersBean(vin);
            Gson gson = new Gson();
            data = gson.toJson(parametersBean);
        } else {
            // ParametersBeanV2 inherits model, brand and vin, and Gson writes superclass fields
            // too, so this JSON holds all four keys.
            ParametersBeanV2 parametersBean = new ParametersBeanV2(vin, bleVersion);
            Gson gson = new Gson();
            data = gson.toJson(parametersBean);
        }
        // An exception from encrypt propagates out of the constructor.
        parameters = Resolver.getInstance().encrypt(data);
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static class ParametersBean {
        private String model;
        private String brand;
        private String vin;

        public ParametersBean(String vin) {
            // Model and brand come from the running device, read when the bean is created.
            this.model = android.os.Build.MODEL;
            this.brand = android.os.Build.BRAND;
            this.vin = vin;
        }
    }

    public static class ParametersBeanV2 extends ParametersBean {

        private String bleVersion;

        public ParametersBeanV2(String vin, String bleVersion) {
            super(vin);
            this.bleVersion = bleVersion;
        }
    }
}
