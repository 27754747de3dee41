/*
 * Data for a shared key: vin, plate, validity start and end timestamps, location strings, receiver
 * mobile, usage style and a Kpre value. Kpre is held twice, as a long and as a six-byte array,
 * both defaulting to all 0xFF, and the two setters change them independently.
 */
package com.quariria.nokeeu.key.business.bean;

import com.quariria.nokeeu.key.tools.DKString;

/**
 * 分享钥匙基础数据
 */
public class QuaririaSharedSecureKey {

    /**
     * Kpre 参数，默认全部为 0xFF
     */
    private long kpre = DKString.toLong("FFFFFFFFFFFF", 16);
    /**
     * Same default as the long kpre above, one 0xFF per byte of 0xFFFFFFFFFFFF; setKpre updates
     * only the long and setKpreArray only this array, so keep them in step when changing one.
     */
    private byte[] kpreArray = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

    /**
     * Defaults to 0 until set; nothing here checks it against endTimestamp.
     */
    private long startTimestamp;

    private long endTimestamp;

    private String vin;
    private String licenseNumber;
    private String ext;
    private String longitude;
    private String latitude;
    private String receiverMobile;

    /**
     * 分享得到的新钥匙 的使用类型
     */
    private int style;

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getExt() {
        return ext;
    }

    public long getKpre() {
        return kpre;
    }

    public byte[] getKpreArray() {
        // Returns the held array, so writing into it changes this key's Kpre bytes.
        return kpreArray;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getStyle() {
        return style;
    }

    public String getVin() {
        return vin;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setKpre(long key) {
        this.kpre = key;
    }

    /**
     * 设置 byte 格式的 kpre
     *
     * @param kpre byte[]类型的 kpre
     */
    public void setKpreArray(byte[] kpre) {
        // Stores the given array without copying it or checking its length.
        this.kpreArray = kpre;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
