/*
 * Mutable holder for a public key's algorithm, size, curve identifiers and raw bytes.
 */
package com.quariria.nokeeu.key.standard.ta.certificate;

public class SubjectPublicKeyInfo {

    public String publicKeyAlgorithm;
    public int publicKeySize;
    public String asn1OID;
    public String nistCurve;
    public byte[] publicKey;

}
