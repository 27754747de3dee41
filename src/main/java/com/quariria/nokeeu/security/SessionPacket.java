/*
 * Public holder of pubKey, fp and sign byte arrays for a session.
 */
package com.quariria.nokeeu.security;

public class SessionPacket {
    public byte[] pubKey;
    public byte[] fp;
    public byte[] sign;
}
