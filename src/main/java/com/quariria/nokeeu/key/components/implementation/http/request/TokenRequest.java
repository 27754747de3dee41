/*
 * Builds the JSON body for operation "00" from user, phone and device identifiers. ParametersBean
 * adds OS release, model and brand from android.os.Build, and the constructor encrypts it through
 * Resolver into a string. userid and mobileNo are also kept unencrypted in PublicDataBean, and
 * toString serialises the whole object with Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.os.Build;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class TokenRequest {
    private String operation = "00";
    private String parameters;
    private PublicDataBean publicData;

    public TokenRequest(String userid, String mobileNo, String deviceId, String taUUID, String teeUUID) {
        this.parameters = new ParametersBean(userid, mobileNo, deviceId, taUUID, teeUUID).toString();
        this.publicData = new PublicDataBean(userid, mobileNo);
    }

    @Override
    public String toString() {
        // Gson writes publicData field by field as a nested object rather than through
        // PublicDataBean.toString. By default it omits null fields.
        return new Gson().toJson(this);
    }

    public static class PublicDataBean {
        private String userid;
        private String mobileNo;

        public PublicDataBean(String userid, String mobileNo) {
            this.userid = userid;
            this.mobileNo = mobileNo;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    public static class ParametersBean {
        private String userid;
        private String mobileNo;
        private String deviceId;
        private String taUUID;
        private String teeUUID;
        private String system;
        private String model;
        private String brand;

        public ParametersBean(String userid,
                              String mobileNo,
                              String deviceId,
                              String taUUID,
                              String teeUUID) {
            this.userid = userid;
            this.mobileNo = mobileNo;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            this.system = Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = Build.BRAND;
        }

        @Override
        public String toString() {
            // Each call re-serialises and re-encrypts, using the Build values captured in the
            // constructor.
            return Resolver.getInstance().encrypt(new Gson().toJson(this));
        }
    }
}
