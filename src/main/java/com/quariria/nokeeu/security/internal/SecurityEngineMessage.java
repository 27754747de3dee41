/*
 * Groups message types built on Marshallable, each a flat list of fields. Decoding loads the bytes
 * with super.unmarshall(msg) and then pops fields in a fixed order. Encoding pushes fields in a
 * fixed order and finishes with super.marshall(). That order is the layout both sides share, so
 * reordering fields breaks compatibility.
 */
package com.quariria.nokeeu.security.internal;

import java.util.ArrayList;

public class SecurityEngineMessage {

    public static class PTAResponse extends Marshallable {
        public int code;
        public byte data[];

        public PTAResponse() {

        }

        @Override
        public void unmarshall(byte[] msg) {
            // This must run before any pop so the base class holds the bytes to read. Fields then
            // come out as code, then data.
            super.unmarshall(msg);
            code = popInt();
            data = popBytes();
        }

        public byte[] marshall(Marshallable m) {
            // Writes into m in the same order unmarshall reads, code then data, then returns this
            // object's own marshalled bytes.
            m.pushInt(code);
            m.pushBytes(data);

            return super.marshall();
        }
    }

    public static class PApiCallExecuted extends Marshallable {
        public int error;
        public String api;
        public String result;

        public PApiCallExecuted() {

        }

        @Override
        public void unmarshall(byte[] msg) {
            super.unmarshall(msg);
            // The read order is error, api, result, then keyId, data, iv, mode below; a sender
            // must write them the same way.
            error = popInt();
            api = popString16UTF8();
            result = popString16UTF8();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    public static class PEncryptData extends Marshallable {
        public String keyId;
        public byte data[];
        public byte iv[];
        public int mode;

        public PEncryptData() {
        }

        @Override
        public void unmarshall(byte[] msg) {
            super.unmarshall(msg);
            keyId = popString16UTF8();
            data = popBytes();
            iv = popBytes();
            mode = popInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    public static class MediaNetworkInfo extends Marshallable {
        public String localIp4;
        public String gatewayIp4;
        public String localIp6;
        public String gatewayIp6;
        public int networkType;
        public int networkSubtype;
        public int signalLevel;
        public int rssi;
        public int asu;
        public String ssid;
        public String bssid;
        public ArrayList<String> dnsList;

        /**
         * Strings start empty so marshall can call getBytes on the four address fields without a
         * null check. dnsList stays null, and marshall sends an empty list in its place.
         */
        public MediaNetworkInfo() {
            localIp4 = "";
            gatewayIp4 = "";
            localIp6 = "";
            gatewayIp6 = "";
            ssid = "";
            bssid = "";
            dnsList = null;
        }

        @Override
        public void unmarshall(byte[] msg) {

        }

        public void marshall(Marshallable m) {
            // getBytes with no argument uses the platform default charset, so the bytes sent for
            // these strings depend on it.
            m.pushBytes(localIp4.getBytes());
            m.pushBytes(gatewayIp4.getBytes());
            m.pushBytes(localIp6.getBytes());
            m.pushBytes(gatewayIp6.getBytes());
            m.pushInt(networkType);
            m.pushInt(networkSubtype);
            m.pushInt(signalLevel);
            m.pushInt(rssi);
            m.pushInt(asu);

            // A null ssid or bssid still pushes an empty byte array, and a null dnsList an empty
            // list. This keeps the field count fixed so a reader stays aligned.
            if(null != ssid && ssid instanceof String) {
                m.pushBytes(ssid.getBytes());
            }
            else {
                m.pushBytes("".getBytes());
            }

            if(null != bssid) {
                m.pushBytes(bssid.getBytes());
            }
            else {
                m.pushBytes("".getBytes());
            }

            if(null != dnsList) {
                m.pushStringArray(dnsList);
            }
            else {
                ArrayList<String> DNS = new ArrayList<String>();
                m.pushStringArray(DNS);
            }
        }

        @Override
        public byte[] marshall() {
            // Fields are pushed into this object first, then the base class produces the bytes.
            marshall(this);
            return super.marshall();
        }
    }
}
