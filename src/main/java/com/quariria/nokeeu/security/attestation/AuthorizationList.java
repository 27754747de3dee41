/*
 * Turns one authorization list from a key description into typed fields. The constructor first
 * indexes every explicitly tagged entry by tag number. Each field is then read from that index by
 * a helper chosen for its ASN.1 type (integer, longValue, bytes or intSet), or by a plain
 * containsKey for flag tags. ParsedAttestationRecord builds two instances, softwareEnforced and
 * teeEnforced. Nested structures (RootOfTrust and AttestationApplicationId) are parsed eagerly, so
 * a malformed nested entry fails the whole construction.
 */
package com.quariria.nokeeu.security.attestation;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * AuthorizationList ::= SEQUENCE of explicitly tagged, optional key properties (Keymaster tags).
 * Absent values are empty Optionals; NULL-typed tags are booleans that are true when present. Date
 * values are milliseconds since the epoch.
 */
public class AuthorizationList {

    public final Optional<Set<Integer>> purpose;
    public final Optional<Integer> algorithm;
    public final Optional<Integer> keySize;
    public final Optional<Set<Integer>> digest;
    public final Optional<Set<Integer>> padding;
    public final Optional<Integer> ecCurve;
    public final Optional<Long> rsaPublicExponent;
    public final boolean rollbackResistance;
    public final Optional<Long> activeDateTime;
    public final Optional<Long> originationExpireDateTime;
    public final Optional<Long> usageExpireDateTime;
    public final boolean noAuthRequired;
    public final Optional<Integer> userAuthType;
    public final Optional<Integer> authTimeout;
    public final boolean allowWhileOnBody;
    public final boolean trustedUserPresenceRequired;
    public final boolean trustedConfirmationRequired;
    public final boolean unlockedDeviceRequired;
    public final boolean allApplications;
    public final Optional<byte[]> applicationId;
    public final Optional<Long> creationDateTime;
    public final Optional<Integer> origin;
    public final boolean rollbackResistant;
    public final Optional<RootOfTrust> rootOfTrust;
    public final Optional<Integer> osVersion;
    public final Optional<Integer> osPatchLevel;
    public final Optional<AttestationApplicationId> attestationApplicationId;
    public final Optional<byte[]> attestationApplicationIdBytes;
    public final Optional<byte[]> attestationIdBrand;
    public final Optional<byte[]> attestationIdDevice;
    public final Optional<byte[]> attestationIdProduct;
    public final Optional<byte[]> attestationIdSerial;
    public final Optional<byte[]> attestationIdImei;
    public final Optional<byte[]> attestationIdMeid;
    public final Optional<byte[]> attestationIdManufacturer;
    public final Optional<byte[]> attestationIdModel;
    public final Optional<Integer> vendorPatchLevel;
    public final Optional<Integer> bootPatchLevel;

    /**
     * Maps each tag number to the tagged entry's inner object. Only the constructor fills it, and
     * all entries are in before any field is assigned, so every helper sees the complete list.
     */
    private final Map<Integer, ASN1Primitive> tags = new HashMap<>();

    /**
     * Each entry must be an ASN1TaggedObject, or the cast throws. If a tag number repeats, put
     * keeps the later entry.
     */
    AuthorizationList(ASN1Sequence authorizationList) throws IOException {
        for (ASN1Encodable entry : authorizationList) {
            ASN1TaggedObject tagged = (ASN1TaggedObject) entry;
            tags.put(tagged.getTagNo(), tagged.getObject());
        }
        purpose = intSet(1);
        algorithm = integer(2);
        keySize = integer(3);
        digest = intSet(5);
        padding = intSet(6);
        ecCurve = integer(10);
        rsaPublicExponent = longValue(200);
        // Flag tags carry no value, so presence alone sets the boolean: a list without tag 303
        // gives false.
        rollbackResistance = tags.containsKey(303);
        activeDateTime = longValue(400);
        originationExpireDateTime = longValue(401);
        usageExpireDateTime = longValue(402);
        noAuthRequired = tags.containsKey(503);
        userAuthType = integer(504);
        authTimeout = integer(505);
        allowWhileOnBody = tags.containsKey(506);
        trustedUserPresenceRequired = tags.containsKey(507);
        trustedConfirmationRequired = tags.containsKey(508);
        unlockedDeviceRequired = tags.containsKey(509);
        allApplications = tags.containsKey(600);
        applicationId = bytes(601);
        creationDateTime = longValue(701);
        origin = integer(702);
        rollbackResistant = tags.containsKey(703);
        // A present entry must be a SEQUENCE laid out as RootOfTrust expects. An absent entry
        // gives an empty Optional.
        rootOfTrust = Optional.ofNullable(tags.containsKey(704) ? new RootOfTrust((ASN1Sequence) tags.get(704)) : null);
        osVersion = integer(705);
        osPatchLevel = integer(706);
        // Both the raw bytes and the parsed form are kept. Tag 709 holds the DER of a second
        // structure inside an OCTET STRING, which AttestationApplicationId parses again, and an
        // IOException from that parse propagates out of this constructor.
        attestationApplicationIdBytes = bytes(709);
        attestationApplicationId = Optional.ofNullable(attestationApplicationIdBytes.isPresent()
                ? new AttestationApplicationId(attestationApplicationIdBytes.get()) : null);
        attestationIdBrand = bytes(710);
        attestationIdDevice = bytes(711);
        attestationIdProduct = bytes(712);
        attestationIdSerial = bytes(713);
        attestationIdImei = bytes(714);
        attestationIdMeid = bytes(715);
        attestationIdManufacturer = bytes(716);
        attestationIdModel = bytes(717);
        vendorPatchLevel = integer(718);
        bootPatchLevel = integer(719);
    }

    /**
     * Delegates to ParsedAttestationRecord.intValue, which accepts ENUMERATED as well as INTEGER
     * and keeps the low 32 bits through BigInteger.intValue.
     */
    private Optional<Integer> integer(int tag) {
        return Optional.ofNullable(tags.containsKey(tag) ? ParsedAttestationRecord.intValue(tags.get(tag)) : null);
    }

    /**
     * Used where 64 bits are needed, such as the millisecond date tags. BigInteger.longValue keeps
     * the low 64 bits.
     */
    private Optional<Long> longValue(int tag) {
        return Optional.ofNullable(tags.containsKey(tag) ? ((ASN1Integer) tags.get(tag)).getValue().longValue() : null);
    }

    private Optional<byte[]> bytes(int tag) {
        return Optional.ofNullable(tags.containsKey(tag) ? ((ASN1OctetString) tags.get(tag)).getOctets() : null);
    }

    /**
     * Reads a SET of INTEGER or ENUMERATED values. Duplicates collapse in the HashSet, and an
     * empty SET gives a present but empty set, not an absent Optional.
     */
    private Optional<Set<Integer>> intSet(int tag) {
        if (!tags.containsKey(tag)) {
            return Optional.ofNullable(null);
        }
        Set<Integer> values = new HashSet<>();
        for (ASN1Encodable value : (ASN1Set) tags.get(tag)) {
            values.add(ParsedAttestationRecord.intValue(value));
        }
        return Optional.ofNullable(values);
    }
}
