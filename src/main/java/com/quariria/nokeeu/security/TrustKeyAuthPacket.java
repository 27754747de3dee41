/*
 * Public holder of nb and publicKey byte arrays plus a 16-bit error code.
 */
package com.quariria.nokeeu.security;

public class TrustKeyAuthPacket {
    public byte[] nb;
    public byte[] publicKey;
    public short errorCode;
}
