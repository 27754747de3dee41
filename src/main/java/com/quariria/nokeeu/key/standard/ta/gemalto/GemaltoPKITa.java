/*
 * Supplies the nine certificate-based TA operations on top of GemaltoBaseTa. Each returns
 * TAResponse.initSuccess() without reading its session, key, source or certificate arguments.
 * Install, permission and initTA behaviour come unchanged from the base class, and the
 * symmetric-key operations are not overridden here.
 */
package com.quariria.nokeeu.key.standard.ta.gemalto;

import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;

/**
 * SE 通过证书调用TA 层API具体实现
 */
public class GemaltoPKITa extends GemaltoBaseTa {

    @Override
    public TAResponse requestAuthWithCertificate(byte[] session) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestAuthWithSERootCertificate(byte[] session) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestSessionWithCertificate(byte[] key, byte[] session) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestSessionWithSERootCertificate(byte[] key, byte[] session) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse encryptWithCertificate(byte[] session, byte[] src) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse decryptWithCertificate(byte[] session, byte[] src) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse generateCSR(byte[] session, int type, CertificateInfo certificateInfo) {
        // Neither type nor certificateInfo is read, so the caller's CertificateInfo fields have no
        // effect on the response.
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse storeCertificate(byte[] session, DigitalCert certificateInfo) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse getCertificate(byte[] session, int type) {
        // type is ignored, and no stored certificate is looked up.
        return TAResponse.initSuccess();
    }
}
