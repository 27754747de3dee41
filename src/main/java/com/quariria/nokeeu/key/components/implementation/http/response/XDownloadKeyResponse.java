/*
 * Extends XBaseResponse with a public data field whose XDownloadKeyResultBean carries one
 * keyMetaData string.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XDownloadKeyResultBean;

public class XDownloadKeyResponse extends XBaseResponse {

    public XDownloadKeyResultBean data;

}
