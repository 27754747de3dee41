/*
 * Reads keys and certificates straight from the KeyStore by alias. Every lookup first checks the
 * alias and the weak reference, and any failure gives null. getCertificate here also returns the
 * certificate of a private-key entry, so verifying by alias works for a stored key pair.
 */
package com.quariria.nokeeu.security.operator.keystore;

import java.lang.ref.WeakReference;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

public class QuaririaKeyImpl extends QuaririaKeyBaseImpl {

    /**
     * A separate weak reference to the same keystore, needed because the parent's field is
     * private.
     */
    private WeakReference<KeyStore> mKeystore;

    public QuaririaKeyImpl(KeyStore mkeystore) {
        super(mkeystore);
        mKeystore = new WeakReference<>(mkeystore);
    }

    /**
     * @param keyAlias 证书别名
     * @return 公钥证书Certificate
     */
    @Override
    public Certificate getCertificate(String keyAlias) {
        try {
            if (!hasAlias(keyAlias)) {
                return null;
            }

            if (mKeystore.get() == null) {
                return null;
            }

            // For a private-key entry, KeyStore.getCertificate gives the first certificate of its
            // chain; for a trusted-certificate entry, the certificate itself.
            return mKeystore.get().getCertificate(keyAlias);
        } catch (KeyStoreException e) {
            logKeyException(e, false);
        }

        return null;
    }

    /**
     * @param keyAlias 别名
     * @return 私钥PrivateKey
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

            // Read with no password; a secret key under the alias is not a PrivateKey and gives
            // null.
            Key key = mKeystore.get().getKey(keyAlias, null);

            if (key == null) {
                return null;
            }

            if ((key instanceof PrivateKey)) {
                return (PrivateKey) key;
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

            Certificate certificate = mKeystore.get().getCertificate(keyAlias);

            if (certificate == null) {
                return null;
            }


            // This public key is the one used when verifying by alias.
            return certificate.getPublicKey();

        } catch (Exception e) {
            logKeyException(e, false);
            return null;
        }
    }

    /**
     * @param keyAlias 私钥别名
     * @return PublicKey
     */
    public PublicKey getPublicKeyByPrivateKey(String keyAlias) {
        // Only calls the parent's lookup from the private-key entry's certificate.
        return super.getPublicKeyByPrivateKey(keyAlias);
    }

}
