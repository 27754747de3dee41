/*
 * Derives a six-digit BLE pairing PIN from a device MAC and a hex-encoded device random. The MAC
 * is hashed with SHA-256 twice, then BlePairHelper.generatePIN mixes the first four bytes of the
 * second digest with the random. A private helper pulls four random bytes out of a raw scan record
 * after a length-6, type-0xFF marker.
 */
package com.quariria.nokeeu.key.standard.ble.pair;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

public class BlePairByMacWithRandom {
    public static int generatePairCode(String macAddress,String deviceRandom) {
        String sha256StringByMacFirst=get2Sha256(macAddress);
        System.out.println("sha256 2 = "+sha256StringByMacFirst);

        // deviceRandom must decode to at least four bytes, since getXor reads one random byte for
        // each of the four digest bytes.
        return BlePairHelper.generatePIN(ByteTools.hexStringToBytes(sha256StringByMacFirst), ByteTools.hexStringToBytes(deviceRandom));
    }

    private static String get2Sha256(String macAddress) {
        // Stripping colons lets both "AA:BB:CC:DD:EE:FF" and "AABBCCDDEEFF" decode to the same six
        // bytes.
        byte[] macBytes=ByteTools.hexStringToBytes(macAddress.contains(":")?macAddress.replaceAll(":",""):macAddress);
        System.out.println("macBytes = "+ByteTools.hexBytes2String(macBytes));
        String sha256StringFirst=ByteTools.getSHA256String(macBytes);
        System.out.println("sha256 1 = "+sha256StringFirst);
        // The second hash runs over the 32 raw digest bytes, not over the hex text of the first
        // digest.
        byte[] sha256BytesFirst=ByteTools.hexStringToBytes(sha256StringFirst);
        System.out.println("sha256 1 bytes = "+ByteTools.hexBytes2String(sha256BytesFirst));
        return ByteTools.getSHA256String(sha256BytesFirst);
    }

    // The 4 random bytes follow the last 0xFF type byte whose preceding length byte is 6
    private static byte[] getRandomData(byte[] scanRecord) {
        byte[] randomBytes=new byte[4];
        int start=-1;
        // Starting at 1 keeps i-1 in range; later matches overwrite start, and with no match the
        // method returns four zero bytes.
        for (int i = 1; i < scanRecord.length; i++) {
            if((scanRecord[i]&0xff)==255&&(scanRecord[i-1]&0xff)==6){
                start=i+1;
            }
        }
        if(start>0){
            System.arraycopy(scanRecord,start,randomBytes,0,4);
            String random=ByteTools.hexBytes2String(randomBytes);
            LogUtils.d(BlePairByMacWithRandom.class,"random ====="+random);
        }
        return randomBytes;
    }

}
