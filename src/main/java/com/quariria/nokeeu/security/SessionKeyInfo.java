/*
 * Public holder for an encryption key, an HMAC key and an IV.
 */
package com.quariria.nokeeu.security;

public class SessionKeyInfo {
    public byte[] encKey;
    public byte[] hmacKey;
    public byte[] iv;
}
