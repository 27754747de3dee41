/*
 * Requests operation "36". Parameters stay unset until setVin wraps the vin in a VinBean,
 * serializes it with Gson and encrypts it through Resolver.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.components.implementation.http.request.bean.VinBean;
import com.quariria.nokeeu.key.security.Resolver;

public class ApprovedKeyListRequest extends BaseRequest {

    @Override
    public String initOperation() {
        return "36";
    }

    public void setVin(String vin) {
        // This bypasses encryptParameter, so an exception from Gson or encryption reaches the
        // caller instead of becoming "".
        Gson gson = new Gson();
        String data = gson.toJson(new VinBean(vin));
        setParameters(Resolver.getInstance().encrypt(data));
    }
}
