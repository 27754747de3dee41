/*
 * Checks the SDK's symmetric payload cipher from two sides. One test runs the singleton Resolver
 * forwards and back, and pins that its output depends only on the input. The other builds the
 * server's side with plain JCE calls from the same two constants. It then requires that
 * ResponseData decrypts that text and that Resolver produces the identical Base64 text, so both
 * sides must derive the same key, IV and padding.
 */
package com.quariria.nokeeu.key.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.quariria.nokeeu.key.components.implementation.http.response.ResponseData;
import com.quariria.nokeeu.security.internal.ConstantsInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Payload encryption: a round trip, equal cipher texts for equal plain texts (rows are looked up by
 * the encrypted vin), and a server stand-in that encrypts an answer the SDK reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResolverTest {

    /**
     * Holds non-ASCII characters, so the round trip also covers multi-byte UTF-8 encoding.
     */
    private static final String JSON = "{\"vin\":\"LSVAB2BM5KN123456\",\"keyId\":\"钥匙-01\"}";

    @Test
    public void decryptOfEncryptGivesThePlainText() {
        String cipherText = Resolver.getInstance().encrypt(JSON);
        assertNotEquals(JSON, cipherText);
        assertEquals(JSON, Resolver.getInstance().decrypt(cipherText));
        // Encrypting the same text twice must give the same cipher text, which holds only while
        // key and IV stay the same between calls.
        assertEquals(cipherText, Resolver.getInstance().encrypt(JSON));
        // An empty plain text must come back empty rather than as the Base64 of a padding block.
        assertEquals("", Resolver.getInstance().encrypt(""));
    }

    @Test
    public void theSdkReadsWhatTheServerEncrypted() throws Exception {
        ResponseData data = new ResponseData();
        data.setResData(serverEncrypt(JSON));
        // The server's text, set as resData, must decrypt with the SDK's key to the original JSON.
        assertEquals(JSON, data.getClearJson());
        assertEquals(serverEncrypt(JSON), Resolver.getInstance().encrypt(JSON));
    }

    /** The server side of the shared key, written without the SDK's classes. */
    static String serverEncrypt(String plainText) throws Exception {
        // SHA-256 yields 32 bytes, so the cipher runs as AES-256.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(ConstantsInternal.AFVG_0324FGBK.getBytes(StandardCharsets.UTF_8));
        // MD5 yields 16 bytes, exactly the CBC IV length; using this one IV on every call is what
        // makes cipher texts repeatable.
        byte[] iv = MessageDigest.getInstance("MD5").digest(ConstantsInternal.BAo0O01I532oil.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // The JDK encoder writes standard Base64 with padding and no line breaks, and the SDK's
        // output must match it character for character.
        return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
    }
}
