/*
 * Requests operation "64" with a vin and device CSR. It reuses the CertApplyIssueBean from the
 * issue request but sets no vehicle CSR, and BaseRequest's encryptParameter turns the bean into
 * the encrypted parameters.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.CertApplyIssueBean;

public class DownloadKeyCertRequest extends BaseRequest {
    public DownloadKeyCertRequest(String vin, String deviceCsr) {

        CertApplyIssueBean certApplyIssueBean = new CertApplyIssueBean()
                .setVin(vin)
                .setDeviceCsr(deviceCsr);
        setParameters(encryptParameter(certApplyIssueBean));
    }

    @Override
    public String initOperation() {
        return "64";
    }
}
