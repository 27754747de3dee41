/*
 * Wraps the AndroidKeyStore in a lazily created singleton that generates, imports and looks up
 * keys, and runs AES/CBC, HMAC-SHA256, SHA-256, ECDH and ECDSA operations. init loads the store
 * and picks a QuaririaKey implementation by SDK level. Alias checks, certificate and public-key
 * lookups and ECDSA sign/verify are handed to that implementation, while key generation, import
 * and raw cipher work run here. The AES methods add a 0x80 marker padding before encryption and
 * strip it after decryption. Helpers convert EC public keys to and from uncompressed point bytes,
 * and static printers dump a parsed key attestation record to standard output.
 */
package com.quariria.nokeeu.security.operator.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.WrappedKeyEntry;
import android.util.Log;

import com.quariria.nokeeu.security.attestation.AttestationApplicationId;
import com.quariria.nokeeu.security.attestation.AuthorizationList;
import com.quariria.nokeeu.security.attestation.Optional;
import com.quariria.nokeeu.security.attestation.ParsedAttestationRecord;
import com.quariria.nokeeu.security.attestation.RootOfTrust;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.encoders.Base64;

/**
 * @描述: 该类提供常见的RSA EC裸算接口、加解密接口、签名验签接口
 */
public class TKeyStore {
    /**
     * Provider used by genEphemeralECKeyPair, so those pairs are created by this provider rather
     * than by AndroidKeyStore and are not stored under any alias.
     */
    private static final String ANDROID_OPENSSL = "AndroidOpenSSL";
    /**
     * Shared by keystore-backed signing keys and ephemeral key pairs, so both produce 256-bit
     * coordinates and 65-byte uncompressed points.
     */
    private static final String EC_KEY_CURVE = "secp256r1"; //secp256r1 就是 prime256v1
    /**
     * volatile so the double-checked locking in get() never hands out a reference to a partly
     * constructed instance.
     */
    private static volatile TKeyStore keyStoreFacade = null;
    /**
     * Leading byte of an uncompressed EC point; written by convertToUncompressedPoint and checked
     * by getECPublicKey.
     */
    private static final byte UNCOMPRESSED_POINT_INDICATOR = 0x04;
    private static String TAG = "TKeyStore";

    /**
     * Set by init; stays null if loading failed, and getKeyStore re-runs init while it is null.
     */
    private KeyStore keyStore;

    /**
     * Chosen by SDK level in init; stays null if init threw first, in which case logException
     * falls back to Log.e.
     */
    private QuaririaKey mKeyImpl;
    
    /**
     * The only constructor is private, so get() is the single way to obtain an instance, and the
     * keystore is loaded once at creation.
     */
    private TKeyStore() {
        this.init();
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static TKeyStore get() {
        if (keyStoreFacade == null) {
            synchronized (TKeyStore.class) {
                if (keyStoreFacade == null) {
                    keyStoreFacade = new TKeyStore();
                }
            }
        }
        return keyStoreFacade;
    }

    /**
     * Any failure is only logged, so callers may later meet a null keyStore or mKeyImpl;
     * getKeyStore retries this method in that case.
     */
    private void init() {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");//Android定义的密钥仓库别名
            this.keyStore.load(null);//加载密钥库必须的一个步骤，第一次load肯定是为空的，key需要创建并保存
            // From Android P onward a different QuaririaKey implementation is chosen. All sign,
            // verify, alias and public-key calls go through mKeyImpl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mKeyImpl = new QuaririaKeyImpl(keyStore);
            } else {
                mKeyImpl = new QuaririaKeyImplLegacy(keyStore);
            }
        } catch (Exception e) {
            this.logException(e,false);
        }
    }

    /**
     * Probes wrap-key support by generating an RSA pair with PURPOSE_WRAP_KEY under a fixed probe
     * alias; any exception, or a pair missing either half, yields false. The generated probe pair
     * is left in the keystore, and each call generates it again under the same alias.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private boolean isSupportWrapKey() {
        boolean supportWrapKey = false;
        try {
            String pass ="test_wrap_key";
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            kpg.initialize(new KeyGenParameterSpec.Builder(pass, KeyProperties.PURPOSE_WRAP_KEY)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .build());
            KeyPair key = kpg.generateKeyPair();
            if (key != null && key.getPrivate() != null && key.getPublic() != null) {
                supportWrapKey = true;
            }
        } catch (Exception e) {
            // 生成失败即视为不支持 wrap key
        }

        return supportWrapKey;
    }


    /**
     * Hands the exception to the chosen QuaririaKey implementation's logger when one exists,
     * passing logError through unchanged; before init has set mKeyImpl it only writes the
     * exception text with Log.e.
     */
    private void logException(Exception e,boolean logError) {
        if (mKeyImpl == null) {
            Log.e(TAG, e.toString());
            return;
        }
        mKeyImpl.logKeyException(e,logError);
    }

    /**
     * Appends a 0x80 byte followed by zeros up to the next multiple of 16, and adds a full block
     * when the length is already a multiple. Example: 20 bytes gives 20%16=4, so
     * paddingLength=(1+1)*16-20=12 and the result is 32 bytes with 0x80 at index 20. A 32-byte
     * input grows to 48, and an empty input becomes a 16-byte block starting with 0x80.
     */
    private static byte[] padding(byte[] data) {
        int paddingLength = (data.length % 16 != 0) ? (data.length / 16 + 1) * 16 - data.length : 16;
        byte[] result = new byte[data.length + paddingLength];
        System.arraycopy(data, 0, result, 0, data.length);
        result[data.length] = (byte) 0x80;
        return result;
    }

    /**
     * Reverses padding by scanning back from the end past the zero fill to the last 0x80, then
     * returning everything before it. Example: a 32-byte block with 0x80 at index 20 yields the
     * first 20 bytes. A marker at index 0, which is what an empty plaintext pads to, also returns
     * null, as does a block with no marker.
     */
    private static byte[] unpadding(byte[] data) {
        // Find the first 80 starting from the last, delete the following appended data
        int cursor = data.length - 1;
        while (data[cursor] != (byte) 0x80 && cursor > 0) {
            --cursor;
        }
        if (cursor <= 0) {
            return null;
        }
        return Arrays.copyOf(data, cursor);
    }


    /**
     * Prints nothing when the optional is absent; otherwise lists each package name with its
     * version, then each signature digest as Base64, indented one tab past outerIndent.
     */
    private static void printAttestationApplicationId(
            Optional<AttestationApplicationId> attestationApplicationIdOptional, String outerIndent) {
        if (attestationApplicationIdOptional.isPresent()) {
            System.out.println(outerIndent + "Package Infos (<package name>, <version>): ");
            for (AttestationApplicationId.AttestationPackageInfo attestationPackageInfo :
                    attestationApplicationIdOptional.get().packageInfos) {
                System.out.println(
                        outerIndent + "\t" + attestationPackageInfo.packageName + ", " + attestationPackageInfo.version);
            }

            System.out.println(outerIndent + "Signature Digests:");
            for (byte[] digest : attestationApplicationIdOptional.get().signatureDigests) {
                System.out.println(outerIndent + "\t" + Base64.toBase64String(digest));
            }
        }
    }

    /**
     * Prints the top-level attestation fields, then both authorization lists indented by one tab.
     * The challenge is turned into text with the platform default charset, so non-text challenge
     * bytes print as replacement characters.
     */
    public static void printAttestationRecord(ParsedAttestationRecord attestationRecord) {
        System.out.println("Attestation version: " + attestationRecord.attestationVersion);
        System.out.println("Attestation Security Level: " + attestationRecord.attestationSecurityLevel.name());
        System.out.println("Keymaster Version: " + attestationRecord.keymasterVersion);
        System.out.println("Keymaster Security Level: " + attestationRecord.keymasterSecurityLevel.name());
        System.out.println("Attestation Challenge: " + new String(attestationRecord.attestationChallenge));
        System.out.println("Unique ID: " + Arrays.toString(attestationRecord.uniqueId));
        System.out.println("Software Enforced Authorization List:");
        printAuthorizationList(attestationRecord.softwareEnforced, "\t");
        System.out.println("TEE Enforced Authorization List:");
        printAuthorizationList(attestationRecord.teeEnforced, "\t");
    }

    /**
     * Optional fields print only when present, while the boolean flags always print. Root of trust
     * and attestation application ID get a heading line and their own entries one tab deeper.
     */
    private static void printAuthorizationList(AuthorizationList authorizationList, String outerIndent) {
        printOptional(authorizationList.purpose, outerIndent + "Purpose(s)");
        printOptional(authorizationList.algorithm, outerIndent + "Algorithm");
        printOptional(authorizationList.keySize, outerIndent + "Key Size");
        printOptional(authorizationList.digest, outerIndent + "Digest");
        printOptional(authorizationList.padding, outerIndent + "Padding");
        printOptional(authorizationList.ecCurve, outerIndent + "EC Curve");
        printOptional(authorizationList.rsaPublicExponent, outerIndent + "RSA Public Exponent");
        System.out.println(outerIndent + "Rollback Resistance: " + authorizationList.rollbackResistance);
        printOptional(authorizationList.activeDateTime, outerIndent + "Active DateTime");
        printOptional(authorizationList.originationExpireDateTime, outerIndent + "Origination Expire DateTime");
        printOptional(authorizationList.usageExpireDateTime, outerIndent + "Usage Expire DateTime");
        System.out.println(outerIndent + "No Auth Required: " + authorizationList.noAuthRequired);
        printOptional(authorizationList.userAuthType, outerIndent + "User Auth Type");
        printOptional(authorizationList.authTimeout, outerIndent + "Auth Timeout");
        System.out.println(outerIndent + "Allow While On Body: " + authorizationList.allowWhileOnBody);
        System.out.println(
                outerIndent + "Trusted User Presence Required: " + authorizationList.trustedUserPresenceRequired);
        System.out.println(
                outerIndent + "Trusted Confirmation Required: " + authorizationList.trustedConfirmationRequired);
        System.out.println(outerIndent + "Unlocked Device Required: " + authorizationList.unlockedDeviceRequired);

        System.out.println(outerIndent + "All Applications: " + authorizationList.allApplications);
        printOptional(authorizationList.applicationId, outerIndent + "Application ID");
        printOptional(authorizationList.creationDateTime, outerIndent + "Creation DateTime");
        printOptional(authorizationList.origin, outerIndent + "Origin");
        System.out.println(outerIndent + "Rollback Resistant: " + authorizationList.rollbackResistant);
        if (authorizationList.rootOfTrust.isPresent()) {
            System.out.println(outerIndent + "Root Of Trust:");
            printRootOfTrust(authorizationList.rootOfTrust, outerIndent + "\t");
        }
        printOptional(authorizationList.osVersion, outerIndent + "OS Version");
        printOptional(authorizationList.osPatchLevel, outerIndent + "OS Patch Level");
        if (authorizationList.attestationApplicationId.isPresent()) {
            System.out.println(outerIndent + "Attestation Application ID:");
            printAttestationApplicationId(authorizationList.attestationApplicationId, outerIndent + "\t");
        }
        printOptional(authorizationList.attestationApplicationIdBytes, outerIndent + "Attestation Application ID Bytes");
        printOptional(authorizationList.attestationIdBrand, outerIndent + "Attestation ID Brand");
        printOptional(authorizationList.attestationIdDevice, outerIndent + "Attestation ID Device");
        printOptional(authorizationList.attestationIdProduct, outerIndent + "Attestation ID Product");
        printOptional(authorizationList.attestationIdSerial, outerIndent + "Attestation ID Serial");
        printOptional(authorizationList.attestationIdImei, outerIndent + "Attestation ID IMEI");
        printOptional(authorizationList.attestationIdMeid, outerIndent + "Attestation ID MEID");
        printOptional(authorizationList.attestationIdManufacturer, outerIndent + "Attestation ID Manufacturer");
        printOptional(authorizationList.attestationIdModel, outerIndent + "Attestation ID Model");
        printOptional(authorizationList.vendorPatchLevel, outerIndent + "Vendor Patch Level");
        printOptional(authorizationList.bootPatchLevel, outerIndent + "Boot Patch Level");
    }

    /**
     * Absent values print nothing; byte arrays are shown as Base64 and any other value through its
     * toString.
     */
    private static <T> void printOptional(Optional<T> optional, String description) {
        if (optional.isPresent()) {
            if (optional.get() instanceof byte[]) {
                System.out.println(description + ": " + Base64.toBase64String((byte[]) optional.get()));
            } else {
                System.out.println(description + ": " + optional.get());
            }
        }
    }

    /**
     * Prints the verified boot key and hash as Base64 and the lock flag and boot state by name;
     * nothing when absent.
     */
    private static void printRootOfTrust(Optional<RootOfTrust> rootOfTrustOptional, String indent) {
        if (rootOfTrustOptional.isPresent()) {
            System.out.println(
                    indent + "Verified Boot Key: " + Base64.toBase64String(rootOfTrustOptional.get().verifiedBootKey));
            System.out.println(indent + "Device Locked: " + rootOfTrustOptional.get().deviceLocked);
            System.out.println(
                    indent + "Verified Boot State: " + rootOfTrustOptional.get().verifiedBootState.name());
            System.out.println(
                    indent + "Verified Boot Hash: " + Base64.toBase64String(rootOfTrustOptional.get().verifiedBootHash));
        }
    }

    // Turn this a byte[] containing the uncompressed representation of an ECPoint
    public byte[] convertToUncompressedPoint(ECPublicKey pubKey) {
        // Coordinate width is the curve order's bit length rounded up to whole bytes. For
        // secp256r1, (256+7)/8=32, so the result is 65 bytes laid out as 0x04, X[32], Y[32].
        int keySizeBytes = (pubKey.getParams().getOrder().bitLength() + Byte.SIZE - 1) / Byte.SIZE;
        byte[] uncompressedPoint = new byte[(keySizeBytes * 2) + 1];

        // Indicates that the EC point is uncompressed. We have the reverse
        // when parsing in #getECPublicKey().
        int uncompressedPointOffset = 0;
        uncompressedPoint[uncompressedPointOffset] = UNCOMPRESSED_POINT_INDICATOR;

        // Encode X and Y, padding with leading zeroes if needed.
        int xOffset = uncompressedPointOffset + 1;
        // BigInteger.toByteArray is two's complement, so it drops leading zero bytes and adds a
        // 0x00 sign byte when the top bit is set. Example: a 31-byte X is right-aligned at offset
        // 2 with a zero at offset 1, while a 33-byte X starting with 0x00 has that byte skipped.
        byte[] x = pubKey.getW().getAffineX().toByteArray();
        if (x.length <= keySizeBytes) {
            System.arraycopy(x, 0, uncompressedPoint, xOffset + keySizeBytes - x.length, x.length);
        } else if (x.length == keySizeBytes + 1 && x[0] == 0) {
            System.arraycopy(x, 1, uncompressedPoint, xOffset, keySizeBytes);
        } else {
            throw new IllegalStateException("x value is too large");
        }

        // Y starts right after the fixed-width X field and is aligned the same way, so each
        // coordinate always fills exactly keySizeBytes.
        int yOffset = xOffset + keySizeBytes;
        byte[] y = pubKey.getW().getAffineY().toByteArray();
        if (y.length <= keySizeBytes) {
            System.arraycopy(y, 0, uncompressedPoint, yOffset + keySizeBytes - y.length, y.length);
        } else if (y.length == keySizeBytes + 1 && y[0] == 0) {
            System.arraycopy(y, 1, uncompressedPoint, yOffset, keySizeBytes);
        } else {
            throw new IllegalStateException("y value is too large");
        }

        return uncompressedPoint;
    }

    /**
     * Uses the HMAC key that importHmacSignatureKey stores under the same hard-coded alias. If
     * that entry is missing or is not a secret key, the resulting exception is caught and null is
     * returned.
     */
    public byte[] createHmacSignature(byte[] data) {
        SecretKey signKey;
        byte[] result = null;
        try {
            signKey = ((KeyStore.SecretKeyEntry) getKeyStore().getEntry("gataAerew0o1hi", null)).getSecretKey();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signKey);
            result = mac.doFinal(data);
        } catch (Exception e) {
            Log.e(TAG, "import signature key failed: " + e.toString());
        }
        return result;
    }

    /**
     * Does nothing when the alias already exists, whatever kind of entry it holds. The new AES key
     * allows CBC without padding and caller-chosen IVs, which is what doCipherWithNoPadding needs.
     * No key size is set, so the keystore default applies.
     */
    public void createSecretKey(String alias) {
        if (hasAlias(alias)) {
            return;
        }
        Log.d(TAG, "createSecretKey start");
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(alias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build());
            SecretKey keyEntry = keyGenerator.generateKey();
            Log.d(TAG, "createSecretKey result " + keyEntry);
        } catch (Exception e) {
            this.logException(e,false);
        }
    }

    /**
     * Returns the existing pair when the alias is taken, without checking its parameters, and any
     * exception there makes this method return null. Otherwise it generates an RSA-OAEP pair,
     * adding PURPOSE_WRAP_KEY on P and above only when the probe succeeds, and requesting
     * StrongBox there when the device reports it.
     */
    public KeyPair createWrapKeyPair(Context context,String alias, byte[] challenge) {
        try {
            if (hasAlias(alias)) {
                return getWrappingKeyPair(alias);
            }

            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            boolean hasStrongbox = TKeyStoreExtension.hasStrongBox(context);

            int purpose = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (isSupportWrapKey()) {
                    purpose = purpose | KeyProperties.PURPOSE_WRAP_KEY;
                }
            }

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, purpose)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setIsStrongBoxBacked(hasStrongbox);
            }

            // Attestation challenges exist from N onward; with one set, the generated certificate
            // chain carries an attestation record that getAttestationCertChain and
            // getAttestationRecord can read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && challenge != null) {
                builder.setAttestationChallenge(challenge);
            }

            kpg.initialize(builder.build());
            KeyPair kp = kpg.generateKeyPair();
            PublicKey publicKey = kp.getPublic();
            Log.d(TAG, "public key is " + android.util.Base64.encodeToString(publicKey.getEncoded(), android.util.Base64.DEFAULT));
            Log.d(TAG, "createWrapKeyPair >> PrivateKey:" + kp.getPrivate().toString() + ", PublicKey:" + kp.getPublic().toString());
            return kp;
        } catch (Exception e) {
            this.logException(e,false);
            return null;
        }
    }

    /**
     * Goes through getKeyStore so a failed earlier load is retried; KeyStoreException is passed to
     * the caller rather than caught.
     */
    public void deleteEntry(String alias) throws KeyStoreException {
        getKeyStore().deleteEntry(alias);
    }

    /** AES/CBC 加解密，加密前补 0x80 填充，解密后去除该填充 */
    public byte[] doCipherWithNoPadding(byte[] planText, Key cryptoKey, byte[] iv, boolean isEncrypt) {
        // Only encryption pads; decryption input must already be whole 16-byte blocks or doFinal
        // throws and null is returned.
        byte[] content = planText;
        if (isEncrypt) {
            content = padding(planText);
            if (content == null) {
                return null;
            }
        }

        byte[] res;
        try {
            //CBC模式，必须传入IV向量
            final byte AES_MODE_BYTE = 1;
            final byte AES_MODE_BYTE1 = 2;
            // The values 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
            int mode = AES_MODE_BYTE;
            if (!isEncrypt) {
                mode = AES_MODE_BYTE1;
            }
            // NoPadding because padding and unpadding do the block filling; keys from
            // createSecretKey and importAESKey are limited to CBC without padding, so another
            // transformation would be refused at init.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            AlgorithmParameterSpec algoParams = new IvParameterSpec(iv);
            cipher.init(mode, cryptoKey, algoParams);

            res = cipher.doFinal(content);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
        if (res == null) {
            return null;
        }

        // Decrypted output goes through unpadding, so a result with no 0x80 marker comes back as
        // null.
        return isEncrypt ? res : unpadding(res);
    }

    /**
     * Returns the raw agreed secret with no key derivation applied; both keys must be on the same
     * curve, and any failure is logged and gives null.
     */
    public byte[] ecdh(PrivateKey selfKey, PublicKey diffKey) {
        try {
            KeyAgreement ecKeyAgreement = KeyAgreement.getInstance("ECDH");
            ecKeyAgreement.init(selfKey);
            ecKeyAgreement.doPhase(diffKey, true);
            return ecKeyAgreement.generateSecret();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * Unlike createSecretKey, an existing alias is deleted first, so each call replaces the pair.
     * Returns 0 on success and -1 on any failure, which may leave the alias removed without a new
     * key. The key signs and verifies with SHA-256 or SHA-384.
     */
    public int genECKeyPair(String alias) {
        try {
            if (hasAlias(alias)) {
                deleteEntry(alias);
            }
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(EC_KEY_CURVE))
                    .setDigests(KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA384)
                    .build();
            keyPairGenerator.initialize(spec);
            keyPairGenerator.generateKeyPair();
            return 0;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return -1;
        }

    }

    /**
     * Creates a throwaway P-256 pair that is not stored in the keystore; it suits ecdh and the
     * PrivateKey overload of signWithECDSA. Returns null on failure.
     */
    public KeyPair genEphemeralECKeyPair() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_OPENSSL);
            kpg.initialize(new ECGenParameterSpec(EC_KEY_CURVE));
            return kpg.generateKeyPair();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * Reads the keyStore field directly, without the reload in getKeyStore; returns null on any
     * exception.
     */
    public Certificate[] getAttestationCertChain(String alias) {
        Certificate[] certificateArray = null;
        try {
            certificateArray = keyStore.getCertificateChain(alias);
        } catch (Exception e) {
            certificateArray = null;
        }
        return certificateArray;
    }

    /**
     * Returns null when the certificate is not X.509, has no attestation extension, or fails to
     * parse, since every exception is turned into null.
     */
    public ParsedAttestationRecord getAttestationRecord(Certificate cert) {
        ParsedAttestationRecord ret = null;
        try {
            ASN1Sequence attestationSequence = ParsedAttestationRecord.extractAttestationSequence((X509Certificate) cert);
            ret = new ParsedAttestationRecord(attestationSequence);
        } catch (Exception e) {
            ret = null;
        }

        return ret;
    }

    /**
     * Delegates to the QuaririaKey implementation chosen in init.
     */
    public Certificate getCertificate(String alias) {
        return mKeyImpl.getCertificate(alias);
    }

    /**
     * Gives the 65-byte uncompressed point for a P-256 key. A missing key returns null, and a
     * non-EC key fails the cast, which is caught and also gives null.
     */
    public byte[] getECPubKeyData(String alias) {
        byte[] result = null;
        try {
            PublicKey publicKey = getPublicKeyByPrivateKey(alias);
            if (publicKey == null) {
                return null;
            }
            result = convertToUncompressedPoint((ECPublicKey) publicKey);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Inverse of convertToUncompressedPoint: checks the 0x04 prefix and a length of
     * 1+2*keySizeBytes, 65 for P-256, then reads X and Y as unsigned numbers. Bad input throws
     * IllegalArgumentException, and an empty array fails on the index 0 read.
     */
    public ECPublicKey getECPublicKey(byte[] uncompressedPoint, ECParameterSpec spec) throws Exception {
        if (uncompressedPoint[0] != UNCOMPRESSED_POINT_INDICATOR) {
            throw new IllegalArgumentException("Invalid uncompressedPoint encoding, no uncompressed point indicator");
        }
        int keySizeBytes = (spec.getOrder().bitLength() + Byte.SIZE - 1) / Byte.SIZE;
        if (uncompressedPoint.length != 1 + 2 * keySizeBytes) {
            throw new IllegalArgumentException("Invalid uncompressedPoint encoding, not the correct size");
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(uncompressedPoint, 1, 1 + keySizeBytes));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(uncompressedPoint, 1 + keySizeBytes, 1 + 2 * keySizeBytes));
        ECPoint ecPoint = new ECPoint(x, y);
        ECPublicKeySpec pubSpec = new ECPublicKeySpec(ecPoint, spec);
        KeyFactory kf = KeyFactory.getInstance("EC");
        return (ECPublicKey) kf.generatePublic(pubSpec);

    }

    /**
     * Lazily re-runs init when the first load failed, which also replaces mKeyImpl if that call
     * succeeds.
     */
    public KeyStore getKeyStore() {
        if (null == keyStore) {
            init();
        }
        return keyStore;
    }

    /**
     * Creates an AES key on first use, then reads it back. A failed creation only logs, so the
     * lookup then returns null, as does any exception.
     */
    public Key getLocalCryptoKey(String keyAlias) {
        Key key = null;
        try {
            if (hasAlias(keyAlias)) {
                key = keyStore.getKey(keyAlias, null);
            } else {
                createSecretKey(keyAlias);
                key = keyStore.getKey(keyAlias, null);
            }
        } catch (Exception e) {
            key = null;
        }
        return key;
    }

    /**
     * Delegates to the QuaririaKey implementation chosen in init.
     */
    public PrivateKey getPrivateKey(String alias) {
       return mKeyImpl.getPrivateKey(alias);
    }


    /**
     * Delegates to the QuaririaKey implementation chosen in init.
     */
    public PublicKey getPublicKeyByCert(String alias) {
        return mKeyImpl.getPublicKeyByCert(alias);
    }

    /**
     * Delegates to the QuaririaKey implementation chosen in init.
     */
    public PublicKey getPublicKeyByPrivateKey(String alias) {
        return mKeyImpl.getPublicKeyByPrivateKey(alias);
    }

    /**
     * Pairs the entry's private key with the public key taken from its certificate. A missing or
     * non-private-key entry, or any other failure, is logged and rethrown as a KeyStoreException
     * carrying the cause's message.
     */
    public KeyPair getWrappingKeyPair(String alias) throws KeyStoreException {
        KeyPair keyPair = null;
        try {

            KeyStore keyStore = getKeyStore();
            KeyStore.Entry entry = keyStore.getEntry(alias, null);
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                throw new KeyStoreException("Not an instance of a PrivateKeyEntry");
            }
            KeyStore.PrivateKeyEntry prkentry = (KeyStore.PrivateKeyEntry) entry;
            PublicKey pubk = prkentry.getCertificate().getPublicKey();
            PrivateKey prik = prkentry.getPrivateKey();

            keyPair = new KeyPair(pubk, prik);
            return keyPair;
        } catch (Exception e) {
            logException(e,false);
            throw new KeyStoreException(e.getMessage());
        }
    }

    /**
     * Delegates to the QuaririaKey implementation chosen in init.
     */
    public boolean hasAlias(String target) {
        return mKeyImpl.hasAlias(target);
    }

    /**
     * Imports raw AES bytes whose length sets the key size, using the same CBC, no-padding and
     * caller-IV rules as createSecretKey, so doCipherWithNoPadding works with either key. An
     * existing alias is overwritten. Returns false on any failure.
     */
    public boolean importAESKey(String keyAlias, byte[] keyBytes) {
        //对于非对称密钥算法而言 对应PURPOSE_VERIFY PURPOSE_SIGN，对称密钥则是PURPOSE_ENCRYPT PURPOSE_DECRYPT
        int purpose = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
        try {
            SecretKey signKey = new SecretKeySpec(keyBytes, "AES");
            KeyStore.SecretKeyEntry skEntry = new KeyStore.SecretKeyEntry(signKey);
            // 密钥用途
            KeyProtection.Builder hmacBuilder = new KeyProtection.Builder(purpose)
                    // 加密模式
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    //加密填充,不能带有填充
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    // 允许调用方自行传入IV进行加密
                    .setRandomizedEncryptionRequired(false);
            KeyProtection kp = hmacBuilder.build();
            getKeyStore().setEntry(keyAlias, skEntry, kp);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "import key failed: " + e.toString());
            return false;
        }

    }

    /**
     * Stores the key under the same hard-coded alias that createHmacSignature reads, replacing any
     * earlier one. Returns 0 on success or -2 on failure.
     */
    public int importHmacSignatureKey(byte[] keyBytes) {
        int status = 0;
        try {
            SecretKey signKey = new SecretKeySpec(keyBytes, "HmacSHA256");
            KeyStore.SecretKeyEntry skEntry = new KeyStore.SecretKeyEntry(signKey);
            // 密钥用途
            int purpose = KeyProperties.PURPOSE_SIGN;
            KeyProtection.Builder hmacBuilder = new KeyProtection.Builder(purpose);
            KeyProtection kp = hmacBuilder.build();
            getKeyStore().setEntry("gataAerew0o1hi", skEntry, kp);
        } catch (Exception e) {
            Log.e(TAG, "import signature key failed: " + e.toString());
            status = -2;
        }

        return status;
    }

    /**
     * Imports a wrapped key blob, unwrapped with the key stored under wrappingKeyAlias
     * using RSA/ECB/OAEPPadding, and stores it under wrappedKeyDescription.
     * Does nothing below Android P.
     *
     * @param context
     * @param wrappedKeyBytes
     * @param wrappingKeyAlias
     * @param wrappedKeyDescription
     * @throws Exception
     */
    @TargetApi(Build.VERSION_CODES.P)
    public void importWrappedKey(Context context, byte[] wrappedKeyBytes, String wrappingKeyAlias, String wrappedKeyDescription) throws Exception {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        // The spec describes the wrapping key: its alias, PURPOSE_WRAP_KEY, OAEP padding, ECB mode
        // and digests match the pair createWrapKeyPair generates.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                wrappingKeyAlias,
                KeyProperties.PURPOSE_WRAP_KEY)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
        PackageManager pm = context.getPackageManager();
        // StrongBox support is read straight from PackageManager here, while createWrapKeyPair
        // asks TKeyStoreExtension.
        boolean hasStrongbox = pm.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (hasStrongbox) {
                builder.setIsStrongBoxBacked(true);
            }
        }
        KeyGenParameterSpec wrappedKeySpec = builder.build();

        // Must match the OAEP padding and ECB mode the wrapping key was generated with, or the
        // keystore cannot unwrap the blob.
        String wrappingTransformation = "RSA/ECB/OAEPPadding";
        WrappedKeyEntry wrappedKeyEntry = new WrappedKeyEntry(
                wrappedKeyBytes,
                wrappingKeyAlias,
                wrappingTransformation,
                wrappedKeySpec);

        // Stores the unwrapped key under wrappedKeyDescription; no protection parameter is passed,
        // and any failure propagates to the caller.
        getKeyStore().setEntry(wrappedKeyDescription, wrappedKeyEntry, null);
    }


    /**
     * Parses the bytes with the standard X.509 factory and stores the result as a certificate
     * entry, replacing any entry already under keyName. Returns 0 on success or -1 on failure.
     */
    public int loadCertificate(String keyName, byte[] certBytes) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream inputStream = new ByteArrayInputStream(certBytes);
            Certificate cert = cf.generateCertificate(inputStream);
            KeyStore ks = getKeyStore();
            ks.setCertificateEntry(keyName, cert);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null when the digest is not available or any other error occurs.
     */
    public byte[] sha256(byte[] message) {
        byte[] ret = null;
        try {
            String algorithm = "SHA256";
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            ret = messageDigest.digest(message);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return ret;
    }

    /**
     * Computes HMAC-SHA256 in software with caller-supplied key bytes, unlike createHmacSignature,
     * which uses the stored key. An empty key makes SecretKeySpec throw, which is caught and gives
     * null.
     */
    public byte[] sha256Mac(byte[] input, byte[] keyBuf) {
        byte[] result = null;
        try {
            String algorithm = "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            SecretKey signKey = new SecretKeySpec(keyBuf, "HmacSHA256");
            mac.init(signKey);
            result = mac.doFinal(input);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return result;
    }


    /**
     * Alias form: the implementation looks up the keystore key by name.
     */
    public byte[] signWithECDSA(String alias, byte[] origin) {
        return mKeyImpl.signWithECDSA(alias,origin);
    }

    /**
     * Alias form: the implementation looks up the key for verification by name.
     */
    public boolean verifyWithECDSA(String alias, byte[] origin, byte[] signatureValue) {
       return mKeyImpl.verifyWithECDSA(alias,origin,signatureValue);
    }

    /**
     * Key form: signs with a key the caller already holds, such as one from genEphemeralECKeyPair.
     */
    public byte[] signWithECDSA(PrivateKey privateKey, byte[] origin) {
        return mKeyImpl.signWithECDSA(privateKey,origin);
    }

    /**
     * Key form: verifies with a public key the caller supplies, such as one built by
     * getECPublicKey.
     */
    public boolean verifyWithECDSA(PublicKey publicKey, byte[] origin, byte[] signatureValue) {
        return mKeyImpl.verifyWithECDSA(publicKey, origin, signatureValue);
    }

    /**
     * Same padding and CBC flow as the Key overload, but builds a software AES key from raw bytes.
     * Only 16, 24 or 32-byte keys pass cipher init, and any other length returns null.
     */
    public byte[] doCipherWithNoPadding(byte[] input, byte[] aesKey, byte[] iv, boolean isEncrypt) {
        byte[] content = input;
        if (isEncrypt) {
            content = padding(input);
            if (content == null) {
                return null;
            }
        }

        byte[] res;
        try {
            //CBC模式，必须传入IV向量
            final byte AES_MODE_BYTE = 1;
            final byte AES_MODE_BYTE1 = 2;
            int mode = AES_MODE_BYTE;
            if (!isEncrypt) {
                mode = AES_MODE_BYTE1;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            AlgorithmParameterSpec algoParams = new IvParameterSpec(iv);
            // The key exists only in memory for this call and is never stored in the keystore.
            Key cryptoKey = new SecretKeySpec(aesKey,"AES");
            cipher.init(mode, cryptoKey, algoParams);

            res = cipher.doFinal(content);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
        if (res == null) {
            return null;
        }

        // Decrypted output goes through unpadding, so a result with no 0x80 marker comes back as
        // null.
        return isEncrypt ? res : unpadding(res);
    }
}
