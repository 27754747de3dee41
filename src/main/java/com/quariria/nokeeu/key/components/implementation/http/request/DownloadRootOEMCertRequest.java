/*
 * Requests operation "60" for a list of certificate types, sent through setCertTypes as encrypted
 * parameters.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.CertTypesBean;

import java.util.ArrayList;

public class DownloadRootOEMCertRequest extends BaseRequest {
    @Override
    public String initOperation() {
        return "60";
    }

    /**
     * Parameters stay null until this is called, and each call replaces them with a freshly
     * encrypted CertTypesBean.
     */
    public void setCertTypes(ArrayList<Integer> certTypes) {
        CertTypesBean certTypesBean = new CertTypesBean()
                .setCertTypes(certTypes);
        setParameters(encryptParameter(certTypesBean));
    }
}
