/*
 * Reads a key attestation certificate's key description into fields. Callers first pass a
 * certificate to extractAttestationSequence to unwrap the extension, then hand the resulting
 * sequence to the constructor. The constructor reads the eight elements by position and passes the
 * last two to AuthorizationList. The package-level intValue helper is shared with
 * AuthorizationList and RootOfTrust for integer and enumerated values.
 */
package com.quariria.nokeeu.security.attestation;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * The key description of an Android key attestation certificate (extension 1.3.6.1.4.1.11129.2.1.17):
 * KeyDescription ::= SEQUENCE { attestationVersion, attestationSecurityLevel, keymasterVersion,
 * keymasterSecurityLevel, attestationChallenge, uniqueId, softwareEnforced, teeEnforced }.
 */
public class ParsedAttestationRecord {

    private static final String KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17";

    /**
     * Declaration order matters because the encoded level is used as an index into values(): 0 is
     * SOFTWARE, 1 TRUSTED_ENVIRONMENT and 2 STRONG_BOX.
     */
    public enum SecurityLevel {
        SOFTWARE,
        TRUSTED_ENVIRONMENT,
        STRONG_BOX
    }

    public final int attestationVersion;
    public final SecurityLevel attestationSecurityLevel;
    public final int keymasterVersion;
    public final SecurityLevel keymasterSecurityLevel;
    public final byte[] attestationChallenge;
    public final byte[] uniqueId;
    public final AuthorizationList softwareEnforced;
    public final AuthorizationList teeEnforced;

    public ParsedAttestationRecord(ASN1Sequence keyDescription) throws IOException {
        attestationVersion = intValue(keyDescription.getObjectAt(0));
        // A level outside 0 to 2 throws ArrayIndexOutOfBoundsException, and the same holds for
        // keymasterSecurityLevel.
        attestationSecurityLevel = SecurityLevel.values()[intValue(keyDescription.getObjectAt(1))];
        keymasterVersion = intValue(keyDescription.getObjectAt(2));
        keymasterSecurityLevel = SecurityLevel.values()[intValue(keyDescription.getObjectAt(3))];
        attestationChallenge = ((ASN1OctetString) keyDescription.getObjectAt(4)).getOctets();
        uniqueId = ((ASN1OctetString) keyDescription.getObjectAt(5)).getOctets();
        softwareEnforced = new AuthorizationList((ASN1Sequence) keyDescription.getObjectAt(6));
        teeEnforced = new AuthorizationList((ASN1Sequence) keyDescription.getObjectAt(7));
    }

    /**
     * The key description sequence of cert; throws IOException when the certificate has none.
     */
    public static ASN1Sequence extractAttestationSequence(X509Certificate cert) throws IOException {
        byte[] extension = cert.getExtensionValue(KEY_DESCRIPTION_OID);
        if (extension == null || extension.length == 0) {
            throw new IOException("Couldn't find the keystore attestation extension data.");
        }
        // The extension value is an OCTET STRING wrapping the DER of the sequence.
        ASN1OctetString octets = (ASN1OctetString) ASN1Primitive.fromByteArray(extension);
        // Content that is not a SEQUENCE throws ClassCastException, not the declared IOException.
        return (ASN1Sequence) ASN1Primitive.fromByteArray(octets.getOctets());
    }

    /**
     * ENUMERATED and INTEGER are separate classes in Bouncy Castle, so both are checked. Any other
     * type throws ClassCastException, and a value wider than 32 bits keeps only its low bits.
     */
    static int intValue(ASN1Encodable value) {
        if (value instanceof ASN1Enumerated) {
            return ((ASN1Enumerated) value).getValue().intValue();
        }
        return ((ASN1Integer) value).getValue().intValue();
    }
}
