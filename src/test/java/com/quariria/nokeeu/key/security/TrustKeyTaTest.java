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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The trust-key TA keeps the key the server issued and signs requests with the imported HMAC key.
 * AndroidKeyStore is stood in by an in-memory key store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrustKeyTaTest {

    private static final String VIN = "LSVAB2BM5KN123456";

    /** In-memory stand-in for the AndroidKeyStore provider: entries kept as given. */
    public static class MemoryKeyStore extends KeyStoreSpi {
        private static final Map<String, KeyStore.Entry> entries = new HashMap<>();

        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) { return entries.get(alias); }
        @Override public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter p) { entries.put(alias, entry); }
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry entry = entries.get(alias);
            return entry instanceof KeyStore.SecretKeyEntry ? ((KeyStore.SecretKeyEntry) entry).getSecretKey() : null;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { entries.put(alias, new KeyStore.SecretKeyEntry((javax.crypto.SecretKey) key)); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { entries.put(alias, new KeyStore.TrustedCertificateEntry(cert)); }
        @Override public void engineDeleteEntry(String alias) { entries.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(entries.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return entries.containsKey(alias); }
        @Override public int engineSize() { return entries.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return entries.get(alias) instanceof KeyStore.SecretKeyEntry; }
        @Override public boolean engineIsCertificateEntry(String alias) { return entries.get(alias) instanceof KeyStore.TrustedCertificateEntry; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    @Before
    public void setUp() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Provider provider = new Provider("AndroidKeyStore", 1.0, "in-memory test key store") { };
            provider.put("KeyStore.AndroidKeyStore", MemoryKeyStore.class.getName());
            Security.addProvider(provider);
        }
        Context context = RuntimeEnvironment.getApplication();
        InitCache.getInstance().setAppContext(context);
        AccountCache.getInstance().setUserId("user-1");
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
        byte[] trustKey = new byte[6 + 3 + 2 + vinBytes.length];
        System.arraycopy(new byte[]{5, 0x01, 0x0A, 0x0B, 0x0C, 0x0D, 2, 0x05, 1, (byte) (1 + vinBytes.length), 0x09}, 0, trustKey, 0, 11);
        System.arraycopy(vinBytes, 0, trustKey, 11, vinBytes.length);

        assertFalse(DKTAHelper.getInstance().hasKey(VIN));
        assertTrue(DKTAHelper.getInstance().storeDigitalKey(VIN, trustKey, new byte[]{1}, new byte[]{2}, "0A0B0C0D").isSuccess());
        assertTrue(DKTAHelper.getInstance().hasKey(VIN));
        assertTrue(DKTAHelper.getInstance().isMaster(VIN));
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(trustKey),
                (byte[]) DKTAHelper.getInstance().requestKeyFingerprint(VIN).getResData());
        assertFalse(DKTAHelper.getInstance().storeDigitalKey(VIN, new byte[]{9}, new byte[]{1}, new byte[]{2}, "x").isSuccess());

        byte[] signKey = "0123456789abcdef0123456789abcdef".getBytes();
        assertTrue(DKTAHelper.getInstance().importHMACSignatureKey(Base64.encodeToString(signKey, Base64.NO_WRAP)).isSuccess());
        byte[] data = "POST /key/a/v1/key/download 1700000000".getBytes();
        TAResult signature = DKTAHelper.getInstance().createHMACSignature(data);
        assertTrue(signature.isSuccess());
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
        assertArrayEquals(mac.doFinal(data), (byte[]) signature.getResData());
    }
}
