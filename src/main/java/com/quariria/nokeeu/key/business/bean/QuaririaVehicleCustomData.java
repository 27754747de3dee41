/*
 * Carries a vin, a block of custom business bytes and a flag saying whether those bytes are
 * already encrypted; isInvalid is true when the vin is empty or the bytes are null or empty, and
 * does not look at the flag.
 */
package com.quariria.nokeeu.key.business.bean;

import android.text.TextUtils;

/**
 * 自定义业务数据bean
 */
public class QuaririaVehicleCustomData {

    /**
     * 车辆设备唯一标识
     */
    private String vin;
    /**
     * 自定义业务数据
     */
    private byte[] customData;

    /**
     * 是否为加密后的数组
     */
    private boolean isCipher;

    /**
     * describe the method, 自定义业务数据
     *
     * @return byte[]类型，自定义业务数据
     */
    public byte[] getCustomData() {
        return customData;
    }

    /**
     * describe the method, 车辆设备唯一标识
     *
     * @return 车辆设备唯一标识
     */
    public String getVin() {
        return vin;
    }

    public boolean isCipher() {
        return isCipher;
    }

    public boolean isInvalid() {
        return TextUtils.isEmpty(vin) || customData == null || customData.length == 0;
    }

    public void setCipher(boolean cipher) {
        isCipher = cipher;
    }

    /**
     * Stores the given array without copying it.
     */
    public void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
