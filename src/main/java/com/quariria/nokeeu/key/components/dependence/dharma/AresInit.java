/*
 * Stores the user, mobile, app and device identity given at construction, along with three
 * endpoint URLs for upload, vehicle status and configuration. Callers set the URLs one at a time
 * or call initDefaultUrlIfNeed to fill them from DMConstant defaults. getManufacturer maps the
 * build-time KeyConfig.SECURITY_TYPE to a vendor label.
 */
package com.quariria.nokeeu.key.components.dependence.dharma;

import android.content.Context;

import app.keys.config.KeyConfig;

import com.quariria.nokeeu.key.components.dependence.dharma.constant.DMConstant;
import com.quariria.nokeeu.key.util.TextUtils;

public class AresInit {

    private String uploadUrl;

    /**
     * 状态上传地址
     */
    private String vehicleStatusUrl;

    private String configurationUrl;

    private String userId;

    private String mobile;

    private String appId;

    private String deviceId;

    /**
     * The URL fields stay null until a setter or initDefaultUrlIfNeed assigns them.
     */
    public AresInit(String userId, String mobile, String appId, String deviceId) {
        this.userId = userId;
        this.mobile = mobile;
        this.appId = appId;
        this.deviceId = deviceId;
    }

    /**
     * Thales security types report "Thales"; every other SECURITY_TYPE falls back to "quariria".
     */
    private static String getManufacturer() {
        switch (KeyConfig.SECURITY_TYPE) {
            case ThalesTA_PKI:
            case ThalesTA_AES:
                return "Thales";

            default:
                return "quariria";
        }
    }


    public void initDefaultUrlIfNeed() {
        // The three URLs are treated as one group. If any one fails TextUtils.isNotEmpty, all
        // three are replaced. For example, a custom upload URL set on its own is overwritten by
        // the default when the other two are unset.
        boolean urlValid = TextUtils.isNotEmpty(uploadUrl) && TextUtils.isNotEmpty(configurationUrl) && TextUtils.isNotEmpty(vehicleStatusUrl);
        if (!urlValid) {
            setUploadUrl(DMConstant.DEFAULT_UPLOAD_URL);
            setVehicleStatusUrl(DMConstant.DEFAULT_VEHICLE_STATUS_UPLOAD_URL);
            setConfigurationUrl(DMConstant.DEFAULT_CONFIGURATION_URL);
        }
    }

    public void initSdk(Context applicationContext) {
    }

    public void setConfigurationUrl(String configurationUrl) {
        this.configurationUrl = configurationUrl;
    }

    /**
     * Replaces the device id passed to the constructor.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setVehicleStatusUrl(String vehicleStatusUrl) {
        this.vehicleStatusUrl = vehicleStatusUrl;
    }

    public void setExtAnalyticsData() {
    }

}
