/*
 * Builds a request with operation code "65" that carries a list of serial numbers. The list is
 * wrapped in SerialNumbersBean, passed to encryptParameter inherited from BaseRequest, and the
 * result is stored through setParameters.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.SerialNumbersBean;

import java.util.ArrayList;

public class QueryCertRequest extends BaseRequest {

    public QueryCertRequest(ArrayList<String> serialNumbers) {
        SerialNumbersBean serialNumbersBean = new SerialNumbersBean().setSerialNumbers(serialNumbers);
        setParameters(encryptParameter(serialNumbersBean));
    }

    @Override
    public String initOperation() {
        // The operation code is supplied through this override rather than through a field.
        return "65";
    }

}
