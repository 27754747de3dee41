/*
 * Drives DKTAHelper through a stored trust key and an imported HMAC key, after installing the
 * white-box TA over StubKeyStore. setUp must finish the install before any key call. The test then
 * checks key presence, the master role read from the records and the SHA-256 fingerprint of the
 * raw bytes. It also checks that a further store fails and that the HMAC-SHA256 signature equals
 * the JDK's.
 */
package com.quariria.nokeeu.key.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.TAProxy;
import com.quariria.stub.keystore.StubKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The trust-key TA keeps the key the server issued and signs requests with the imported HMAC key.
 * AndroidKeyStore is stood in by StubKeyStore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrustKeyTaTest {

    private static final String VIN = "LSVAB2BM5KN123456";

    @Before
    public void setUp() {
        StubKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        InitCache.getInstance().setAppContext(context);
        AccountCache.getInstance().setUserId("user-1");
        // A one-element array lets the anonymous callback record success; the assertion below
        // relies on installTAWhiteBox calling back before it returns.
        final boolean[] installed = {false};
        TAProxy.getInstance().getTA().installTAWhiteBox(context, new TaExecuteCallback() {
            @Override public void onSuccess() { installed[0] = true; }
            @Override public void onFailure(int errorCode) { }
        });
        assertTrue(installed[0]);
    }

    @Test
    public void storesTheTrustKeyAndSignsWithHmac() throws Exception {
        // length-type-value records: key id, role 1 (master), vin
        byte[] vinBytes = VIN.getBytes();
        // Each record is one length byte counting the type byte, then a type byte, then the value.
        // Here that is 1+1+4, 1+1+1 and 1+1+17 for the 17-character VIN, so 6+3+19 = 28 bytes.
        byte[] trustKey = new byte[6 + 3 + 2 + vinBytes.length];
        // The first 11 bytes: key id 0A0B0C0D under length 5, role 1 under length 2, and the VIN
        // record's header whose computed length byte is 18 here.
        System.arraycopy(new byte[]{5, 0x01, 0x0A, 0x0B, 0x0C, 0x0D, 2, 0x05, 1, (byte) (1 + vinBytes.length), 0x09}, 0, trustKey, 0, 11);
        // The VIN fills the rest, from offset 11 to the end.
        System.arraycopy(vinBytes, 0, trustKey, 11, vinBytes.length);

        assertFalse(DKTAHelper.getInstance().hasKey(VIN));
        // The last argument repeats the key id record's four bytes in hex.
        assertTrue(DKTAHelper.getInstance().storeDigitalKey(VIN, trustKey, new byte[]{1}, new byte[]{2}, "0A0B0C0D").isSuccess());
        assertTrue(DKTAHelper.getInstance().hasKey(VIN));
        assertTrue(DKTAHelper.getInstance().isMaster(VIN));
        // The fingerprint is the SHA-256 of the trust key exactly as stored, record headers
        // included.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(trustKey),
                (byte[]) DKTAHelper.getInstance().requestKeyFingerprint(VIN).getResData());
        // This store fails; the VIN already holds a key, and the one-byte key is no record list
        // either.
        assertFalse(DKTAHelper.getInstance().storeDigitalKey(VIN, new byte[]{9}, new byte[]{1}, new byte[]{2}, "x").isSuccess());

        byte[] signKey = "0123456789abcdef0123456789abcdef".getBytes();
        // The key goes in as Base64 without line breaks; it is 32 ASCII bytes here.
        assertTrue(DKTAHelper.getInstance().importHMACSignatureKey(Base64.encodeToString(signKey, Base64.NO_WRAP)).isSuccess());
        byte[] data = "POST /key/a/v1/key/download 1700000000".getBytes();
        TAResult signature = DKTAHelper.getInstance().createHMACSignature(data);
        assertTrue(signature.isSuccess());
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
        // The TA's signature must equal a plain HmacSHA256 over the same bytes, so nothing is
        // added to the data before signing.
        assertArrayEquals(mac.doFinal(data), (byte[]) signature.getResData());
    }
}
