/*
 * Default StandardTA in which every operation reports success without doing any work. The install
 * and uninstall methods call callback.onSuccess() before returning, isTAInstalled and resetTA
 * return true, destroy does nothing, and getTAInfo returns an empty TAInfo. Each TA request
 * returns TAResponse.initSuccess(), whose payload is an empty byte array. TAProxy stores a
 * QuariRiaTrustKeyTa in a field of this type, so callers reach the TA through this class's API.
 * The algorithm field records the selected Algorithm, but no method here reads it.
 */
package com.quariria.nokeeu.key.standard.ta;

import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;

public class BaseStandardTAImpl implements StandardTA {

    /**
     * Public and mutable: callers may assign it directly, bypassing the log in setAlgorithm; the
     * default is the 0x03 entry.
     */
    public Algorithm algorithm = Algorithm.ALGORITHM_AES128_CBC_HMAC_SHA256;

    public BaseStandardTAImpl() {
    }

    @Override
    public void installTAWhiteBox(Context context, TaExecuteCallback callback) {
        // The callback runs synchronously on the caller's thread, so success is already reported
        // when installTAWhiteBox returns; a null callback throws NullPointerException.
        callback.onSuccess();
    }

    @Override
    public void uninstallTAWhiteBox(Context context, TaExecuteCallback callback) {
        callback.onSuccess();
    }

    @Override
    public boolean isTAInstalled(Context context) {
        // Returns true for any context, consistent with installTAWhiteBox doing nothing.
        return true;
    }


    @Override
    public boolean resetTA() {
        return true;
    }

    @Override
    public void destroy() {

    }

    @Override
    public TAInfo getTAInfo() {
        // A fresh TAInfo on each call, with every field null.
        return new TAInfo();
    }

    public void setAlgorithm(Algorithm algorithm) {
        // Reads the enum's code before assigning, so a null algorithm throws NullPointerException
        // and leaves the field unchanged.
        LogUtils.d("BaseStandardTAImpl", "setAlgorithm " + algorithm.algorithm);
        this.algorithm = algorithm;
    }

    @Override
    public TAResponse requestAuthWithCertificate(byte[] cmpk) {
        // resData keeps TAResponse's default empty byte array, so a caller casting it to byte[]
        // gets length 0 rather than null.
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestAuthWithSERootCertificate(byte[] certificate) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestAuthData(byte[] cmpkPoint) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestSessionWithCertificate(byte[] cmpk, byte[] tspk) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestSessionWithSERootCertificate(byte[] serootCertificate, byte[] tspk) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestPassiveAuthData(byte[] tsPoint) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestSessionData(byte[] tsPoint, byte[] df) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse parseSessionResult(byte[] dfHmac, byte[] cmKeyData) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse getCertificate(byte[] vin, int type) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse deleteVehicleCertificate(String vin) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse deleteDeviceCertificate(byte[] vin) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse deleteData(String key) { return TAResponse.initSuccess(); }

    @Override
    public TAResponse loadData(String key) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse storeData(String key, byte[] data) {return TAResponse.initSuccess(); }




    @Override
    public TAResponse generateECKeyPair(byte[] vin) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse generateCSR(byte[] vin, int type, CertificateInfo certificateInfo) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse storeCertificate(byte[] vin, DigitalCert certificate) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse createSignature(byte[] data, byte[] vin) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse encryptWithCertificate(byte[] vin, byte[] data) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse decryptWithCertificate(byte[] vin, byte[] data) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse createHMACSignature(byte[]meKey) {
        // Sets an explicit empty array, the same value the default payload already holds.
        return TAResponse.initSuccess().setResData(new byte[]{});
    }

    @Override
    public TAResponse getCertificateInfo(byte[] vin, int type) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse getDigitalKeyInfo(byte[] vin) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse storeDigitalKey(byte[] vin, DigitalKey digitalKey) {return TAResponse.initSuccess(); }

    @Override
    public TAResponse importHMACSignatureKey(byte[] withMeKey) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse deleteDigitalKey(Context context, byte[] vin) { return TAResponse.initSuccess(); }

    @Override
    public TAResponse packageVehicleCommand(byte[] packagedData, byte[] vin) { return TAResponse.initSuccess(); }

    @Override
    public TAResponse parseVehicleCommand(byte[] packagedData, byte[] vin){ return TAResponse.initSuccess(); }

    @Override
    public TAResponse requestKeyFingerprint(byte[] vin){return TAResponse.initSuccess().setResData(new byte[]{});}

    /**
     * Maps each algorithm to its numeric code, 0x00, 0x03 or 0x08, which getAlgorithm exposes.
     */
    public enum Algorithm {
        ALGORITHM_INVALID(0x00),
        ALGORITHM_AES128_CBC_HMAC_SHA256(0x03),
        ALGORITHM_AES128_CBC_HMAC_SHA256_80(0x08);


        private int algorithm;

        Algorithm(int algorithm) {
            this.algorithm = algorithm;
        }

        public int getAlgorithm() {
            return algorithm;
        }
    }

}
