/*
 * Access to a keystore by alias: a certificate, private key and public key lookup, an alias check,
 * and ECDSA signing and verification, either by alias or with a given key.
 */
package com.quariria.nokeeu.security.operator.keystore;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

public interface QuaririaKey {
    /**
     * isShowStack asks for the stack trace as well.
     */
    void logKeyException(Exception e, boolean isShowStack);

    Certificate getCertificate(String keyAlias);

    PrivateKey getPrivateKey(String keyAlias);

    PublicKey getPublicKeyByCert(String keyAlias);

    PublicKey getPublicKeyByPrivateKey(String keyAlias);

    boolean hasAlias(String keyAlias);



    byte[] signWithECDSA(String keyAlias, byte[] data);

    byte[] signWithECDSA(PrivateKey privateKey, byte[] data);

    boolean verifyWithECDSA(String keyAlias, byte[] data, byte[] signature);



    boolean verifyWithECDSA(PublicKey publicKey, byte[] data, byte[] signature);

}
