/*
 * Implements the TA operations without a trusted environment. Install and uninstall report success
 * through the callback at once, while isTAInstalled still answers false. A few data calls return
 * canned or echoed bytes, and the certificate, session, storage and digital-key calls return null,
 * so callers using this class must null-check those responses before reading them. The
 * vehicle-command path wraps the payload in a one-byte tag and a one-byte length, the same
 * tag-length-value layout that getValueData in GemaltoAESTa reads back.
 */
package com.quariria.nokeeu.key.standard.ta.empty;

import android.content.Context;

import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.BaseStandardTAImpl;
import com.quariria.nokeeu.key.standard.ta.DigitalKey;
import com.quariria.nokeeu.key.standard.ta.TAInfo;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;

public class EmptyTAHelper extends BaseStandardTAImpl {
    /**
     * 注入TA白盒
     */
    @Override
    public void installTAWhiteBox(Context context, TaExecuteCallback callback) {
        // There is no null check on callback, so a null callback throws NullPointerException here.
        callback.onSuccess();
    }

    /**
     * 卸载TA白盒
     */
    @Override
    public void uninstallTAWhiteBox(Context context, TaExecuteCallback callback) {
        callback.onSuccess();
    }

    /**
     * @return 是否安装白盒
     */
    @Override
    public boolean isTAInstalled(Context context) {
        return false;
    }

    @Override
    public boolean resetTA() {
        return true;
    }

    @Override
    public TAInfo getTAInfo() {
        return new TAInfo();
    }

    @Override
    public TAResponse requestAuthData(byte[] key) {
        TAResponse response = new TAResponse();
        response.setSuccess(true);
        response.setResData(new byte[0]);
        return response;
    }

    @Override
    public TAResponse parseSessionResult(byte[] key, byte[] src) {
        TAResponse response = new TAResponse();
        response.setSuccess(true);
        // Passes src through unchanged with no session-key processing; key is not read.
        response.setResData(src);
        return response;
    }

    @Override
    public TAResponse packageVehicleCommand(byte[] key, byte[] src) {
        TAResponse response = new TAResponse();
        response.setSuccess(true);
        response.setResData(src);
        return response;
    }

    @Override
    public TAResponse parseVehicleCommand(byte[] key, byte[] src) {
        TAResponse checkResp = new TAResponse();
        checkResp.setSuccess(true);
        if (src == null) {
            src = new byte[0];
        }
        // Output is tag 0, then one length byte, then src; for example src {AA, BB} gives {00, 02,
        // AA, BB}, and a null src gives {00, 00}.
        byte[] resTag = new byte[]{0};
        // The byte cast keeps only the low 8 bits of the length, so a 300-byte src records 44
        // while all 300 bytes still follow.
        byte[] resLength = new byte[]{(byte) src.length};
        byte[] realResData = new byte[resTag.length + resLength.length + src.length];
        System.arraycopy(resTag, 0, realResData, 0, resTag.length);
        System.arraycopy(resLength, 0, realResData, resTag.length, resLength.length);
        System.arraycopy(src, 0, realResData, resTag.length + resLength.length, src.length);
        checkResp.setResData(realResData);
        return checkResp;
    }

    @Override
    public TAResponse getDigitalKeyInfo(byte[] keyInfo) {
        TAResponse info = new TAResponse();
        // The payload is a single zero byte, not the empty array that requestAuthData returns.
        info.setResData(new byte[1]);
        info.setSuccess(true);
        return info;
    }

    @Override
    public TAResponse requestAuthWithCertificate(byte[] session) {
        // Returns null, as do all the operations below, so callers must check for null before
        // reading a response.
        return null;
    }

    @Override
    public TAResponse requestAuthWithSERootCertificate(byte[] session) {
        return null;
    }

    @Override
    public TAResponse requestSessionWithCertificate(byte[] key, byte[] session) {
        return null;
    }

    @Override
    public TAResponse requestSessionWithSERootCertificate(byte[] key, byte[] session) {
        return null;
    }

    @Override
    public TAResponse encryptWithCertificate(byte[] session, byte[] src) {
        return null;
    }

    @Override
    public TAResponse decryptWithCertificate(byte[] session, byte[] src) {
        return null;
    }

    @Override
    public TAResponse requestSessionData(byte[] key, byte[] session) {
        return null;
    }

    @Override
    public TAResponse generateCSR(byte[] session, int type, CertificateInfo certificateInfo) {
        return null;
    }

    @Override
    public TAResponse storeCertificate(byte[] session, DigitalCert certificateInfo) {
        return null;
    }


    @Override
    public TAResponse storeData(String storageTag, byte[] data) {
        return null;
    }

    @Override
    public TAResponse loadData(String storageTag) {
        return null;
    }


    @Override
    public TAResponse deleteData(String storageTag) {
        return null;
    }

    @Override
    public TAResponse getCertificate(byte[] session, int type) {
        return null;
    }

    @Override
    public TAResponse storeDigitalKey(byte[] session, DigitalKey key) {
        return null;
    }

    @Override
    public TAResponse deleteDigitalKey(Context vin, byte[] dkId) {
        // The Context parameter is named vin; neither it nor dkId is read.
        return null;
    }

}
