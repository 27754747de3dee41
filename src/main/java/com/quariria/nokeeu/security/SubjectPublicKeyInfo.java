/*
 * Describes a public key: algorithm, size, OID, curve name and raw bytes.
 */
package com.quariria.nokeeu.security;

public class SubjectPublicKeyInfo {
    public String publicKeyAlgorithm;
    public int publicKeySize;
    public String asn1OID;
    public String nistCurve;
    public byte[] publicKey;
}
