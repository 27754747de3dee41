/*
 * Requests operation "13" for one vin, wrapped in a KpreBean and encrypted into parameters by
 * BaseRequest's encryptParameter; a failure there leaves parameters as "".
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.KpreBean;

public class DownloadKpreRequest extends BaseRequest {
    public DownloadKpreRequest(String vin) {
        KpreBean kpreBean = new KpreBean()
                .setVin(vin);
        setParameters(encryptParameter(kpreBean));
    }

    @Override
    public String initOperation() {
        return "13";
    }
}
