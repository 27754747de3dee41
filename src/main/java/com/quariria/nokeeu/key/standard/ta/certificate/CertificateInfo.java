/*
 * Holds certificate fields as public, mutable members with no validation, and groups the validity
 * period and public-key details into nested Validity and SubjectPublicKeyInfo objects. The string
 * constants give one key per field, so the data can be moved to or from a string-keyed map; the
 * holder itself does no conversion. In the shown code a CertificateInfo is passed into
 * generateCSR, and the TA classes here do not read it.
 */
package com.quariria.nokeeu.key.standard.ta.certificate;

public class CertificateInfo {

    /**
     * Field names and string keys for certificate data; the QUARIRIA_CERT_KEY_* values are the map
     * keys under which each certificate field is read or written.
     */
    public static final String CERT_COUNTRY_CN = "CN";
    public static final String CERT_DEFAULT_KEY = "default";
    public static final String QUARIRIA_CERT_KEY_COUNTRY = "country";
    public static final String QUARIRIA_CERT_KEY_COMMON_NAME = "common_name";
    public static final String QUARIRIA_CERT_KEY_SIGNATURE = "signature";
    public static final String QUARIRIA_CERT_KEY_SIG_ALG = "signature_algorithm";
    public static final String QUARIRIA_CERT_KEY_NOT_AFTER = "not_after";
    public static final String QUARIRIA_CERT_KEY_VALIDITY = "validity";
    public static final String QUARIRIA_CERT_KEY_ORGANIZETION = "organization";
    public static final String QUARIRIA_CERT_KEY_SERIAL_NUMBER = "serial_number";
    public static final String QUARIRIA_CERT_KEY_NOT_BEFORE = "not_before";
    public static final String QUARIRIA_CERT_KEY_ORGANIZETION_UNIT = "organization_unit";
    public static final String QUARIRIA_CERT_KEY_ISSUER_UID = "issuer_unique_id";
    public static final String QUARIRIA_CERT_KEY_SUJBECT_UID = "subject_unique_id";
    public static final String QUARIRIA_CERT_KEY_SUBJECT = "subject";
    public static final String QUARIRIA_CERT_KEY_ISSUER = "issuer";
    public static final String QUARIRIA_CERT_KEY_SUBJECT_PK_INFO = "subject_public_key_info";
    public static final String QUARIRIA_CERT_KEY_PK = "public_key";
    public static final String QUARIRIA_CERT_KEY_PK_ALG = "public_key_algorithm";
    public static final String QUARIRIA_CERT_KEY_NIST_CURVE = "nist_curve";
    public static final String QUARIRIA_CERT_KEY_ASN1_OID = "asn1_oid";
    public static final String QUARIRIA_CERT_KEY_PUB = "pub";
    public static final String QUARIRIA_CERT_KEY_MODULUS = "modulus";
    public static final String QUARIRIA_CERT_KEY_EXPONENT = "exponent";
    public static final String QUARIRIA_CERT_KEY_VERSION = "version";

    /**
     * As a primitive long this stays 0 until set, while every reference field below starts as
     * null, so readers must handle unset values.
     */
    public long version;
    public String serialNumber;
    public String signatureAlgorithm;
    public String issuer;
    /**
     * Nested holder for the notBefore and notAfter strings; null until a Validity is assigned.
     */
    public Validity validity;
    public String subject;
    /**
     * Nested holder for algorithm, key size, curve identifiers and raw key bytes; null until
     * assigned.
     */
    public SubjectPublicKeyInfo publicKeyInfo;
    public String country;
    public String organization;
    public String organizationUnit;
    public String commonName;

}
