/*
 * Implements the engine contract on the platform keystore. Trust keys from the server are stored
 * as files named by a hash of their alias, while identity and HMAC keys stay in TKeyStore. The
 * session with the vehicle needs this call order for one alias: startAuthWithTrustKey records an
 * ephemeral key and nonce in links, completeAuthWithTrustKey verifies the reply and stores session
 * keys in that entry, and only then will encrypt and decrypt work; otherwise they answer
 * ERROR_AUTH_NOT_READY. The links and receivedCounters maps are per-alias state guarded by this
 * object's lock on the synchronized methods.
 */
package com.quariria.nokeeu.security;

import android.content.Context;
import android.util.Log;

import com.quariria.nokeeu.security.attestation.ParsedAttestationRecord;
import com.quariria.nokeeu.security.attestation.RootOfTrust;
import com.quariria.nokeeu.security.operator.SecurityTA;
import com.quariria.nokeeu.security.operator.callback.SecurityTAInstallCallback;
import com.quariria.nokeeu.security.operator.keystore.TKeyStore;
import com.quariria.nokeeu.security.operator.keystore.TKeyStoreExtension;
import com.quariria.nokeeu.security.utils.TAFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The security engine on AndroidKeyStore (TKeyStore, SecurityTA). It serves the trust-key TA
 * (QuariRiaTrustKeyTa): trust keys, the device identity key, HMAC signing, attestation and the
 * trust-key session with the vehicle. The certificate and AES-key operations of the other TAs are
 * not offered and answer Constants.ERROR_FAILED.
 * <p>
 * Trust keys are kept as files in TAFile's directory. The session with the vehicle:
 * <ul>
 * <li>startAuthWithTrustKey: authType(1) | keyId length(1) | keyId | na(16) | ephemeral P-256 public
 * key(65, uncompressed) | ECDSA signature of all before by the device identity key (same alias).</li>
 * <li>completeAuthWithTrustKey takes: errorCode(2) | nb(16) | vehicle ephemeral public key(65) |
 * ECDSA signature of na | nb | vehicle key by the trust key's vehiclePublicKey. The ECDH secret gives,
 * as HMAC-SHA256(secret, label | na | nb): label 1 = AES-128 key and encrypt IV, label 2 = decrypt
 * IV, label 3 = HMAC key.</li>
 * <li>encrypt/decryptDataWithTrustKey: algorithm(1) | counter(4) | AES-128-CBC with 0x80 padding |
 * HMAC-SHA256 of all before, cut to 10 bytes for ALGORITHM_AES128_CBC_HMACSHA256_80.</li>
 * </ul>
 */
public class SecurityEngineImpl extends SecurityEngine {

    private static final String TAG = "SecurityEngineImpl";
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String ATTESTATION_ALIAS = "quariria_attestation";
    /**
     * Byte length of each nonce, na (local) and nb (vehicle).
     */
    private static final int NONCE_SIZE = 16;
    /**
     * Size of an uncompressed P-256 point: one prefix byte plus 32-byte X and 32-byte Y
     * coordinates.
     */
    private static final int POINT_SIZE = 65;
    /**
     * Tag length in bytes (80 bits) for ALGORITHM_AES128_CBC_HMACSHA256_80. Every other algorithm
     * keeps the full 32-byte HMAC.
     */
    private static final int SHORT_MAC_SIZE = 10;

    private final Context context;
    private final SecurityTA securityTA;
    /**
     * Session state per alias. startAuthWithTrustKey creates an entry, completeAuthWithTrustKey
     * adds its keys, and deleteTrustKey or doDestroy removes it.
     */
    private final Map<String, TrustLinkInfo> links = new HashMap<>();
    /**
     * Highest counter accepted from the vehicle for each alias, used to refuse repeated or older
     * packets. A newly completed session clears the entry.
     */
    private final Map<String, Long> receivedCounters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    SecurityEngineImpl(Context context) {
        // Keeps the application context instead of the caller's and passes the same context to
        // SecurityTA.
        this.context = context.getApplicationContext();
        this.securityTA = SecurityTA.create(this.context);
    }

    /**
     * The engine needs no library of its own, only the platform's AndroidKeyStore provider.
     */
    static boolean initializeNativeLibs() {
        return Security.getProvider(ANDROID_KEYSTORE) != null;
    }

    /**
     * Forgets every session; stored keys stay.
     */
    synchronized void doDestroy() {
        links.clear();
    }

    @Override
    public boolean hasStrongBox(Context context) {
        return TKeyStoreExtension.hasStrongBox(context);
    }

    @Override
    public boolean hasSecureHardware() {
        return TKeyStoreExtension.hasSecureHardware();
    }

    @Override
    public void installTAWhiteBox(Context context, SecurityTAInstallCallback callback) {
        securityTA.installTA(context, callback);
    }

    @Override
    public boolean isInstalled(Context context) {
        return securityTA.isInstalled(context);
    }

    @Override
    public QuaririaTAInfo getTAInfo() {
        return QuaririaTAInfo.load(context);
    }

    /**
     * The stored trust key under keyName.
     */
    @Override
    public TAResponse getKeyInfo(String keyName) {
        byte[] data = readTrustKey(keyName);
        // A missing or unreadable file gives ERROR_NO_DATA with null data.
        return response(data == null ? Constants.ERROR_NO_DATA : Constants.ERROR_OK, data);
    }

    @Override
    public int importHmacSignatureKey(byte[] data) {
        return TKeyStore.get().importHmacSignatureKey(data);
    }

    @Override
    public QuaririaReturnValue<byte[]> createHmacSignature(byte[] dataToBeSigned) {
        byte[] signature = TKeyStore.get().createHmacSignature(dataToBeSigned);
        // A null signature from the keystore is reported as KeyStore_Wrong.
        return value(signature == null ? Constants.QuaririaTAErrorCode_KeyStore_Wrong : Constants.ERROR_OK, signature);
    }

    /**
     * Keeps pubKey (the trust key issued by the server) under alias when it parses.
     */
    @Override
    public synchronized int storeTrustKey(String alias, byte[] pubKey) {
        // The blob is parsed before anything is written, so a malformed trust key never reaches
        // disk.
        if (pubKey == null || QuaririaTrustKey.parseTrustKey(pubKey) == null) {
            return Constants.QuaririaTAErrorCode_TrustKey_Invalid;
        }
        // FileOutputStream truncates an existing file, so storing under the same alias replaces
        // the old key.
        try (FileOutputStream out = new FileOutputStream(trustKeyFile(alias))) {
            out.write(pubKey);
            return Constants.ERROR_OK;
        } catch (Exception e) {
            Log.e(TAG, "store trust key failed: " + e);
            return Constants.QuaririaTAErrorCode_FileSystem_Wrong;
        }
    }

    @Override
    public synchronized int deleteTrustKey(String alias) {
        // The session is dropped first, so even when no file exists the alias can no longer
        // encrypt or decrypt.
        links.remove(alias);
        File file = trustKeyFile(alias);
        if (!file.exists()) {
            return Constants.QuaririaTAErrorCode_TrustKey_Non_Key;
        }
        return file.delete() ? Constants.ERROR_OK : Constants.QuaririaTAErrorCode_FileSystem_Wrong;
    }

    @Override
    public QuaririaTrustKey trustKey(String alias) {
        byte[] data = readTrustKey(alias);
        // The file is parsed on every call and nothing is cached, so a stored replacement takes
        // effect on the next call.
        return data == null ? null : QuaririaTrustKey.parseTrustKey(data);
    }

    /**
     * SHA-256 of the stored trust key.
     */
    @Override
    public QuaririaReturnValue<byte[]> trustKeyFingerprint(String alias) {
        byte[] data = readTrustKey(alias);
        return data == null ? value(Constants.QuaririaTAErrorCode_TrustKey_Non_Key, null)
                : value(Constants.ERROR_OK, TKeyStore.get().sha256(data));
    }

    /**
     * A new P-256 identity key under alias; the value is its public key (65 bytes, uncompressed).
     */
    @Override
    public QuaririaReturnValue<byte[]> createIdentityKeyPair(String alias) {
        // A non-zero result means generation failed. The public key is then read back from the
        // store by alias.
        if (TKeyStore.get().genECKeyPair(alias) != 0) {
            return value(Constants.QuaririaTAErrorCode_Gen_Local_KeyPair_Wrong, null);
        }
        byte[] publicKey = TKeyStore.get().getECPubKeyData(alias);
        return value(publicKey == null ? Constants.QuaririaTAErrorCode_Get_KeyStore_PubKey_Wrong : Constants.ERROR_OK, publicKey);
    }

    @Override
    public QuaririaReturnValue<byte[]> createSignature(String keyName, byte[] dataToBeSigned) {
        byte[] signature = TKeyStore.get().signWithECDSA(keyName, dataToBeSigned);
        return value(signature == null ? Constants.QuaririaTAErrorCode_Gen_Local_Signature_Wrong : Constants.ERROR_OK, signature);
    }

    @Override
    public QuaririaReturnValue<byte[]> signDataWithTrustKey(String alias, byte[] dataToBeSigned) {
        // Signs with the keystore EC key under the same alias, the one createIdentityKeyPair
        // makes. The stored trust-key file plays no part here.
        return createSignature(alias, dataToBeSigned);
    }

    /**
     * A fresh key attested with challenge; the value is its certificate chain. -7 when the key is
     * not kept in secure hardware (emulator), -8 when the boot state is not verified and locked.
     */
    @Override
    public QuaririaReturnValue<byte[][]> getAttestation(byte[] challenge) {
        QuaririaReturnValue<byte[][]> result = new QuaririaReturnValue<>();
        try {
            // Removes any earlier attestation key so the chain belongs to a key made for this
            // challenge. A failed delete is only logged, and generation goes ahead.
            if (TKeyStore.get().hasAlias(ATTESTATION_ALIAS)) {
                TKeyStore.get().deleteEntry(ATTESTATION_ALIAS);
            }
        } catch (Exception e) {
            Log.e(TAG, "delete attestation key failed: " + e);
        }
        TKeyStore.get().createWrapKeyPair(context, ATTESTATION_ALIAS, challenge);
        Certificate[] chain = TKeyStore.get().getAttestationCertChain(ATTESTATION_ALIAS);
        // The leaf certificate chain[0] carries the attestation record. A null or empty chain
        // leaves record null, which is then treated as software-only.
        ParsedAttestationRecord record = chain == null || chain.length == 0 ? null
                : TKeyStore.get().getAttestationRecord(chain[0]);
        if (record == null || record.attestationSecurityLevel == ParsedAttestationRecord.SecurityLevel.SOFTWARE) {
            // Codes are negated here, so callers see -ERROR_NON_REAL_DEVICE and
            // -ERROR_DEVICE_UNLOCKED.
            result.code = -Constants.ERROR_NON_REAL_DEVICE;
            return result;
        }
        // If no root of trust appears in the TEE-enforced list, the boot-state check is skipped
        // and the chain is returned.
        if (record.teeEnforced.rootOfTrust.isPresent()) {
            RootOfTrust rootOfTrust = record.teeEnforced.rootOfTrust.get();
            if (!rootOfTrust.deviceLocked || rootOfTrust.verifiedBootState != RootOfTrust.VerifiedBootState.VERIFIED) {
                result.code = -Constants.ERROR_DEVICE_UNLOCKED;
                return result;
            }
        }
        try {
            // Each certificate is encoded to bytes in chain order, leaf first; any encoding
            // failure returns ERROR_FAILED with no value.
            byte[][] encoded = new byte[chain.length][];
            for (int i = 0; i < chain.length; i++) {
                encoded[i] = chain[i].getEncoded();
            }
            result.value = encoded;
            result.code = Constants.ERROR_OK;
        } catch (Exception e) {
            result.code = Constants.ERROR_FAILED;
        }
        return result;
    }

    /**
     * The first message of the session with the vehicle (see the class comment); authType is 2 for a
     * full and 1 for a passive authentication.
     */
    @Override
    public synchronized QuaririaReturnValue<byte[]> startAuthWithTrustKey(String alias, int authType) {
        QuaririaTrustKey trustKey = trustKey(alias);
        if (trustKey == null) {
            return value(Constants.QuaririaTAErrorCode_TrustKey_Non_Key, null);
        }
        // endTime is in seconds and 0 means no expiry. For example, endTime 1000 with the current
        // time at 1001 seconds is expired.
        if (trustKey.endTime != 0 && trustKey.endTime < System.currentTimeMillis() / 1000) {
            return value(Constants.QuaririaTAErrorCode_TrustKey_Expired, null);
        }
        // A fresh ephemeral pair is made on every start, and put below replaces any earlier
        // session for this alias, including one that already has keys.
        KeyPair ephemeral = TKeyStore.get().genEphemeralECKeyPair();
        if (ephemeral == null) {
            return value(Constants.QuaririaTAErrorCode_Gen_Local_KeyPair_Wrong, null);
        }
        // A trust key without a keyId sends a length byte of 0 and no id bytes.
        byte[] keyId = trustKey.keyId == null ? new byte[0] : trustKey.keyId;
        byte[] na = new byte[NONCE_SIZE];
        random.nextBytes(na);
        // Size is 1 authType + 1 length + keyId + 16 na + 65 point. An 8-byte keyId gives 2 + 8 +
        // 16 + 65 = 91 bytes. authType and the keyId length are each cast to a single byte.
        byte[] body = ByteBuffer.allocate(2 + keyId.length + NONCE_SIZE + POINT_SIZE)
                .put((byte) authType).put((byte) keyId.length).put(keyId).put(na)
                .put(TKeyStore.get().convertToUncompressedPoint((ECPublicKey) ephemeral.getPublic())).array();
        // The identity key under this alias signs the whole body, so the vehicle can tie the
        // ephemeral key to this device.
        byte[] signature = TKeyStore.get().signWithECDSA(alias, body);
        if (signature == null) {
            return value(Constants.QuaririaTAErrorCode_Gen_Local_Signature_Wrong, null);
        }
        // The link is recorded only after signing succeeds. It has no session keys yet, so encrypt
        // and decrypt still refuse it.
        TrustLinkInfo link = new TrustLinkInfo();
        link.setLocalKeyPair(ephemeral);
        link.setNa(na);
        links.put(alias, link);
        // The signature is appended with no length field, so it fills everything after the body.
        return value(Constants.ERROR_OK, concat(body, signature));
    }

    /**
     * Checks the vehicle's answer to startAuthWithTrustKey and derives the session keys.
     */
    @Override
    public synchronized QuaririaReturnValue<byte[]> completeAuthWithTrustKey(String alias, byte[] vcubeAuthPacket) {
        TrustLinkInfo link = links.get(alias);
        QuaririaTrustKey trustKey = trustKey(alias);
        // startAuthWithTrustKey must have run for this alias first; otherwise there is no nonce to
        // check against.
        if (link == null || link.getNa() == null) {
            return value(Constants.ERROR_AUTH_NOT_READY, null);
        }
        if (trustKey == null || trustKey.vehiclePublicKey == null) {
            return value(Constants.QuaririaTAErrorCode_TrustKey_Non_Key, null);
        }
        // Needs more than 2 + 16 + 65 = 83 bytes, so at least one signature byte is left after the
        // fixed fields.
        if (vcubeAuthPacket == null || vcubeAuthPacket.length <= 2 + NONCE_SIZE + POINT_SIZE) {
            return value(Constants.QuaririaTAErrorCode_Decompose_Packet_Wrong, null);
        }
        ByteBuffer buffer = ByteBuffer.wrap(vcubeAuthPacket);
        TrustKeyAuthPacket packet = new TrustKeyAuthPacket();
        // A non-zero vehicle error code is returned as this call's result code before any other
        // field is read; the link stays waiting.
        packet.errorCode = buffer.getShort();
        if (packet.errorCode != 0) {
            return value(packet.errorCode, null);
        }
        packet.nb = new byte[NONCE_SIZE];
        packet.publicKey = new byte[POINT_SIZE];
        buffer.get(packet.nb).get(packet.publicKey);
        // Everything after the first 83 bytes is taken as the signature, whatever its length.
        byte[] signature = new byte[buffer.remaining()];
        buffer.get(signature);
        try {
            // Both vehicle points are decoded on the curve parameters of the local ephemeral key.
            java.security.spec.ECParameterSpec spec = ((ECPublicKey) link.getLocalKeyPair().getPublic()).getParams();
            ECPublicKey vehicleKey = TKeyStore.get().getECPublicKey(trustKey.vehiclePublicKey, spec);
            // The vehicle signs na | nb | its ephemeral key with the key fixed in the trust key,
            // which binds this reply to the nonce from this start.
            if (!TKeyStore.get().verifyWithECDSA(vehicleKey, concat(link.getNa(), packet.nb, packet.publicKey), signature)) {
                return value(Constants.QuaririaTAErrorCode_Signature_Verify_Wrong, null);
            }
            ECPublicKey remote = TKeyStore.get().getECPublicKey(packet.publicKey, spec);
            byte[] secret = TKeyStore.get().ecdh(link.getLocalKeyPair().getPrivate(), remote);
            if (secret == null) {
                return value(Constants.QuaririaTAErrorCode_Calc_Key_Material_Wrong, null);
            }
            // Each derivation MACs one label byte plus na | nb (1 + 32 = 33 bytes), keyed by the
            // shared secret. sha256Mac takes the data first and the key second.
            byte[] salt = concat(link.getNa(), packet.nb);
            byte[] first = TKeyStore.get().sha256Mac(concat(new byte[]{1}, salt), secret);
            byte[] second = TKeyStore.get().sha256Mac(concat(new byte[]{2}, salt), secret);
            byte[] hmacKey = TKeyStore.get().sha256Mac(concat(new byte[]{3}, salt), secret);
            link.setRemotePublicKey(remote);
            link.setECDHSecret(secret);
            link.setNb(packet.nb);
            // The first output splits into the AES key (bytes 0-15) and the encrypt IV (16-31).
            // The second gives the decrypt IV (0-15). The third is used whole, all 32 bytes, as
            // the HMAC key.
            link.setSessionKey(Arrays.copyOfRange(first, 0, 16), Arrays.copyOfRange(first, 16, 32),
                    Arrays.copyOfRange(second, 0, 16), hmacKey);
            // Replay tracking restarts with the new session, so the first vehicle packet may carry
            // any counter value.
            receivedCounters.remove(alias);
            return value(Constants.ERROR_OK, null);
        } catch (Exception e) {
            Log.e(TAG, "complete auth failed: " + e);
            // Any exception while decoding keys, verifying, or deriving is reported as
            // Key_Format_Wrong.
            return value(Constants.QuaririaTAErrorCode_Key_Format_Wrong, null);
        }
    }

    @Override
    public synchronized QuaririaReturnValue<byte[]> encryptDataWithTrustKey(String alias, Constants.Algorithm algorithm,
            byte[] dataToEncrypt) {
        TrustLinkInfo link = links.get(alias);
        if (link == null || link.getAESKey() == null) {
            return value(Constants.ERROR_AUTH_NOT_READY, null);
        }
        // The counter is raised before each packet, so no two packets of one link carry the same
        // value.
        link.setSignCounter(link.getSignCounter() + 1);
        // The header is 1 algorithm byte plus a 4-byte counter in ByteBuffer's default big-endian
        // order.
        byte[] header = ByteBuffer.allocate(5).put((byte) algorithm.getAlgorithm()).putInt(link.getSignCounter()).array();
        byte[] cipherText = TKeyStore.get().doCipherWithNoPadding(dataToEncrypt, link.getAESKey(), link.getAESEncryptIV(), true);
        if (cipherText == null) {
            return value(Constants.QuaririaTAErrorCode_Encrypt_Wrong, null);
        }
        byte[] packet = concat(header, cipherText);
        // The tag covers the header and the ciphertext, so changing the counter or algorithm byte
        // breaks verification. Its length follows the algorithm: 10 bytes for the _80 variant,
        // otherwise 32.
        return value(Constants.ERROR_OK, concat(packet, mac(link, header[0], packet)));
    }

    @Deprecated
    @Override
    public QuaririaReturnValue<byte[]> encryptDataWithTrustKey(String alias, byte[] dataToEncrypt) {
        // Uses the algorithm with the full 32-byte tag.
        return encryptDataWithTrustKey(alias, Constants.Algorithm.ALGORITHM_AES128_CBC_HMACSHA256, dataToEncrypt);
    }

    @Override
    public synchronized QuaririaReturnValue<byte[]> decryptDataWithTrustKey(String alias, byte[] dataToDecrypt) {
        TrustLinkInfo link = links.get(alias);
        if (link == null || link.getAESKey() == null) {
            return value(Constants.ERROR_AUTH_NOT_READY, null);
        }
        // The tag length comes from the first (algorithm) byte, read before the length check; null
        // or empty input gives 0.
        int macSize = dataToDecrypt == null || dataToDecrypt.length == 0 ? 0 : macSize(dataToDecrypt[0]);
        // The minimum is a 5-byte header, one 16-byte block and the tag: 31 bytes with a 10-byte
        // tag and 53 with a 32-byte tag.
        if (dataToDecrypt == null || dataToDecrypt.length < 5 + 16 + macSize) {
            return value(Constants.QuaririaTAErrorCode_Decompose_Packet_Wrong, null);
        }
        byte[] packet = Arrays.copyOf(dataToDecrypt, dataToDecrypt.length - macSize);
        byte[] mac = Arrays.copyOfRange(dataToDecrypt, packet.length, dataToDecrypt.length);
        // The comparison takes the same time wherever the bytes differ. The MAC is checked before
        // the counter, so a forged packet never moves the replay counter.
        if (!MessageDigest.isEqual(mac, mac(link, dataToDecrypt[0], packet))) {
            return value(Constants.QuaririaTAErrorCode_Signature_Verify_Wrong, null);
        }
        // The counter is read as an unsigned 32-bit value: bytes FF FF FF FF give 4294967295, not
        // -1.
        long counter = ByteBuffer.wrap(packet, 1, 4).getInt() & 0xFFFFFFFFL;
        Long lastCounter = receivedCounters.get(alias);
        // Only strictly increasing counters pass; a repeated or older value is refused as a packet
        // error.
        if (lastCounter != null && counter <= lastCounter) {
            return value(Constants.QuaririaTAErrorCode_Decompose_Packet_Wrong, null);
        }
        // The counter is saved before decryption, so a packet that authenticates but fails to
        // decrypt still uses up its counter.
        receivedCounters.put(alias, counter);
        // The bytes between the header and the tag are decrypted with the decrypt IV, which is
        // separate from the encrypt IV, so each direction uses its own.
        byte[] plainText = TKeyStore.get().doCipherWithNoPadding(Arrays.copyOfRange(packet, 5, packet.length),
                link.getAESKey(), link.getAESDecryptIV(), false);
        return value(plainText == null ? Constants.QuaririaTAErrorCode_Decrypt_Wrong : Constants.ERROR_OK, plainText);
    }

    @Override
    public boolean isSupportImportKey() {
        return TKeyStoreExtension.isSupportImportWrappedKey();
    }

    @Override
    public TAResponse storeCertificate(String keyId, Constants.QuaririaCertificateType certType, byte[] data) {
        // The store name is keyId followed by the type's getType value; getCertificate and the two
        // delete methods build names the same way.
        return response(TKeyStore.get().loadCertificate(keyId + certType.getType(), data), null);
    }

    @Override
    public TAResponse getCertificate(String keyName, Constants.QuaririaCertificateType type) {
        try {
            Certificate certificate = TKeyStore.get().getCertificate(keyName + type.getType());
            return certificate == null ? response(Constants.ERROR_CERTIFICATE_NOT_EXIST, null)
                    : response(Constants.ERROR_OK, certificate.getEncoded());
        } catch (Exception e) {
            return response(Constants.ERROR_FAILED, null);
        }
    }

    @Override
    public TAResponse deleteDeviceCertificate(String keyId) {
        return response(deleteKey(keyId + Constants.QuaririaCertificateType.Device.getType()), null);
    }

    @Override
    public TAResponse deleteVehicleCertificate(String keyId) {
        return response(deleteKey(keyId + Constants.QuaririaCertificateType.Vehicle.getType()), null);
    }

    @Override
    public int deleteKey(String keyName) {
        try {
            TKeyStore.get().deleteEntry(keyName);
            return Constants.ERROR_OK;
        } catch (Exception e) {
            return Constants.ERROR_FAILED;
        }
    }

    // The AES-key and certificate-session operations of the AES and PKI TAs (not used by the
    // trust-key TA) are not offered by this engine.

    @Override
    public int storeKey(String keyName, byte[] encryptKey, byte[] hmacKey, byte[] iv) {
        return Constants.ERROR_FAILED;
    }

    @Override
    public TAResponse requestSession(String selfKid, byte[] cert) {
        return notOffered();
    }

    @Override
    public TAResponse requestAuth(String selfKid) {
        return notOffered();
    }

    @Override
    public TAResponse requestCSR(String keyName, Constants.QuaririaCertificateType type, CertificateInfo certificateInfo) {
        return notOffered();
    }

    @Override
    public TAResponse getCertificateInfo(String keyName, Constants.QuaririaCertificateType type,
            CertificateInfo certificateInfo) {
        return notOffered();
    }

    @Override
    public TAResponse requestSessionWithCertificate(String selfKid, byte[] data) {
        return notOffered();
    }

    @Override
    public TAResponse requestAuthWithCertificate(String selfKid) {
        return notOffered();
    }

    @Override
    public TAResponse encryptWithCertificate(String selfKid, byte[] data) {
        return notOffered();
    }

    @Override
    public TAResponse decryptWithCertificate(String selfKid, byte[] data) {
        return notOffered();
    }

    @Override
    public TAResponse requestAuthWithSERootCertificate(String selfKid) {
        return notOffered();
    }

    @Override
    public TAResponse encryptData(String keyId, byte[] data) {
        return notOffered();
    }

    @Override
    public TAResponse decryptData(String keyId, byte[] data) {
        return notOffered();
    }

    @Override
    public byte[] makeFakeSessionPacket(String keyName, TAResponse taResponse) {
        return null;
    }

    @Override
    public byte[] makeFakeMetaData(String keyName) {
        return null;
    }

    @Override
    public TAResponse requestSessionWithSERootCertificate(String selfKid, byte[] data) {
        return notOffered();
    }

    @Override
    public int verifySession(String alias, byte[] sessionData) {
        return Constants.ERROR_FAILED;
    }

    @Override
    public QuaririaReturnValue<byte[]> encryptWithGeneratedKey(byte[] dataToEncrypt) {
        return value(Constants.ERROR_FAILED, null);
    }

    @Override
    public QuaririaReturnValue<byte[]> decryptWithGeneratedKey(byte[] tmpEncryptedData) {
        return value(Constants.ERROR_FAILED, null);
    }

    @Override
    public int registerSessionInfo(String keyName, SessionInfo sessionInfo) {
        return Constants.ERROR_FAILED;
    }

    private File trustKeyFile(String alias) {
        // The file name is the hex SHA-256 of the alias plus ".tk": always 64 hex characters, so
        // an alias can't add path separators.
        byte[] name = TKeyStore.get().sha256(alias.getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : name) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return new File(TAFile.getTAFileDir(context), hex + ".tk");
    }

    private synchronized byte[] readTrustKey(String alias) {
        File file = trustKeyFile(alias);
        if (!file.exists()) {
            return null;
        }
        // The whole file is read into a buffer of its size; one read may return fewer bytes, so
        // the loop continues until the buffer is full.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < data.length) {
                offset += in.read(data, offset, data.length - offset);
            }
            return data;
        } catch (Exception e) {
            Log.e(TAG, "read trust key failed: " + e);
            return null;
        }
    }

    private static int macSize(byte algorithm) {
        // Any algorithm byte other than the _80 variant gets the full 32-byte tag, including
        // unknown values.
        return algorithm == Constants.Algorithm.ALGORITHM_AES128_CBC_HMACSHA256_80.getAlgorithm() ? SHORT_MAC_SIZE : 32;
    }

    private static byte[] mac(TrustLinkInfo link, byte algorithm, byte[] packet) {
        // The full HMAC-SHA256 under the session HMAC key is computed first; copyOf then keeps its
        // leading bytes, e.g. the first 10.
        return Arrays.copyOf(TKeyStore.get().sha256Mac(packet, link.getHMacKey()), macSize(algorithm));
    }

    private static byte[] concat(byte[]... parts) {
        // The total size is summed first so that one buffer holds every part in argument order; a
        // null part throws.
        ByteBuffer buffer = ByteBuffer.allocate(Arrays.stream(parts).mapToInt(part -> part.length).sum());
        for (byte[] part : parts) {
            buffer.put(part);
        }
        return buffer.array();
    }

    private static <T> QuaririaReturnValue<T> value(int code, T data) {
        QuaririaReturnValue<T> result = new QuaririaReturnValue<>();
        result.code = code;
        result.value = data;
        return result;
    }

    private static TAResponse response(int code, byte[] data) {
        TAResponse response = new TAResponse();
        response.code = code;
        response.data = data;
        return response;
    }

    private static TAResponse notOffered() {
        TAResponse response = response(Constants.ERROR_FAILED, null);
        response.message = "not offered by the keystore engine";
        return response;
    }
}
