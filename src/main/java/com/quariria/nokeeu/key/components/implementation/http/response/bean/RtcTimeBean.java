/*
 * Holds an rtcTime string and an int needUpdate value, each with a getter and setter.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class RtcTimeBean {
    private String rtcTime;
    private int needUpdate;

    public String getRtcTime() {
        return rtcTime;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it themselves;
     * XRTOptionalBean instead treats only 1 as true.
     */
    public int isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setRtcTime(String rtcTime) {
        this.rtcTime = rtcTime;
    }
}
