/*
 * Builds the body for operation "10" that shares a key described by a QuaririaSharedSecureKey.
 * ParametersBean copies the VIN, receiver mobile, style, kpre, start and end timestamps, parking
 * coordinates and ext. It serializes itself with Gson and encrypts the JSON through Resolver.
 * PublicDataBean repeats the VIN, receiver mobile and end time unencrypted. The outer object is
 * also serialized by Gson, so the ciphertext becomes a properly escaped JSON string and publicData
 * a nested object.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.nokeeu.key.security.Resolver;

public class KeyShareRequest {

    private String operation = "10";
    private String parameters;

    private PublicDataBean publicData;

    public KeyShareRequest(QuaririaSharedSecureKey sharedSecureKey) {
        // sharedSecureKey must not be null, since the ParametersBean constructor calls getVin on
        // it first and would throw a NullPointerException.
        parameters = new ParametersBean(sharedSecureKey).toString();
        publicData = new PublicDataBean(sharedSecureKey.getVin(), sharedSecureKey.getReceiverMobile(), sharedSecureKey.getEndTimestamp());
    }

    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

    public PublicDataBean getPublicData() {
        return publicData;
    }

    public static class PublicDataBean {
        private String vin;
        private String recMobileNo;
        private long endDate;

        public PublicDataBean(String vin, String recMobileNo, long endDate) {
            this.vin = vin;
            this.recMobileNo = recMobileNo;
            this.endDate = endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setRecMobileNo(String recMobileNo) {
            this.recMobileNo = recMobileNo;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            // Gson writes the private fields under their own names, vin, recMobileNo and endDate;
            // with default settings it leaves out fields whose value is null.
            return new Gson().toJson(this);
        }
    }

    public static class ParametersBean {
        private String vin;
        private String recMobileNo;
        private int style;
        private String kpre;
        private long startDate;
        private long endDate;
        private String parkingLat;
        private String parkingLng;
        private String ext;

        public ParametersBean(QuaririaSharedSecureKey sharedSecureKey) {
            vin = sharedSecureKey.getVin();
            recMobileNo = sharedSecureKey.getReceiverMobile();
            style = sharedSecureKey.getStyle();
            // kpre is turned into a hex string by KpreHelper; when it is taken from the byte
            // array, the text is cut to at most 12 characters.
            kpre = KpreHelper.getKpreHexString(sharedSecureKey);
            startDate = sharedSecureKey.getStartTimestamp();
            endDate = sharedSecureKey.getEndTimestamp();
            parkingLat = sharedSecureKey.getLatitude();
            parkingLng = sharedSecureKey.getLongitude();
            ext = sharedSecureKey.getExt();
        }

        public long getEndDate() {
            return endDate;
        }

        public String getExt() {
            return ext;
        }

        public String getKpre() {
            return kpre;
        }

        public String getParkingLat() {
            return parkingLat;
        }

        public String getParkingLng() {
            return parkingLng;
        }

        public String getRecMobileNo() {
            return recMobileNo;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStyle() {
            return style;
        }

        public String getVin() {
            return vin;
        }

        @Override
        public String toString() {
            // Gson reads fields by reflection, not through the getters above, so the field names
            // are the JSON keys that get encrypted.
            String temp = new Gson().toJson(this);
            return Resolver.getInstance().encrypt(temp);
        }
    }

    @Override
    public String toString() {
        // Serializes operation, parameters and publicData by field name, so renaming any of these
        // fields changes the keys that are sent.
        return new Gson().toJson(this);
    }

}
