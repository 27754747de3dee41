/*
 * Holds sn, random and rtcTime, set only in the constructor. These fields are private, but the
 * inherited Gson toString still writes them.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XRTCOptionalRequest extends XBaseRequest {

    private String sn;
    private String random;
    private String rtcTime;

    public XRTCOptionalRequest(String sn, String random, String rtcTime) {
        this.sn = sn;
        this.random = random;
        this.rtcTime = rtcTime;
    }
}
