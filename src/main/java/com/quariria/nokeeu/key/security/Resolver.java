/*
 * One shared AES setup turns text into Base64 cipher text and back; the key and IV are derived
 * once, when the class loads, and reused by every call.
 */
package com.quariria.nokeeu.key.security;

import android.text.TextUtils;
import android.util.Base64;

import com.quariria.nokeeu.security.internal.ConstantsInternal;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric payload encryption between the SDK and the TSP (QuaririaSecureKeyPolicy: "APP与TSP间以对称秘钥加密"),
 * also used for the values the SDK keeps in its database.
 * <p>
 * AES-256/CBC/PKCS5Padding; the key is the SHA-256 of ConstantsInternal.AFVG_0324FGBK and the IV the
 * MD5 of ConstantsInternal.BAo0O01I532oil. The IV is fixed, so equal plain texts give equal cipher
 * texts: DBManager looks rows up by the encrypted vin. Cipher text is Base64 without line breaks.
 * Null or empty input is returned unchanged; a cipher failure throws IllegalArgumentException.
 */
public class Resolver {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Built eagerly during class initialization; if the digest setup fails, the
     * IllegalStateException surfaces as an ExceptionInInitializerError on first use of the class.
     */
    private static final Resolver instance = new Resolver();

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private Resolver() {
        try {
            // SHA-256 yields 32 bytes, which selects AES-256; MD5 yields 16 bytes, exactly one AES
            // block, which is the IV length CBC needs.
            key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(ConstantsInternal.AFVG_0324FGBK.getBytes(StandardCharsets.UTF_8)), "AES");
            iv = new IvParameterSpec(MessageDigest.getInstance("MD5")
                    .digest(ConstantsInternal.BAo0O01I532oil.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Resolver getInstance() {
        return instance;
    }

    public String encrypt(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        // PKCS5 padding rounds up to the next 16-byte block: 5 UTF-8 bytes give 16 cipher bytes,
        // or 24 Base64 characters, and 16 bytes give 32, or 44 characters.
        byte[] cipherBytes = doFinal(Cipher.ENCRYPT_MODE, plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    public String decrypt(String cipherText) {
        if (TextUtils.isEmpty(cipherText)) {
            return cipherText;
        }
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException before the cipher
        // runs; input that does not decrypt to valid padding fails in doFinal and is rethrown as
        // IllegalArgumentException.
        byte[] plainBytes = doFinal(Cipher.DECRYPT_MODE, Base64.decode(cipherText, Base64.NO_WRAP));
        return new String(plainBytes, StandardCharsets.UTF_8);
    }

    private byte[] doFinal(int mode, byte[] input) {
        try {
            // A new Cipher on every call, because Cipher instances are not thread-safe; this lets
            // the one shared Resolver serve callers on several threads.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key, iv);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("resolver " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt")
                    + " failure", e);
        }
    }
}
