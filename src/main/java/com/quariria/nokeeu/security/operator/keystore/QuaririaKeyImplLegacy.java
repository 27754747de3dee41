/*
 * Reads keystore entries as KeyStore.Entry objects and accepts only specific entry types. The
 * certificate and certificate-based public key come only from trusted-certificate entries, and the
 * private key only from private-key entries. For example, with an EC key pair under alias A,
 * signing by A succeeds but verifying by A returns false, because getPublicKeyByCert(A) is null.
 * getPublicKeyByPrivateKey(A) gives that pair's public key.
 */
package com.quariria.nokeeu.security.operator.keystore;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

/**
 * 封装keystore
 */

public class QuaririaKeyImplLegacy extends QuaririaKeyBaseImpl {

    /**
     * A separate weak reference to the same keystore, needed because the parent's field is
     * private.
     */
    private WeakReference<KeyStore> mKeystore;

    public QuaririaKeyImplLegacy(KeyStore mkeystore) {
        super(mkeystore);
        mKeystore = new WeakReference<>(mkeystore);
    }

    /**
     * @param keyAlias 证书别名
     * @return 受信任证书Certificate
     */
    @Override
    public Certificate getCertificate(String keyAlias) {
        if (!hasAlias(keyAlias)) {
            return null;
        }

        if (mKeystore.get() == null) {
            return null;
        }

        try {


            // Read with no protection parameter.
            KeyStore.Entry entry = mKeystore.get().getEntry(keyAlias, null);

            if (entry == null) {
                return null;
            }

            // A private-key entry under this alias gives null, unlike the getCertificate in
            // QuaririaKeyImpl.
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                return ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
            }
        } catch (Exception e) {
            logKeyException(e, false);
        }
        return null;
    }

    /**
     * @param keyAlias 私钥别名
     * @return 私钥
     */
    @Override
    public PrivateKey getPrivateKey(String keyAlias) {
        if (!hasAlias(keyAlias)) {
            return null;
        }

        if (mKeystore.get() == null) {
            return null;
        }

        try {

            KeyStore.Entry entry = mKeystore.get().getEntry(keyAlias, null);

            if (entry == null) {
                return null;
            }
            // Secret-key and trusted-certificate entries give null.
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }

            return null;
        } catch (Exception e) {
            logKeyException(e, false);
            return null;
        }

    }

    /**
     * @param keyAlias 证书别名
     * @return 公钥
     */
    @Override
    public PublicKey getPublicKeyByCert(String keyAlias) {
        if (!hasAlias(keyAlias)) {
            return null;
        }

        if (mKeystore.get() == null) {
            return null;
        }

        try {


            KeyStore.Entry entry = mKeystore.get().getEntry(keyAlias, null);

            if (entry == null) {
                return null;
            }

            // A private-key entry gives null here; its public key is available through
            // getPublicKeyByPrivateKey instead.
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                return ((KeyStore.TrustedCertificateEntry) entry)
                        .getTrustedCertificate().getPublicKey();
            }

            return null;
        } catch (Exception e) {
            logKeyException(e, false);
        }
        return null;
    }


    /**
     * Only calls the parent's lookup, which is the one path in this class to a key pair's public
     * key.
     */
    public PublicKey getPublicKeyByPrivateKey(String keyAlias) {
        return super.getPublicKeyByPrivateKey(keyAlias);
    }
}
