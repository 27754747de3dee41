/*
 * Turns a hashed MAC and a device random into a six-digit PIN, and holds byte-order and hex
 * conversion helpers. generatePIN chains getStartBytes, getXor and byteArrayToInt, then folds the
 * value into 100000..999999.
 */
package com.quariria.nokeeu.key.standard.ble.pair;

import com.quariria.nokeeu.key.config.SDKConfigManager;

public class BlePairHelper {

    /**
     * Example: if the XOR of the first four digest bytes with the random is 00 12 D6 87, bytes
     * 1..3 give 0x12D687 = 1234567, and % 1000000 yields 234567; a result of 256 would be lifted
     * to 100256.
     */
    public static int generatePIN(byte[] sha256MacBytes, byte[] deviceRandom) {

        int pin=byteArrayToInt(getXor(getStartBytes(sha256MacBytes,4), deviceRandom))%1000000;
        if(pin<100000){
            pin=pin+100000;
        }

        return pin;
    }


    /**
     * Output length follows macBytes, so randomBytes must be at least as long.
     */
    private static byte[] getXor(byte[] macBytes, byte[] randomBytes) {
        byte[] xorResultBytes=new byte[macBytes.length];
        for (int i = 0; i < macBytes.length; i++) {
            xorResultBytes[i] = (byte) (macBytes[i] ^ randomBytes[i]);
        }
        return  xorResultBytes;
    }

    /**
     * count is clamped to 0..data.length; null or empty data gives an empty array.
     */
    private static byte[] getStartBytes(byte[] data,int count){
        if(data==null||data.length==0){
            return new byte[0];
        }
        if(count>data.length){
            count=data.length;
        }
        if(count<0){
            count=0;
        }
        byte[] result=new byte[count];
        System.arraycopy(data,0,result,0,count);
        return result;
    }

    /**
     * Reads bytes 1..3 most significant first and ignores bytes[0], so the value is 0..16777215
     * and never negative; needs at least four bytes.
     */
    private static int byteArrayToInt(byte[] bytes) {
        return (bytes[3] & 0xFF) | (bytes[2] & 0xFF) << 8 | (bytes[1] & 0xFF) << 16;
    }


    private static boolean isCalculatedByMac(){
        return SDKConfigManager.getBleNameType() == 2 || SDKConfigManager.getBleNameType() == 3;
    }
    /**
     * Little-endian: one- and two-byte inputs are read directly and any other length reads indexes
     * 0..3, e.g. {0x01, 0x02} gives 0x0201 = 513.
     */
    public static int little_bytesToInt(byte[] bytes) {
        int result;
        int a = 0x00;
        int b = 0x00;
        if (bytes.length == 1) {
            result = (bytes[0] & 0xFF);
        } else if (bytes.length == 2) {
            a = ((bytes[0] & 0xFF) | a);
            b = ((bytes[1] << 8) & 0xFF00 | ((bytes[1] << 8) & 0xFF00));
            a = a | b;
            result = a;
        } else {
            a = ((bytes[0] & 0xFF) | a);
            b = ((bytes[1] << 8) & 0xFF00 | ((bytes[1] << 8) & 0xFF00));
            a = a | b;
            b = ((bytes[2] << 16) & 0xFF0000 | ((bytes[2] << 16) & 0xFF0000));
            a = a | b;
            b = ((bytes[3] << 24) & 0xFF000000 | ((bytes[3] << 24) & 0xFF000000));
            a = a | b;
            result = a;
        }
        return result;
    }
    /**
     * Reverses byte order, e.g. {01, 02, 03, 04} becomes {04, 03, 02, 01}; a two-byte input comes
     * back as four, {01, 02} giving {00, 00, 02, 01}.
     */
    public static byte[] randomEndianTransfer(byte[] bytes) {
        return intTo2ByteArray(little_bytesToInt(bytes));
    }
    private static byte[] intTo2ByteArray(int value) {
        byte[] b = new byte[] { (byte) ((value >> 24) & 0xFF), (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF) };
        return b;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
    /**
     * Uppercasing first accepts lowercase hex; an odd trailing character is dropped, null or empty
     * input returns null, and characters outside 0-9A-F are not rejected because indexOf returns
     * -1 for them.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }



}
