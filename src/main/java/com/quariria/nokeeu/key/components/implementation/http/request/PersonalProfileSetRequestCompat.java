/*
 * Builds the body for operation "40" from a VckSetupBean. The VIN, a two-character type code and
 * the on/off flag are serialized with Gson inside ParametersBean and encrypted through Resolver.
 * toString serializes operation and that ciphertext.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckSetupBean;
import com.quariria.nokeeu.key.security.Resolver;

public class PersonalProfileSetRequestCompat {

    private String operation = "40";
    private String parameters;

    private  static final String PASSIVE_INTO_HTTP = "01";
    private static final String  WARN_REMIND_HTTP = "02";
    public PersonalProfileSetRequestCompat(VckSetupBean bean) {
        // Only type 1 maps to "01"; any other value, such as 0 or 2, maps to "02".
        String type = bean.getType() == 1 ? PASSIVE_INTO_HTTP : WARN_REMIND_HTTP;
        ParametersBean part = new ParametersBean(bean.getVin(), type, bean.isOpen());
        parameters = part.toString();
    }

    public static class ParametersBean {
        private String vin;
        private String type;
        private boolean isOpen;

        public ParametersBean(String vin, String type, boolean isOpen) {
            this.vin = vin;
            this.type = type;
            this.isOpen = isOpen;
        }

        @Override
        public String toString() {
            // Gson writes the keys vin, type and isOpen; the static constants of the outer class
            // are skipped by default and never reach the output.
            String json = new Gson().toJson(this);
            return Resolver.getInstance().encrypt(json);
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
