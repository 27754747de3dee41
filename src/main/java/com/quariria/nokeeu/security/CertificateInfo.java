package com.quariria.nokeeu.security;

/**
 * Quariria CertificateInfo.
 */
public class CertificateInfo {
    /**
     * 国家.
     */
    public static final String CERT_COUNTRY_CN = "CN";
    /**
     * 默认KEY值(用于查表).
     */
    public static final String CERT_DEFAULT_KEY = "default";
    /**
     * Certificate ASN.1 OID 证书模板ID.
     */
    public static final String QUARIRIA_CERT_KEY_ASN1_OID = "asn1_oid";
    /**
     * 颁发机构通用名称（Common Name）.
     */
    public static final String QUARIRIA_CERT_KEY_COMMON_NAME = "common_name";
    /**
     * 颁发机构国家或地区（CountryName）.
     */
    public static final String QUARIRIA_CERT_KEY_COUNTRY = "country";
    /**
     * 用于RSA公共指数.
     */
    public static final String QUARIRIA_CERT_KEY_EXPONENT = "exponent";
    /**
     * 颁发机构名称.
     */
    public static final String QUARIRIA_CERT_KEY_ISSUER = "issuer";
    /**
     * 颁发机构唯一ID（Distributed Name）.
     */
    public static final String QUARIRIA_CERT_KEY_ISSUER_UID = "issuer_unique_id";
    /**
     * 用于RSA模数.
     */
    public static final String QUARIRIA_CERT_KEY_MODULUS = "modulus";
    /**
     * 使用的NIST椭圆曲线.
     */
    public static final String QUARIRIA_CERT_KEY_NIST_CURVE = "nist_curve";
    /**
     * 证书过期日期.
     */
    public static final String QUARIRIA_CERT_KEY_NOT_AFTER = "not_after";
    /**
     * 证书生效日期.
     */
    public static final String QUARIRIA_CERT_KEY_NOT_BEFORE = "not_before";
    /**
     * 颁发机构组织名称（Organization Name）.
     */
    public static final String QUARIRIA_CERT_KEY_ORGANIZETION = "organization";
    /**
     * 颁发机构组织单元名称（Organization Unit Name）.
     */
    public static final String QUARIRIA_CERT_KEY_ORGANIZETION_UNIT = "organization_unit";
    /**
     * 公钥.
     */
    public static final String QUARIRIA_CERT_KEY_PK = "public_key";
    /**
     * 公钥算法.
     */
    public static final String QUARIRIA_CERT_KEY_PK_ALG = "public_key_algorithm";
    /**
     * 公钥大小.
     */
    public static final String QUARIRIA_CERT_KEY_PK_SIZE = "public_key_size";
    /**
     * 证书序列号.
     */
    public static final String QUARIRIA_CERT_KEY_SERIAL_NUMBER = "serial_number";
    /**
     * 签名.
     */
    public static final String QUARIRIA_CERT_KEY_SIGNATURE = "signature";
    /**
     * 签名算法.
     */
    public static final String QUARIRIA_CERT_KEY_SIG_ALG = "signature_algorithm";
    /**
     * 证书使用者（Subject）.
     */
    public static final String QUARIRIA_CERT_KEY_SUBJECT = "subject";
    /**
     * 使用者公钥.
     */
    public static final String QUARIRIA_CERT_KEY_SUBJECT_PK_INFO = "subject_public_key_info";
    /**
     * 证书使用者唯一身份（Distributed Name）.
     */
    public static final String QUARIRIA_CERT_KEY_SUJBECT_UID = "subject_unique_id";
    /**
     * 证书有效期.
     */
    public static final String QUARIRIA_CERT_KEY_VALIDITY = "validity";
    /**
     * 证书版本号.
     */
    public static final String QUARIRIA_CERT_KEY_VERSION = "version";
    /**
     * 颁发机构通用名称（Common Name）.
     */
    public String commonName;
    /**
     * 颁发机构国家或地区.
     */
    public String country;
    /**
     * 颁发机构.
     */
    public String issuer;
    /**
     * 颁发机构组织.
     */
    public String organization;
    /**
     * 颁发机构组织单元.
     */
    public String organizationUnit;
    /**
     * 主体公钥信息（使用者公钥）.
     */
    public SubjectPublicKeyInfo publicKeyInfo;
    /**
     * 序列号.
     */
    public String serialNumber;
    /**
     * 签名算法（加密算法+Hash算法）.
     */
    public String signatureAlgorithm;
    /**
     * 证书使用者（Subject）.
     */
    public String subject;
    /**
     * 证书有效期.
     */
    public Validity validity;
    /**
     * 版本号（v1/v2/v3/...）.
     */
    public long version;
}
