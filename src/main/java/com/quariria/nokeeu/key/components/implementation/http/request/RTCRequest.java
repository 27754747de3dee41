/*
 * Builds the body for operation "80" from a VIN and an optional randomStr and sbmTime.
 * ParametersBean hand-builds the JSON, adds a fixed flag, logs the plaintext and encrypts it
 * through Resolver. The constructor stores the ciphertext, and toString quotes it beside the
 * operation code.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.Resolver;

public class RTCRequest {

    private String operation = "80";

    private String parameters;

    public RTCRequest(String vin, String randomStr, String sbmTime) {
        ParametersBean parameters = new ParametersBean();
        parameters.setVin(vin);
        parameters.setRandomStr(randomStr);
        parameters.setSbmTime(sbmTime);
        // The local variable shadows the field, so this is needed to store the string; a plain
        // assignment would target the local ParametersBean and fail to compile.
        this.parameters = parameters.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "{\"operation\":\"" + operation + "\",\"parameters\":\"" + parameters + "\"}";
    }

    public static class ParametersBean {
        private String vin;
        private String randomStr;
        private String sbmTime;
        private String flag = "flag-v1";

        public String getRandomStr() {
            return randomStr;
        }

        public void setRandomStr(String randomStr) {
            this.randomStr = randomStr;
        }

        public void setSbmTime(String sbmTime) {
            this.sbmTime = sbmTime;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"vin\":\"").append(vin).append("\"");
            // TextUtils.isEmpty is true for both null and "", so those keys are left out rather
            // than sent empty; vin is always written, as "null" if it is null.
            if(!TextUtils.isEmpty(randomStr)){
                builder.append(",\"randomStr\":\"").append(randomStr).append("\"");
            }
            if(!TextUtils.isEmpty(sbmTime)){
                builder.append(",\"sbmTime\":\"").append(sbmTime).append("\"");
            }
            // The flag is always present and always last, with the fixed value "flag-v1".
            builder.append(",\"flag\":\"").append(flag).append("\"");
            builder.append("}");
            // The log line records the parameters before encryption.
            LogUtils.d(RTCRequest.class,"请求RTC时间的参数：" + builder.toString());
            return Resolver.getInstance().encrypt(builder.toString());
        }
    }
}
