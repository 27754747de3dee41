/*
 * Holds the state of one secured link. This covers the local key pair, the peer EC public key, the
 * ECDH secret and share info, then the session AES key, two IVs, the HMAC key and a sign counter.
 * setSessionKey installs all four session values together and zeroes the counter, so each new
 * session key starts counting from zero. setEncryptIv replaces only the encrypt IV. The getters
 * return the stored arrays themselves, not copies.
 */
package com.quariria.nokeeu.security;

import java.security.KeyPair;
import java.security.interfaces.ECPublicKey;

/**
 * 连接信息详情.
 */
public class LinkInfo {
    private KeyPair mLocalKeyPair = null;
    private ECPublicKey mRemotePublicKey = null;
    private byte[] mECDHSecret = null;
    private byte[] mShareInfo = null;
    private byte[] mAESKey = null;
    private byte[] mAESEnvIV = null;
    private byte[] mAESDecIV = null;
    private byte[] mHMacKey = null;
    /**
     * The counter is public, so other code can change it directly. Within this class, only
     * setSessionKey resets it.
     */
    public int mSignCounter = 0;

    public byte[] getAESDecryptIV() {
        return mAESDecIV;
    }

    public byte[] getAESEncryptIV() {
        return mAESEnvIV;
    }

    public byte[] getAESKey() {
        return mAESKey;
    }

    public byte[] getECDHSecret() {
        return mECDHSecret;
    }

    public byte[] getHMacKey() {
        return mHMacKey;
    }

    public KeyPair getLocalKeyPair() {
        return mLocalKeyPair;
    }

    public ECPublicKey getRemotePublicKey() {
        return mRemotePublicKey;
    }

    public byte[] getShareInfo() {
        return mShareInfo;
    }

    public void setECDHSecret(byte[] aECDHSecret) {
        this.mECDHSecret = aECDHSecret;
    }


    public void setEncryptIv(byte[] iv){
        this.mAESEnvIV = iv;
    }

    public void setLocalKeyPair(KeyPair aLocalKeyPair) {
        this.mLocalKeyPair = aLocalKeyPair;
    }

    public void setRemotePublicKey(ECPublicKey aRemotePublicKey) {
        this.mRemotePublicKey = aRemotePublicKey;
    }

    public void setSessionKey(byte[] aAESKey, byte[] aAESEnvIV, byte[] aAESDecIV,byte[] aHMacKey) {
        mAESKey = aAESKey;
        mAESEnvIV = aAESEnvIV;
        mAESDecIV = aAESDecIV;
        mHMacKey = aHMacKey;

        // Zeroing here ties the counter to the key just installed rather than to an earlier one.
        mSignCounter = 0;
    }

    public void setShareInfo(byte[] aShareInfo) {
        this.mShareInfo = aShareInfo;
    }
}
