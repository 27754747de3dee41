/*
 * Carries a set of configuration values: three URLs, an appId, an env number, and several int
 * switches, a level and a step for logging and status collection. Fields are set through setters
 * or keep their defaults (null strings, 0 ints). isValid checks that all three URLs are present,
 * and toString serialises the whole object to JSON with Gson. The int values are returned as they
 * are; this class gives them no meaning.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.util.TextUtils;

public class StrategyBean {

    private String appId;
    private int baseCollectSwitch;
    private String baseCollectUrl;
    private int env;
    private String uploadStrategyUrl;
    private int vehicleLogLevel;
    private int vehicleLogSwitch;
    private int vehicleStatusCollectStep;
    private int vehicleStatusCollectSwitch;
    private String vehicleStatusCollectUrl;

    public String getAppId() {
        return appId;
    }

    public int getBaseCollectSwitch() {
        return baseCollectSwitch;
    }

    public String getBaseCollectUrl() {
        return baseCollectUrl;
    }

    public int getEnv() {
        return env;
    }

    public String getUploadStrategyUrl() {
        return uploadStrategyUrl;
    }

    public int getVehicleLogLevel() {
        return vehicleLogLevel;
    }

    public int getVehicleLogSwitch() {
        return vehicleLogSwitch;
    }

    public int getVehicleStatusCollectStep() {
        return vehicleStatusCollectStep;
    }

    public int getVehicleStatusCollectSwitch() {
        return vehicleStatusCollectSwitch;
    }

    public String getVehicleStatusCollectUrl() {
        return vehicleStatusCollectUrl;
    }

    /**
     * All three URLs, baseCollectUrl, uploadStrategyUrl and vehicleStatusCollectUrl, must pass the
     * project TextUtils.isNotEmpty check. appId and the int fields are ignored. A bean with only
     * the three URLs set is therefore valid, and one missing any of them is not.
     */
    public boolean isValid(){
        return TextUtils.isNotEmpty(getBaseCollectUrl()) && TextUtils.isNotEmpty(getUploadStrategyUrl()) && TextUtils.isNotEmpty(getVehicleStatusCollectUrl());
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseCollectSwitch(int baseCollectSwitch) {
        this.baseCollectSwitch = baseCollectSwitch;
    }

    public void setBaseCollectUrl(String baseCollectUrl) {
        this.baseCollectUrl = baseCollectUrl;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setUploadStrategyUrl(String uploadStrategyUrl) {
        this.uploadStrategyUrl = uploadStrategyUrl;
    }

    public void setVehicleLogLevel(int vehicleLogLevel) {
        this.vehicleLogLevel = vehicleLogLevel;
    }

    public void setVehicleLogSwitch(int vehicleLogSwitch) {
        this.vehicleLogSwitch = vehicleLogSwitch;
    }

    public void setVehicleStatusCollectStep(int vehicleStatusCollectStep) {
        this.vehicleStatusCollectStep = vehicleStatusCollectStep;
    }

    public void setVehicleStatusCollectSwitch(int vehicleStatusCollectSwitch) {
        this.vehicleStatusCollectSwitch = vehicleStatusCollectSwitch;
    }

    public void setVehicleStatusCollectUrl(String vehicleStatusCollectUrl) {
        this.vehicleStatusCollectUrl = vehicleStatusCollectUrl;
    }

    /**
     * Builds a new Gson on each call and emits the fields as JSON; by default Gson drops null
     * fields, so unset URLs are left out of the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
