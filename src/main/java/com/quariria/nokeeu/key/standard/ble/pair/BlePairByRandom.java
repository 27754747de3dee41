/*
 * Holds pairing constants and a private HMAC-SHA256 helper.
 */
package com.quariria.nokeeu.key.standard.ble.pair;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class BlePairByRandom {
    private final static String cmpkHexStr ="e891c29e9010845805583e235094ca23684d3318ea96eb8f07fd6eb9bdafdb27";
    private final static byte[] vinb = new byte[]{0x49, 0x4E, 0x47, 0x45, 0x45, 0x4B, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
            , 0x00, 0x00, 0x00, 0x00};
    /**
     * These are the same length-6, type-0xFF marker values that
     * BlePairByMacWithRandom.getRandomData looks for in a scan record.
     */
    private final static int DEVICE_RANDOM_TYPE =0xff;
    private final static int DEVICE_RANDOM_LENGTH=6;

    /**
     * Returns the 32-byte HMAC-SHA256 of input keyed with deKeyData, or null after printing the
     * stack trace if key setup or the MAC fails, for example on an empty key.
     */
    private static byte[] generateDF(byte[] deKeyData, byte[] input) {

        try {
            SecretKey aesKey = new SecretKeySpec(deKeyData, "HMACSHA256");
            Mac mac = Mac.getInstance("HMACSHA256");
            mac.init(aesKey);
            return mac.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
