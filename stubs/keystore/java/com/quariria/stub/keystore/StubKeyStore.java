// Stand-in for the device's Android key store (Robolectric runs and tests only): an "AndroidKeyStore" provider
// keeping entries in memory by alias, its keys made by the JDK, and the "AndroidOpenSSL" provider's EC key pairs.
package com.quariria.stub.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.WrappedKeyEntry;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class StubKeyStore {

    /**
     * Entries live only in this map, shared by every KeyStore instance of the provider and lost
     * when the process ends, unlike Android's key store, which keeps them on the device.
     */
    static final Map<String, KeyStore.Entry> ENTRIES = new ConcurrentHashMap<>();

    private StubKeyStore() { }

    /**
     * Registers both providers; one left by another class loader (an earlier Robolectric sandbox) is replaced,
     * ours is kept with its entries. Call before the Application starts.
     */
    public static synchronized void install() {
        install(new Device("AndroidKeyStore", "KeyStore.AndroidKeyStore", Store.class, "KeyGenerator.AES", Aes.class,
                "KeyPairGenerator.EC", Ec.class, "KeyPairGenerator.RSA", Rsa.class));
        install(new Device("AndroidOpenSSL", "KeyPairGenerator.EC", Ec.class));
    }

    private static void install(Device provider) {
        if (!(Security.getProvider(provider.getName()) instanceof Device)) {
            Security.removeProvider(provider.getName());
            Security.addProvider(provider);
        }
    }

    static final class Device extends Provider {
        Device(String name, Object... services) {
            super(name, 1.0, "stand-in for the device's " + name);
            for (int i = 0; i < services.length; i += 2) {
                put(services[i], ((Class<?>) services[i + 1]).getName());
            }
        }
    }

    /** The key store: entries as given; a wrapped key is not imported (the SDK then unwraps it itself). */
    public static class Store extends KeyStoreSpi {
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) { return ENTRIES.get(alias); }
        @Override public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter p) throws KeyStoreException {
            if (entry instanceof WrappedKeyEntry) {
                throw new KeyStoreException("wrapped key import not supported");
            }
            ENTRIES.put(alias, entry);
        }
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            return entry instanceof KeyStore.SecretKeyEntry ? ((KeyStore.SecretKeyEntry) entry).getSecretKey()
                    : entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getPrivateKey() : null;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            return entry instanceof KeyStore.TrustedCertificateEntry ? ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate()
                    : entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificate() : null;
        }
        /**
         * Each call answers the current time, unlike Android's key store, which keeps the date the
         * entry was made.
         */
        @Override public Date engineGetCreationDate(String alias) { return ENTRIES.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, key instanceof PrivateKey ? new KeyStore.PrivateKeyEntry((PrivateKey) key, chain)
                    : new KeyStore.SecretKeyEntry((SecretKey) key));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { ENTRIES.put(alias, new KeyStore.TrustedCertificateEntry(cert)); }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return engineGetKey(alias, null) != null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return ENTRIES.get(alias) instanceof KeyStore.TrustedCertificateEntry; }
        /**
         * Always null here; Android's key store looks for an entry holding that certificate and
         * answers its alias.
         */
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** AES keys of the spec's size (128 bits unless set), kept under its alias. */
    public static class Aes extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("a KeyGenParameterSpec is required"); }
        @Override protected void engineInit(int keySize, SecureRandom random) { engineInit(random); }
        /**
         * The spec's purposes, block modes, paddings and user-authentication settings are ignored,
         * and the key made is a plain JDK key whose getEncoded gives its bytes, whereas Android
         * Keystore keys give null there.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128);
                SecretKey key = generator.generateKey();
                ENTRIES.put(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key));
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Key pairs of the spec's curve or size (P-256 / RSA 2048 unless set); kept under the alias of a
     * KeyGenParameterSpec with a certificate carrying the public key, only returned otherwise (AndroidOpenSSL).
     */
    public static class Pairs extends KeyPairGeneratorSpi {
        private final String algorithm;
        private AlgorithmParameterSpec params;
        private int keySize;
        private String alias;

        Pairs(String algorithm, int keySize) {
            this.algorithm = algorithm;
            this.keySize = keySize;
        }

        @Override public void initialize(int keySize, SecureRandom random) { this.keySize = keySize; }
        @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            if (spec instanceof KeyGenParameterSpec) {
                KeyGenParameterSpec keySpec = (KeyGenParameterSpec) spec;
                alias = keySpec.getKeystoreAlias();
                params = keySpec.getAlgorithmParameterSpec();
                keySize = keySpec.getKeySize() > 0 ? keySpec.getKeySize() : keySize;
            } else {
                params = spec;
            }
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                if (params != null) {
                    generator.initialize(params);
                } else {
                    generator.initialize(keySize);
                }
                KeyPair pair = generator.generateKeyPair();
                if (alias != null) {
                    ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{new KeyCertificate(pair.getPublic())}));
                }
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Ec extends Pairs {
        public Ec() { super("EC", 256); }
    }

    public static class Rsa extends Pairs {
        public Rsa() { super("RSA", 2048); }
    }

    /** The certificate kept with a private key: here it only carries the public key (no attestation). */
    static class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * Answers the public key's own encoding, not the DER-encoded X.509 certificate that
         * Android's key store gives.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        /**
         * Accepts any key without checking a signature, unlike a real certificate's verify.
         */
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "certificate of " + key; }
        @Override public PublicKey getPublicKey() { return key; }
    }
}
