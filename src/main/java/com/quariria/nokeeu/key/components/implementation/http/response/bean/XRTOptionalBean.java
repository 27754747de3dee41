/*
 * Holds rtcTime and an int needUpdate that is exposed as a boolean.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XRTOptionalBean {

    private String rtcTime;
    private int needUpdate;

    public String getRtcTime() {
        return rtcTime;
    }

    /**
     * Only exactly 1 gives true; 0, 2 or -1 all give false.
     */
    public boolean needUpdate() {
        return needUpdate == 1;
    }

}
