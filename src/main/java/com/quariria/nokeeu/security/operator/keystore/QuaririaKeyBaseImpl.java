/*
 * Implements keystore access over a weakly held KeyStore. Failures become null or false, and the
 * exception is logged instead of thrown. Signing and verifying by alias check the alias, then
 * fetch the key through getPrivateKey or getPublicKeyByCert and call the key-based overload. In
 * this class those lookups return null, so alias-based signing and verifying only give results
 * through a subclass that overrides them.
 */
package com.quariria.nokeeu.security.operator.keystore;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;

public class QuaririaKeyBaseImpl implements QuaririaKey {

    private static final String TAG = QuaririaKeyBaseImpl.class.getSimpleName();

    /**
     * Only weakly held, so each method checks for a collected keystore before using it.
     */
    private WeakReference<KeyStore> mKeystore;

    public QuaririaKeyBaseImpl(KeyStore mkeystore) {
        mKeystore = new WeakReference<>(mkeystore);
    }

    /**
     * 通过私钥别名，获取私钥对应的公钥
     *
     * @param keyAlias 私钥别名
     * @return 公钥
     */
    public PublicKey getPublicKeyByPrivateKey(String keyAlias) {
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

            // Secret-key and trusted-certificate entries give null; only a private-key entry's
            // certificate supplies the public key.
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
            }
            return null;
        } catch (Exception e) {
            logKeyException(e, false);
            return null;
        }
    }

    /**
     * 判断别名是否存在
     * @param keyAlias 别名
     * @return 是否存在
     */
    @Override
    public boolean hasAlias(String keyAlias) {
        // Returns false when the keystore is gone, or when containsAlias throws, for example on a
        // keystore that was never loaded.
        try {
            if (mKeystore.get() == null) {
                return false;
            }
            return mKeystore.get().containsAlias(keyAlias);
        } catch (KeyStoreException e) {
            logKeyException(e, false);
        }
        return false;
    }

    @Override
    public void logKeyException(Exception e, boolean showStack) {
        if (e == null) {
            return;
        }


        String message = e.getMessage();
        // Falls back to toString when the message is null or empty.
        if (TextUtils.isEmpty(message)) {
            message = e.toString();
        }
        Log.d(TAG, "catch an exception " + message);
        if (showStack) {
            e.printStackTrace();
        }
    }


    public byte[] signWithECDSA(String string, byte[] bytes) {
        if (!hasAlias(string)) {
            return null;
        }

        if (mKeystore.get() == null) {
            return null;
        }
        try {
            // getPrivateKey resolves to the subclass; a null key makes the key-based overload fail
            // inside its own catch and return null.
            return signWithECDSA(getPrivateKey(string),
                    bytes);
        } catch (Exception e) {

            Log.e(TAG, e.toString());

        }
        return null;
    }


    public boolean verifyWithECDSA(String string,
            byte[] bytes, byte[] bytes2) {
        if (!hasAlias(string)) {
            return false;
        }

        if (mKeystore.get() == null) {
            return false;
        }

        try {

            // A key that is not EC fails the cast and ends in the catch (false); a null key passes
            // the cast and fails inside the key-based overload (false).
            return verifyWithECDSA((ECPublicKey) getPublicKeyByCert(string),
                    bytes, bytes2);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return false;
    }


    public byte[] signWithECDSA(PrivateKey privateKeyEntry, byte[] bytes) {
        try {
            // A new Signature is made on each call, so no signing state is shared between calls.
            Signature signature = Signature
                    .getInstance("SHA256WithECDSA");
            signature.initSign(privateKeyEntry);
            signature.update(bytes);
            return signature.sign();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        return null;
    }


    public boolean verifyWithECDSA(PublicKey publicKey, byte[] bytes,
            byte[] bytes2bytes) {
        try {
            Signature signature = Signature
                    .getInstance("SHA256WithECDSA");
            signature.initVerify(publicKey);
            signature.update(bytes);
            // A mismatch returns false; a malformed signature throws and also ends in false.
            return signature.verify(bytes2bytes);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        return false;
    }

    @Override
    public Certificate getCertificate(String keyAlias) {
        // Placeholder that returns null.
        return null;
    }

    @Override
    public PrivateKey getPrivateKey(String keyAlias) {
        return null;
    }

    @Override
    public PublicKey getPublicKeyByCert(String keyAlias) {
        return null;
    }


}
