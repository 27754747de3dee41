/*
 * Public holder of two public keys and a sign byte array.
 */
package com.quariria.nokeeu.security;

public class SessionSERootPacket {
    public byte[] pubKey1;
    public byte[] pubKey2;
    public byte[] sign;
}
