/*
 * Parses the DER of an application ID into two lists: package name and version pairs, and raw
 * signing-certificate digests. AuthorizationList builds it from the octets of its tag 709 entry,
 * and the inner class's constructor reads each nested package entry.
 */
package com.quariria.nokeeu.security.attestation;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * AttestationApplicationId ::= SEQUENCE { packageInfos SET OF AttestationPackageInfo,
 * signatureDigests SET OF OCTET STRING }: the apps allowed to use the key and their signing
 * certificate digests.
 */
public class AttestationApplicationId {

    public final List<AttestationPackageInfo> packageInfos = new ArrayList<>();
    public final List<byte[]> signatureDigests = new ArrayList<>();

    /**
     * The casts assume the layout in the class comment. Element 0 must be a SET of SEQUENCEs and
     * element 1 a SET of OCTET STRINGs, or a ClassCastException escapes. Entries are appended in
     * the order the set iterates them, and an empty set gives an empty list.
     */
    AttestationApplicationId(byte[] der) throws IOException {
        ASN1Sequence sequence = (ASN1Sequence) ASN1Primitive.fromByteArray(der);
        for (ASN1Encodable packageInfo : (ASN1Set) sequence.getObjectAt(0)) {
            packageInfos.add(new AttestationPackageInfo((ASN1Sequence) packageInfo));
        }
        for (ASN1Encodable digest : (ASN1Set) sequence.getObjectAt(1)) {
            signatureDigests.add(((ASN1OctetString) digest).getOctets());
        }
    }

    /**
     * AttestationPackageInfo ::= SEQUENCE { packageName OCTET STRING, version INTEGER }.
     */
    public static class AttestationPackageInfo {
        public final String packageName;
        public final long version;

        AttestationPackageInfo(ASN1Sequence packageInfo) {
            // The name bytes are decoded with the platform default charset.
            packageName = new String(((ASN1OctetString) packageInfo.getObjectAt(0)).getOctets());
            version = ((ASN1Integer) packageInfo.getObjectAt(1)).getValue().longValue();
        }
    }
}
