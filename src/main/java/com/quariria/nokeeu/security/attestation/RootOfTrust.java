/*
 * Parses the root-of-trust SEQUENCE, taken from AuthorizationList's tag 704 entry, into the
 * verified-boot fields by position.
 */
package com.quariria.nokeeu.security.attestation;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * RootOfTrust ::= SEQUENCE { verifiedBootKey OCTET STRING, deviceLocked BOOLEAN,
 * verifiedBootState ENUMERATED, verifiedBootHash OCTET STRING (attestation version 3 and later) }.
 */
public class RootOfTrust {

    /**
     * The order maps the encoded state: index 0 is VERIFIED through index 3, FAILED. A larger
     * value throws ArrayIndexOutOfBoundsException.
     */
    public enum VerifiedBootState {
        VERIFIED,
        SELF_SIGNED,
        UNVERIFIED,
        FAILED
    }

    public final byte[] verifiedBootKey;
    public final boolean deviceLocked;
    public final VerifiedBootState verifiedBootState;
    public final byte[] verifiedBootHash;

    RootOfTrust(ASN1Sequence rootOfTrust) {
        verifiedBootKey = ((ASN1OctetString) rootOfTrust.getObjectAt(0)).getOctets();
        deviceLocked = ((ASN1Boolean) rootOfTrust.getObjectAt(1)).isTrue();
        verifiedBootState = VerifiedBootState.values()[ParsedAttestationRecord.intValue(rootOfTrust.getObjectAt(2))];
        // A three-element sequence leaves verifiedBootHash as an empty array, never null, so
        // callers can check its length without a null test.
        verifiedBootHash = rootOfTrust.size() > 3 ? ((ASN1OctetString) rootOfTrust.getObjectAt(3)).getOctets() : new byte[0];
    }
}
