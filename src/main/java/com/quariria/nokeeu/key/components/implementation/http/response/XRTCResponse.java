/*
 * Extends XBaseResponse with a public data field holding an XRTCBean with rtcTime.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XRTCBean;

public class XRTCResponse extends XBaseResponse {

    public XRTCBean data;

}
