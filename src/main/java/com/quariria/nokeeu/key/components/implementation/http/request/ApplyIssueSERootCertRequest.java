/*
 * Requests operation "61" with a single CSR, wrapped in a SERootCertIssueBean and turned into
 * encrypted parameters by BaseRequest's encryptParameter.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.SERootCertIssueBean;

public class ApplyIssueSERootCertRequest extends BaseRequest {
    public ApplyIssueSERootCertRequest(String csr) {
        SERootCertIssueBean seRootCertIssueBean = new SERootCertIssueBean()
                .setCsr(csr);
        // A failure inside encryptParameter leaves parameters as "" rather than throwing.
        setParameters(encryptParameter(seRootCertIssueBean));
    }

    @Override
    public String initOperation() {
        return "61";
    }
}
