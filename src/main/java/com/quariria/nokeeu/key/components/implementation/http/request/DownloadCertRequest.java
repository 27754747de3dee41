/*
 * Requests operation "63" for one serial number, wrapped in a SerialNumberBean and encrypted into
 * parameters by BaseRequest's encryptParameter.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.SerialNumberBean;

public class DownloadCertRequest extends BaseRequest {
    public DownloadCertRequest(String serialNumber) {
        SerialNumberBean serialNumberBean = new SerialNumberBean()
                .setSerialNumber(serialNumber);
        // A failure in encryptParameter yields "" as parameters instead of an exception.
        setParameters(encryptParameter(serialNumberBean));
    }

    @Override
    public String initOperation() {
        return "63";
    }
}
