/*
 * Plain holder for five strings describing a TA: its UUID, two version strings, a TEE UUID and a
 * device id. Every field starts null and stays so until its setter runs, as in the fresh instance
 * BaseStandardTAImpl.getTAInfo returns.
 */
package com.quariria.nokeeu.key.standard.ta;

public class TAInfo {
    private String taUUID;

    private String taVersion;
    private String taSDKVersion;

    private String teeUUID;

    private String taDeviceId;

    public String getTaDeviceId(){
        return taDeviceId;
    }

    public String getTaSDKVersion(){
        return taSDKVersion;
    }
    public String getTaUUID() {
        return taUUID;
    }

    public String getTaVersion(){
        return taVersion;
    }

    public String getTeeUUID() {
        return teeUUID;
    }

    public void setTaDeviceId(String taDeviceId) {
        this.taDeviceId = taDeviceId;
    }

    public void setTaSDKVersion(String taSDKVersion) {
        this.taSDKVersion = taSDKVersion;
    }

    public void setTaUUID(String taUUID){
        this.taUUID = taUUID;
    }

    public void setTaVersion(String taVersion) {
        this.taVersion = taVersion;
    }

    public void setTeeUUID(String teeUUID) {
        this.teeUUID = teeUUID;
    }
}
