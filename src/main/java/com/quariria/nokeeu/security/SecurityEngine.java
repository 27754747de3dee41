/*
 * Keeps one shared SecurityEngineImpl for the whole process and declares the operations callers
 * use on it: key, trust key and certificate storage, session and auth requests, encryption,
 * signing and attestation. create builds the instance on first use, but only when a context is
 * given and native library setup succeeds. destroy tears it down, and a later create builds a
 * fresh one. Both are static synchronized, so they never interleave on the shared field. Results
 * come back as TAResponse, QuaririaReturnValue, plain int or boolean, depending on the call.
 */
package com.quariria.nokeeu.security;

import android.content.Context;

import com.quariria.nokeeu.security.operator.callback.SecurityTAInstallCallback;

 public abstract class SecurityEngine {
     /**
      * Read and written only inside the two static synchronized methods, so the class lock guards
      * every access.
      */
     private static SecurityEngineImpl mInstance;

     /**
      * Native library setup is checked on every call, not only the first. If that check later
      * returns false, the caller gets null while mInstance stays set. Once an instance exists, the
      * context passed in later calls is ignored.
      */
     public static synchronized SecurityEngine create(final Context context) {
         if (context == null || !SecurityEngineImpl.initializeNativeLibs()) {
             return null;
         } else {
             if (mInstance == null) {
                 mInstance = new SecurityEngineImpl(context);
             }
         }
         return mInstance;
     }

     /**
      * Does nothing when no instance exists. Clearing the field after doDestroy makes the next
      * create build a new instance instead of returning the destroyed one.
      */
     public static synchronized void destroy() {
         if (mInstance == null) {
             return;
         }
         mInstance.doDestroy();
         mInstance = null;
         // This only asks the runtime for a collection; nothing here waits for one to happen.
         System.gc();
     }

    public abstract boolean hasStrongBox(Context context);

    public abstract boolean hasSecureHardware();

    public abstract void installTAWhiteBox(Context context, SecurityTAInstallCallback callback);

    public abstract boolean isInstalled(Context context);

    public abstract QuaririaTAInfo getTAInfo();

    public abstract TAResponse getKeyInfo(String keyName);

    public abstract int importHmacSignatureKey(byte[] data);

    public abstract int storeKey(String keyName, byte[] encryptKey, byte[] hmacKey,
                             byte[] iv);

    public abstract TAResponse storeCertificate(String keyId, Constants.QuaririaCertificateType certType,
                                            byte[] data);

    public abstract TAResponse requestSession(String selfKid, byte[] cert);

    public abstract TAResponse requestAuth(String selfKid);

    public abstract int deleteKey(String keyName);

    public abstract QuaririaReturnValue<byte[]> encryptDataWithTrustKey(String alias, Constants.Algorithm algorithm, byte[] dataToEncrypt);

    public abstract QuaririaReturnValue<byte[]> decryptDataWithTrustKey(String alias, byte[] dataToDecrypt);

    public abstract QuaririaReturnValue<byte[]> createSignature(String keyName, byte[] dataToBeSigned);

    public abstract QuaririaReturnValue<byte[]> createIdentityKeyPair(String alias);

    public abstract QuaririaReturnValue<byte[]> createHmacSignature(byte[] dataToBeSigned);

    public abstract QuaririaReturnValue<byte[][]> getAttestation(byte[] challenge);

    public abstract QuaririaReturnValue<byte[]> trustKeyFingerprint(String alias);

    public abstract QuaririaTrustKey trustKey(String alias);

    public abstract TAResponse requestCSR(String keyName, Constants.QuaririaCertificateType type,
                                          CertificateInfo certificateInfo);

    public abstract TAResponse deleteDeviceCertificate(String keyId);

    public abstract TAResponse deleteVehicleCertificate(String keyId);

    public abstract TAResponse getCertificate(String keyName, Constants.QuaririaCertificateType type);

    public abstract TAResponse getCertificateInfo(String keyName, Constants.QuaririaCertificateType type,
                                                  CertificateInfo certificateInfo);

    public abstract TAResponse requestSessionWithCertificate(String selfKid, byte[] data);

    public abstract TAResponse requestAuthWithCertificate(String selfKid);

    public abstract TAResponse encryptWithCertificate(String selfKid, byte[] data);

    public abstract TAResponse decryptWithCertificate(String selfKid, byte[] data);

    public abstract TAResponse requestAuthWithSERootCertificate(String selfKid);

    public abstract TAResponse encryptData(String keyId, byte[] data);

    public abstract TAResponse decryptData(String keyId, byte[] data);

    public abstract byte[] makeFakeSessionPacket(String keyName, TAResponse taResponse);

    public abstract byte[] makeFakeMetaData(String keyName);

    public abstract TAResponse requestSessionWithSERootCertificate(String selfKid, byte[] data);

    /**
     * Older overload without the Constants.Algorithm argument that the variant declared earlier
     * takes.
     */
    @Deprecated
    public abstract QuaririaReturnValue<byte[]> encryptDataWithTrustKey(String alias, byte[] dataToEncrypt);

    public abstract QuaririaReturnValue<byte[]> signDataWithTrustKey(String alias, byte[] dataToBeSigned);

    public abstract int verifySession(String alias, byte[] sessionData);

    public abstract QuaririaReturnValue<byte[]> startAuthWithTrustKey(String alias, int signCounter);

    public abstract QuaririaReturnValue<byte[]> completeAuthWithTrustKey(String alias, byte[] vcubeAuthPacket);

    public abstract QuaririaReturnValue<byte[]> encryptWithGeneratedKey(byte[] dataToEncrypt);

    public abstract QuaririaReturnValue<byte[]> decryptWithGeneratedKey(byte[] tmpEncryptedData);

    public abstract int storeTrustKey(String alias, byte[] pubKey);

    public abstract int deleteTrustKey(String alias);

    public abstract boolean isSupportImportKey();

    public abstract int registerSessionInfo(String keyName, SessionInfo sessionInfo);
 }
