/*
 * Holds only rtcTime, exposed through a getter with no setter.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XRTCBean {

    private String rtcTime;

    public String getRtcTime() {
        return this.rtcTime;
    }
}
