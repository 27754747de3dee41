/*
 * Extends XBaseResponse with a public data field of type XRTOptionalBean, carrying rtcTime and an
 * update flag.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XRTOptionalBean;

public class XRTCOptionResponse extends XBaseResponse {
    public XRTOptionalBean data;
}
