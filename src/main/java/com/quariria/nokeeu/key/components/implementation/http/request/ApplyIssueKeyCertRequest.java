/*
 * Requests operation "62" with a vin, a device CSR and a vehicle CSR. The three values go into a
 * CertApplyIssueBean, which BaseRequest's encryptParameter serializes with Gson and encrypts into
 * the parameters field.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.CertApplyIssueBean;

public class ApplyIssueKeyCertRequest extends BaseRequest {
    public ApplyIssueKeyCertRequest(String deviceCsr, String vin,
                                    String vehicleCsr) {
        CertApplyIssueBean certApplyIssueBean = new CertApplyIssueBean()
                .setVin(vin)
                .setDeviceCsr(deviceCsr)
                .setVehicleCsr(vehicleCsr);
        // If serialization or encryption throws, encryptParameter returns "" and the request
        // carries empty parameters.
        setParameters(encryptParameter(certApplyIssueBean));
    }

    @Override
    public String initOperation() {
        return "62";
    }
}
