/*
 * Adds certificate-based operations to the shared engine wrapper: encrypting and decrypting with a
 * certificate, authentication and session requests, and creating, storing, reading and deleting
 * certificates. getCertificateType maps integer certificate types from callers to the engine's
 * enum, and a call with an unknown type fails without reaching the engine. Certificate
 * descriptions move between two parallel CertificateInfo models, one in the key layer and one in
 * the security package, through two field-by-field converters. Engine results become key-layer
 * TAResponse objects, carrying data on success and the engine code on failure.
 */
package com.quariria.nokeeu.key.standard.ta.quariria;

import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.security.CertificateInfo;
import com.quariria.nokeeu.security.Constants;
import com.quariria.nokeeu.security.SubjectPublicKeyInfo;
import com.quariria.nokeeu.security.Validity;

public class QuariRiaPKITa extends QuariRiaBaseTa {
  public QuariRiaPKITa() {
  }

  /**
   * Scans every enum constant and returns the first whose getType equals typeValue, or null when
   * none does, and callers treat null as an unsupported type.
   */
  private Constants.QuaririaCertificateType getCertificateType(int typeValue) {
    Constants.QuaririaCertificateType[] types = Constants.QuaririaCertificateType.values();
    int length = types.length;

    Constants.QuaririaCertificateType type;
    for(int index = 0; index < length; ++index) {
      type = types[index];
      if(type.getType() == typeValue) {
        return type;
      }
    }

    return null;
  }

  /**
   * Builds the security-package form of a key-layer certificate description for requestCSR,
   * copying each field by assignment.
   */
  private CertificateInfo transformCertificateInfo(com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo source) {
    CertificateInfo target = new CertificateInfo();
    target.subject = source.subject;
    target.issuer = source.issuer;
    // When the source has no public key info or validity, the nested copy is skipped and the
    // target keeps whatever value a new CertificateInfo starts with.
    if(source.publicKeyInfo != null) {
      SubjectPublicKeyInfo targetKeyInfo = new SubjectPublicKeyInfo();
      com.quariria.nokeeu.key.standard.ta.certificate.SubjectPublicKeyInfo sourceKeyInfo = source.publicKeyInfo;
      targetKeyInfo.publicKeySize = sourceKeyInfo.publicKeySize;
      targetKeyInfo.publicKey = sourceKeyInfo.publicKey;
      targetKeyInfo.nistCurve = sourceKeyInfo.nistCurve;
      targetKeyInfo.asn1OID = sourceKeyInfo.asn1OID;
      targetKeyInfo.publicKeyAlgorithm = sourceKeyInfo.publicKeyAlgorithm;
      target.publicKeyInfo = targetKeyInfo;
    }

    if(source.validity != null) {
      Validity targetValidity = new Validity();
      com.quariria.nokeeu.key.standard.ta.certificate.Validity sourceValidity = source.validity;
      targetValidity.notBefore = sourceValidity.notBefore;
      targetValidity.notAfter = sourceValidity.notAfter;
      target.validity = targetValidity;
    }

    target.signatureAlgorithm = source.signatureAlgorithm;
    target.version = source.version;
    target.commonName = source.commonName;
    target.serialNumber = source.serialNumber;
    target.country = source.country;
    target.organization = source.organization;
    target.organizationUnit = source.organizationUnit;
    return target;
  }

  /**
   * Mirrors transformCertificateInfo in the other direction to hand engine output back to
   * key-layer callers. A field added to one model has to be added to both converters, or it is
   * lost on the way through.
   */
  private com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo transformSECertificateInfo(CertificateInfo source) {
    com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo target = new com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo();
    target.subject = source.subject;
    target.issuer = source.issuer;
    if(source.publicKeyInfo != null) {
      com.quariria.nokeeu.key.standard.ta.certificate.SubjectPublicKeyInfo targetKeyInfo = new com.quariria.nokeeu.key.standard.ta.certificate.SubjectPublicKeyInfo();
      SubjectPublicKeyInfo sourceKeyInfo = source.publicKeyInfo;
      targetKeyInfo.publicKeySize = sourceKeyInfo.publicKeySize;
      targetKeyInfo.publicKey = sourceKeyInfo.publicKey;
      targetKeyInfo.nistCurve = sourceKeyInfo.nistCurve;
      targetKeyInfo.asn1OID = sourceKeyInfo.asn1OID;
      targetKeyInfo.publicKeyAlgorithm = sourceKeyInfo.publicKeyAlgorithm;
      target.publicKeyInfo = targetKeyInfo;
    }

    if(source.validity != null) {
      com.quariria.nokeeu.key.standard.ta.certificate.Validity targetValidity = new com.quariria.nokeeu.key.standard.ta.certificate.Validity();
      Validity sourceValidity = source.validity;
      targetValidity.notBefore = sourceValidity.notBefore;
      targetValidity.notAfter = sourceValidity.notAfter;
      target.validity = targetValidity;
    }

    target.signatureAlgorithm = source.signatureAlgorithm;
    target.version = source.version;
    target.commonName = source.commonName;
    target.serialNumber = source.serialNumber;
    target.country = source.country;
    target.organization = source.organization;
    target.organizationUnit = source.organizationUnit;
    return target;
  }

  /**
   * Forwards the data unchanged with the converted store id, and the engine's output becomes the
   * response data.
   */
  public TAResponse decryptWithCertificate(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.decryptWithCertificate(this.storeIdToString(storeId), data);
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  /**
   * Success still copies whatever data the engine returns, even for a delete.
   */
  public TAResponse deleteDeviceCertificate(byte[] storeId) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.deleteDeviceCertificate(this.storeIdToString(storeId));
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  /**
   * Unlike the store-id methods, the vehicle id string goes to the engine as given, without
   * storeIdToString.
   */
  public TAResponse deleteVehicleCertificate(String vehicleId) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.deleteVehicleCertificate(vehicleId);
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  public TAResponse encryptWithCertificate(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.encryptWithCertificate(this.storeIdToString(storeId), data);
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  /**
   * Checks the type before converting info, so an unknown type fails with the common failure and
   * info is never read.
   */
  public TAResponse generateCSR(byte[] storeId, int type, com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo info) {
    Constants.QuaririaCertificateType certificateType = this.getCertificateType(type);
    if(certificateType == null) {
      return TAResponse.initCommonFailure();
    } else {
      com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestCSR(this.storeIdToString(storeId), certificateType, this.transformCertificateInfo(info));
      return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
    }
  }

  public TAResponse getCertificate(byte[] storeId, int type) {
    Constants.QuaririaCertificateType certificateType = this.getCertificateType(type);
    if(certificateType == null) {
      return TAResponse.initCommonFailure();
    } else {
      // For example, a type that matches a constant sends that constant with the converted store
      // id, and the raw engine data becomes the response data.
      com.quariria.nokeeu.security.TAResponse certificate = this.seEngine.getCertificate(this.storeIdToString(storeId), certificateType);
      return certificate.isSuccess()?TAResponse.initSuccess().setResData(certificate.data):TAResponse.initFailure(certificate.code);
    }
  }

  public TAResponse getCertificateInfo(byte[] storeId, int type) {
    Constants.QuaririaCertificateType certificateType = this.getCertificateType(type);
    if(certificateType == null) {
      return TAResponse.initCommonFailure();
    } else {
      // The engine fills this empty object in place. It is converted to the key-layer model only
      // on success, and on failure its contents are dropped.
      CertificateInfo info = new CertificateInfo();
      com.quariria.nokeeu.security.TAResponse certificateInfo = this.seEngine.getCertificateInfo(this.storeIdToString(storeId), certificateType, info);
      return certificateInfo.isSuccess()?TAResponse.initSuccess().setResData(this.transformSECertificateInfo(info)):TAResponse.initFailure(certificateInfo.code);
    }
  }

  /**
   * requestAuthWithCertificate and requestAuthWithSERootCertificate have the same shape and differ
   * only in the engine method they call, and the two session requests below pair up the same way.
   */
  public TAResponse requestAuthWithCertificate(byte[] storeId) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestAuthWithCertificate(this.storeIdToString(storeId));
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  public TAResponse requestAuthWithSERootCertificate(byte[] storeId) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestAuthWithSERootCertificate(this.storeIdToString(storeId));
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  public TAResponse requestSessionWithCertificate(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestSessionWithCertificate(this.storeIdToString(storeId), data);
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  public TAResponse requestSessionWithSERootCertificate(byte[] storeId, byte[] data) {
    com.quariria.nokeeu.security.TAResponse response = this.seEngine.requestSessionWithSERootCertificate(this.storeIdToString(storeId), data);
    return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
  }

  /**
   * Unlike generateCSR and the getters, a null certificate or an unknown type fails here with code
   * 9800 rather than the common failure.
   */
  public TAResponse storeCertificate(byte[] storeId, DigitalCert cert) {
    if(cert == null) {
      return TAResponse.initFailure(9800);
    } else {
      // For example, a cert whose getType matches no enum constant makes getCertificateType return
      // null, so this method returns failure 9800 and the engine never sees the certificate data.
      Constants.QuaririaCertificateType certificateType = this.getCertificateType(cert.getType());
      if(certificateType == null) {
        return TAResponse.initFailure(9800);
      } else {
        com.quariria.nokeeu.security.TAResponse response = this.seEngine.storeCertificate(this.storeIdToString(storeId), certificateType, cert.getCertData());
        return response.isSuccess()?TAResponse.initSuccess().setResData(response.data):TAResponse.initFailure(response.code);
      }
    }
  }
}
