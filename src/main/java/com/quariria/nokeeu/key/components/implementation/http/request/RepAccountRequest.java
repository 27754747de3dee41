/*
 * Builds the body for operation "34" from a mobile number and a captcha code. ParametersBean
 * serializes both with Gson and encrypts the JSON through Resolver, and the constructor stores the
 * result. The outer toString serializes operation and that ciphertext with Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

public class RepAccountRequest {

    private String operation;
    private String parameters;

    public RepAccountRequest(String mobileNo, String captchaNo) {
        setOperation("34");
        ParametersBean data = new ParametersBean(mobileNo, captchaNo);
        // Encryption happens once here, and the ciphertext is kept through the public setter.
        setParameters(data.toString());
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


    public static class ParametersBean {
        //mobileNo captchaNo
        private String captchaNo;
        private String mobileNo;

        /**
         * Arguments arrive as mobileNo, captchaNo; because the setters are private, the values
         * cannot change after construction.
         */
        public ParametersBean(String mobileNo, String captchaNo) {
            setCaptchaNo(captchaNo);
            setMobileNo(mobileNo);
        }

        private void setCaptchaNo(String captchaNo) {
            this.captchaNo = captchaNo;
        }

        private void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        @Override
        public String toString() {
            String temp = new Gson().toJson(this);
            // Gson writes the private fields captchaNo and mobileNo and leaves out either one if
            // it is null.
            return Resolver.getInstance().encrypt(temp);
        }
    }
}
