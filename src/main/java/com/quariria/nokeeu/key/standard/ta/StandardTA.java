/*
 * Contract for a TA backend covering lifecycle, key and certificate management, authentication and
 * session setup, keyed data storage and vehicle command packaging. Lifecycle calls return booleans
 * or report through a TaExecuteCallback. The rest return a TAResponse whose success flag, error
 * code and Object payload carry the result. BaseStandardTAImpl answers every call with success.
 */
package com.quariria.nokeeu.key.standard.ta;

import android.content.Context;

import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;

public interface StandardTA {
    /**
     * The outcome comes back through the callback rather than a return value.
     */
    void installTAWhiteBox(Context context, TaExecuteCallback callback);

    void uninstallTAWhiteBox(Context context, TaExecuteCallback callback);

    boolean isTAInstalled(Context context);

    boolean resetTA();

    TAInfo getTAInfo();

    void destroy();

    TAResponse generateECKeyPair(byte[] vin);

    TAResponse generateCSR(byte[] vin, int type, CertificateInfo certificateInfo);

    TAResponse storeCertificate(byte[] vin, DigitalCert certificate);

    /**
     * Argument order puts the vin second here, unlike encryptWithCertificate and
     * decryptWithCertificate.
     */
    TAResponse createSignature(byte[] digest, byte[] vin);

    TAResponse encryptWithCertificate(byte[] vin, byte[] data);

    TAResponse decryptWithCertificate(byte[] vin, byte[] data);

    TAResponse createHMACSignature(byte[] vin);


    TAResponse getCertificateInfo(byte[] withMeKey, int type);

    TAResponse requestKeyFingerprint(byte[] withMeKey);

    TAResponse getDigitalKeyInfo(byte[] withMeKey);


    TAResponse storeDigitalKey(byte[] key, DigitalKey value);

    TAResponse importHMACSignatureKey(byte[] withMeKey);


    TAResponse requestAuthData(byte[] tsMePK);


    TAResponse requestAuthWithCertificate(byte[] CMPK);

    TAResponse requestAuthWithSERootCertificate(byte[] certificate);

    TAResponse requestSessionData(byte[] secretKeyPoint, byte[] encryptVin);

    TAResponse parseSessionResult(byte[] ChallengeRandom, byte[] AuthenticationCryptic);

    TAResponse requestSessionWithCertificate(byte[] vin, byte[] certificate);

    TAResponse requestSessionWithSERootCertificate(byte[] serootCertificate, byte[] certificate);

    TAResponse requestPassiveAuthData(byte[] tsPK);


    TAResponse getCertificate(byte[] vin,int type);




    TAResponse deleteVehicleCertificate(String alias);

    TAResponse deleteDeviceCertificate(byte[] alias);

    TAResponse deleteDigitalKey(Context context, byte[] vin);
    /**
     * storeData, loadData and deleteData address entries by a String alias, while most other
     * methods take byte[] identifiers.
     */
    TAResponse storeData(String alias, byte[] storeData);

    TAResponse loadData(String alias);


    TAResponse deleteData(String alias);

    TAResponse packageVehicleCommand(byte[] packagedData, byte[] meKey);

    TAResponse parseVehicleCommand(byte[] packagedData, byte[] meKey);
}
