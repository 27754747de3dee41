/*
 * Builds and checks AES keys inside Android Keystore, covering both device-backed storage and keys
 * imported in wrapped form. generateWrappedKey encrypts raw key material under a fresh AES-GCM
 * key, encrypts that key with RSA-OAEP, and DER-encodes everything together with an authorization
 * list from makeAuthList. unwrapAESKey reverses that layout. importTestWrappedKey imports a random
 * wrapped key through TKeyStore, and isSupportImportWrappedKey then reports true only if that
 * imported alias exists and passes verifySecretKey's encrypt/decrypt round trip, so the import
 * must run first.
 */
package com.quariria.nokeeu.security.operator.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;

public class TKeyStoreExtension {
    private static final String TAG = "TKeyStoreExtension";

    /**
     * Written as the first integer of the outer wrapped-key sequence; unwrapAESKey reads this
     * position but does not compare it.
     */
    private static final int WRAPPED_FORMAT_VERSION = 0;
    /**
     * GCM tag length in bits; divided by 8 it gives the 16 trailing bytes split off the
     * ciphertext.
     */
    private static final int GCM_TAG_SIZE = 128;
    private static SecureRandom random = new SecureRandom();

    /**
     * Numeric codes written into the DER authorization list; makeAuthList uses only some of them.
     */
    public static final int KM_PURPOSE_ENCRYPT = 0 /* Usable to encrypt */;
    public static final int KM_PURPOSE_DECRYPT = 1 /* Usable to decrypt */;
    public static final int KM_PURPOSE_SIGN = 2 /* Usable to sign messages or certificates */;
    public static final int KM_PURPOSE_VERIFY = 3 /* Usable to verify messages or certificates */;
    public static final int KM_PURPOSE_WRAP = 5 /* Usable to wrap/unwrap imported keys */;

    public static final int KM_ALGORITHM_RSA = 1;
    public static final int KM_ALGORITHM_EC = 3;
    public static final int KM_ALGORITHM_3DES = 33;
    public static final int KM_ALGORITHM_AES = 32;
    public static final int KM_ALGORITHM_HMAC = 128;

    public static final int KM_MODE_ECB = 1;
    public static final int KM_MODE_CBC = 2;
    public static final int KM_MODE_CTR = 3;
    public static final int KM_MODE_GCM = 32;

    public static final int KM_PAD_NONE = 1;
    public static final int KM_PAD_PKCS7 = 64;
    public static final int KM_PAD_RSA_OAEP = 2;
    public static final int KM_PAD_RSA_PSS = 3;
    public static final int KM_PAD_RSA_PKCS1_1_5_ENCRYPT = 4;
    public static final int KM_PAD_RSA_PKCS1_1_5_SIGN = 5;

    public static final int KM_KEY_FORMAT_X509 = 0;
    public static final int KM_KEY_FORMAT_PKCS8 = 1;
    public static final int KM_KEY_FORMAT_RAW = 3;

    /**
     * Any failure returns false: a missing alias, a non-secret key that fails the cast, or a
     * provider that cannot produce KeyInfo.
     */
    private static boolean checkSecureHardware(KeyStore keyStore, String alias) {
        try {
            SecretKey key = (SecretKey)(keyStore.getKey(alias, null));
            SecretKeyFactory factory = SecretKeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.getProvider());
            // The key spec is read through the factory of the keystore's own provider, because
            // that provider is what supplies KeyInfo for keystore keys.
            KeyInfo keyInfo = (KeyInfo) (factory.getKeySpec(key, KeyInfo.class));
            return keyInfo.isInsideSecureHardware();
        } catch (Exception e) {
            Log.d(TAG, "catch error when checkSecureHardware, cause " +e.getMessage());
        }
        return false;
    }

    /**
     * The output is DER SEQUENCE {version, RSA-encrypted ephemeral key, 12-byte IV, key
     * description, ciphertext, 16-byte tag}, the same order unwrapAESKey reads back. The key
     * description is SEQUENCE {3, authList}, and its encoding is also the GCM AAD. A change to
     * either side breaks tag verification.
     */
    private static byte[] generateWrappedKey(PublicKey publicKey, byte[] keyMaterial, byte[] aad, DERSequence authList) throws Exception {
        ASN1EncodableVector versionedAuthList = new ASN1EncodableVector();
        versionedAuthList.add(new ASN1Integer(3)); // v3
        versionedAuthList.add(authList);
        ASN1Object secureKeyWrapperAad = new DERSequence(versionedAuthList);

        byte[] iv = new byte[12];
        random.nextBytes(iv);
        // A 32-byte ephemeral key gives AES-256, used once for this wrap only.
        byte[] ephemeralKey = new byte[32];
        random.nextBytes(ephemeralKey);

        Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedEphemeralKey = rsaCipher.doFinal(ephemeralKey);

        Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
        aesCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ephemeralKey, "AES"), new GCMParameterSpec(128, iv));
        // The AAD must be byte-identical to the key description stored below; otherwise decryption
        // fails its tag check.
        aesCipher.updateAAD(secureKeyWrapperAad.getEncoded());
        byte[] cipherTextWithTag = aesCipher.doFinal(keyMaterial);

        // JCE GCM appends the tag to the ciphertext, so it is split off here. For 32 bytes of key
        // material the output is 48 bytes: bytes 0 to 31 are ciphertext and bytes 32 to 47 are the
        // tag.
        byte[] cipherText = Arrays.copyOfRange(cipherTextWithTag, 0, cipherTextWithTag.length
                - (GCM_TAG_SIZE / 8));
        byte[] tag = Arrays.copyOfRange(cipherTextWithTag, cipherTextWithTag.length
                - (GCM_TAG_SIZE / 8), cipherTextWithTag.length);

        ASN1EncodableVector wrappedKey = new ASN1EncodableVector();
        wrappedKey.add(new ASN1Integer(WRAPPED_FORMAT_VERSION)); // v0
        wrappedKey.add(new DEROctetString(encryptedEphemeralKey));
        wrappedKey.add(new DEROctetString(iv));
        wrappedKey.add(secureKeyWrapperAad);
        wrappedKey.add(new DEROctetString(cipherText));
        wrappedKey.add(new DEROctetString(tag));

        return new DERSequence(wrappedKey).getEncoded("DER");
    }

    public static boolean hasSecureHardware() {
        // Both branches end in the same check; the else branch first creates the probe key so
        // there is something to inspect.
        if (TKeyStore.get().hasAlias("fatw9500fxd538n58un")) {
            return checkSecureHardware(TKeyStore.get().getKeyStore(), "fatw9500fxd538n58un");
        } else {
            TKeyStore.get().createSecretKey("fatw9500fxd538n58un");
            return checkSecureHardware(TKeyStore.get().getKeyStore(), "fatw9500fxd538n58un");
        }
    }

    /**
     * The StrongBox feature constant exists only from API 28, so callers must check the SDK level
     * before calling.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static boolean hasStrongBox(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
    }

    public static void importTestWrappedKey(Context context) {
        // Random 32-byte material, so the auth list declares 256 bits.
        byte[] keyMaterial = new byte[32];
        random.nextBytes(keyMaterial);
        byte[] aad = new byte[32];

        KeyPair keyPair;
        try{
            // The wrapping key pair alias must match the one passed to importWrappedKey below; the
            // imported key is stored under the second alias, which isSupportImportWrappedKey later
            // probes.
            keyPair = TKeyStore.get().getWrappingKeyPair("BAo0O01I532oil");
        } catch (Exception e) {
            Log.e(TAG, "catch exception when get wrapped keyPair " +e.getMessage());
            return;
        }
        try {
            byte[] wrappedKey = generateWrappedKey(keyPair.getPublic(), keyMaterial, aad, makeAuthList(256, KM_ALGORITHM_AES));
            TKeyStore.get().importWrappedKey(context, wrappedKey, "BAo0O01I532oil", "o0C8413VSHF3Htwj089rm");
        } catch (Exception e) {
            Log.d(TAG, "catch error when importWrappedKey, cause " + e.getMessage());
        }
    }

    public static boolean isSupportImportWrappedKey() {
        // Wrapped-key import requires API 28 or higher, so older devices report false without
        // touching the keystore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)  {
            return false;
        }
        try {
            KeyStore keyStore = TKeyStore.get().getKeyStore();
            if (TKeyStore.get().hasAlias("o0C8413VSHF3Htwj089rm")) {
                // Reaching true needs the imported alias to exist and to complete a working CBC
                // round trip.
                return verifySecretKey(keyStore, "o0C8413VSHF3Htwj089rm");
            }
        } catch (Exception e) {
            Log.d(TAG, "catch error when call isSupportImportWrappedKey, cause " +e.getMessage());
            return false;
        }
        return false;
    }

    /**
     * Builds an explicitly tagged authorization list: purposes encrypt and decrypt (tag 1),
     * algorithm (2), key size in bits (3), modes ECB and CBC (4), paddings PKCS7 and none (6),
     * caller nonce (7) and no user authentication (503). The CBC and no-padding entries are what
     * let verifySecretKey use the imported key.
     */
    private static DERSequence makeAuthList(int keySize, int algorithm)
    {
        ASN1EncodableVector purposeVector = new ASN1EncodableVector();
        purposeVector.add(new ASN1Integer(KM_PURPOSE_ENCRYPT));
        purposeVector.add(new ASN1Integer(KM_PURPOSE_DECRYPT));
        DERSet purpose = new DERSet(purposeVector);
        DERTaggedObject purposeTag = new DERTaggedObject(true, 1, purpose);
        DERTaggedObject algorithmTag = new DERTaggedObject(true, 2, new ASN1Integer(algorithm));
        DERTaggedObject keySizeTag = new DERTaggedObject(true, 3, new ASN1Integer(keySize));
        ASN1EncodableVector blockModeVector = new ASN1EncodableVector();
        blockModeVector.add(new ASN1Integer(KM_MODE_ECB));
        blockModeVector.add(new ASN1Integer(KM_MODE_CBC));
        DERSet blockMode = new DERSet(blockModeVector);
        DERTaggedObject blockModeTag = new DERTaggedObject(true, 4, blockMode);
        ASN1EncodableVector paddingVector = new ASN1EncodableVector();
        paddingVector.add(new ASN1Integer(KM_PAD_PKCS7));
        paddingVector.add(new ASN1Integer(KM_PAD_NONE));
        DERSet padding = new DERSet(paddingVector);
        DERTaggedObject paddingTag = new DERTaggedObject(true, 6, padding);
        DERNull dernull = DERNull.INSTANCE;
        DERTaggedObject callerNonceTag = new DERTaggedObject(true, 7, dernull);
        DERTaggedObject noAuthRequiredTag = new DERTaggedObject(true, 503, dernull);
        ASN1EncodableVector authVector = new ASN1EncodableVector();
        authVector.add(purposeTag);
        authVector.add(algorithmTag);
        authVector.add(keySizeTag);
        authVector.add(blockModeTag);
        authVector.add(paddingTag);
        authVector.add(callerNonceTag);
        authVector.add(noAuthRequiredTag);
        return new DERSequence(authVector);
    }

    /**
     * Expects the six-element layout from generateWrappedKey. It returns the raw key material, or
     * null on empty input or on any parse, RSA or GCM tag failure.
     */
    public static byte[] unwrapAESKey(PrivateKey privateKey, byte[] encryptedAESKey) {
        ASN1Primitive encodable = null;
        ASN1InputStream inp = new ASN1InputStream(encryptedAESKey);
        try {
            encodable = inp.readObject();
            if (encodable == null) {
                return null;
            }
            ASN1Sequence sequence = ASN1Sequence.getInstance(encodable);
            ASN1Integer version = ASN1Integer.getInstance(sequence.getObjectAt(0));
            ASN1OctetString encryptedTransportKey = ASN1OctetString.getInstance(sequence.getObjectAt(1));
            ASN1OctetString iv = ASN1OctetString.getInstance(sequence.getObjectAt(2));
            // Re-encoding this parsed sequence must reproduce the exact AAD bytes used during
            // wrapping.
            ASN1Object AAD = ASN1Sequence.getInstance(sequence.getObjectAt(3));
            ASN1OctetString cipherText = ASN1OctetString.getInstance(sequence.getObjectAt(4));
            ASN1OctetString tag = ASN1OctetString.getInstance(sequence.getObjectAt(5));

            // Decrypt the ephemeral key.
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsaCipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] ephemeralKey = rsaCipher.doFinal(encryptedTransportKey.getOctets());

            // Decrypt the wrapped key material.
            Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
            aesCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ephemeralKey, "AES"), new GCMParameterSpec(128, iv.getOctets())); // gcm mode
            aesCipher.updateAAD(AAD.getEncoded());
            // Rejoins ciphertext and tag in the order JCE GCM decryption expects; for 32 + 16
            // bytes this is a 48-byte buffer.
            byte[] cipherTextWithTag = new byte[cipherText.getOctets().length + tag.getOctets().length];
            System.arraycopy(cipherText.getOctets(), 0, cipherTextWithTag, 0, cipherText.getOctets().length);
            System.arraycopy(tag.getOctets(), 0, cipherTextWithTag, cipherText.getOctets().length, tag.getOctets().length);
            return aesCipher.doFinal(cipherTextWithTag);
        } catch (Exception e) {

        }
        return null;
    }

    private static boolean verifySecretKey(KeyStore keyStore, String alias) {
        try {
            Key key = keyStore.getKey(alias, null);
            // NoPadding requires input that is a multiple of the 16-byte block; the 32-character
            // ASCII test string is two blocks.
            Cipher encipher = Cipher.getInstance("AES/CBC/NoPadding");
            encipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] data = "D07J4yI5E3IuezWpIwBck07hN5UmlCBM".getBytes();
            byte[] result = encipher.doFinal(data);

            // No IV is supplied for encryption, so the cipher picks one; it is read back here, and
            // decryption cannot use the ciphertext without it.
            IvParameterSpec spec = new IvParameterSpec(encipher.getIV());
            Cipher decipher = Cipher.getInstance("AES/CBC/NoPadding");
            decipher.init(Cipher.DECRYPT_MODE, key, spec);
            // True only when decryption restores the original bytes exactly.
            return (new String(decipher.doFinal(result)).equals("D07J4yI5E3IuezWpIwBck07hN5UmlCBM"));
        } catch (Exception e) {
            Log.d("TKeyStoreExtension", "catch error when verifySecretKey, cause " +e.getMessage());
            return false;
        }
    }

    public static byte[] wrapAESKey(PublicKey wrappingKey, byte[] keyMaterial) {
        try {
            // Key size comes from the material length; for example, 16 bytes gives 16 × 8 = 128
            // bits in the auth list. Any failure returns null.
            return generateWrappedKey(wrappingKey, keyMaterial, null, makeAuthList(keyMaterial.length * 8, KM_ALGORITHM_AES));
        } catch (Exception e)
        {

        }
        return null;
    }

}
