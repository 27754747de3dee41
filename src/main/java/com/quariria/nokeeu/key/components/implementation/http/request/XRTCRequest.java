/*
 * Holds sn and random, set only in the constructor; the inherited Gson toString writes these
 * private fields.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XRTCRequest extends XBaseRequest {

    private String sn;//deviceSN
    private String random;//peripheral random

    public XRTCRequest(String sn, String random) {
        this.sn = sn;
        this.random = random;
    }

}
