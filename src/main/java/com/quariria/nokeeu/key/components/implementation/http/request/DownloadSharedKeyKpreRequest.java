/*
 * Requests operation "14" for one key id, wrapped in a SharedKpreBean and encrypted into
 * parameters by BaseRequest's encryptParameter; a failure there leaves parameters as "".
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.network.bean.SharedKpreBean;

public class DownloadSharedKeyKpreRequest extends BaseRequest {

    public DownloadSharedKeyKpreRequest(String keyId) {
        SharedKpreBean sharedKpreBean = new SharedKpreBean().setKeyId(keyId);
        setParameters(encryptParameter(sharedKpreBean));
    }

    @Override
    public String initOperation() {
        return "14";
    }
}
