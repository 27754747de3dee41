/*
 * Sends operation "04" with a VIN wrapped in VinBean, passed through the inherited
 * encryptParameter before setParameters stores it.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.request.bean.VinBean;

public class StateCheckRequest extends BaseRequest {
    public StateCheckRequest(String vin) {
        setParameters(encryptParameter(new VinBean(vin)));
    }

    @Override
    public String initOperation() {
        return "04";
    }

}
