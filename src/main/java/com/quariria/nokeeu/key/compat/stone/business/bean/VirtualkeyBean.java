/*
 * Plain data holder for one virtual key record: owner and receiver details, validity dates,
 * parking coordinates, status and style. It has no constructor logic and no validation. Until a
 * setter runs, long and int fields read 0 and String fields read null. Every getter returns its
 * field as stored, except getOwnerUserid, which is an alias.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

/**
 * 虚拟钥匙信息
 *
 * Virtual key information
 *
 */

public class VirtualkeyBean {

    /**
     * createDate, startDate and endDate are stored as longs exactly as set. This class neither
     * converts nor compares them.
     */
    private long createDate;
    private long endDate;
    private String ext;
    private String keyId;
    private String kpre;
    private String licenseNo;
    private String ownerMobileNo;
    private String ownerUserId;
    private String parkingLat;
    private String parkingLng;
    private String recMobileNo;
    private long startDate;
    /**
     * status and style are raw ints. No values for them are defined or checked here.
     */
    private int status;
    private int style;
    private String vin;
    /**
     * 钥匙的创建日期
     *
     * Key creation date
     *
     * @return 创建日期. Creation date
     */
    public long getCreateDate() {
        return createDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getExt() {
        return ext;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKpre() {
        return kpre;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getOwnerMobileNo() {
        return ownerMobileNo;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    /**
     * Differs from getOwnerUserId only in the case of the last letters. It reads the same field
     * through that getter, so a value set with setOwnerUserId shows up in both.
     */
    public String getOwnerUserid() { return getOwnerUserId();}

    public String getParkingLat() {
        return parkingLat;
    }

    public String getParkingLng() {
        return parkingLng;
    }

    public String getRecMobileNo() {
        return recMobileNo;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getStyle() {
        return style;
    }

    public String getVin() {
        return vin;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKpre(String kpre) {
        this.kpre = kpre;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setOwnerMobileNo(String ownerMobileNo) {
        this.ownerMobileNo = ownerMobileNo;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    /**
     * The parking latitude and longitude are stored as Strings, not numbers, so no parsing or
     * range checks happen here.
     */
    public void setParkingLat(String parkingLat) {
        this.parkingLat = parkingLat;
    }

    public void setParkingLng(String parkingLng) {
        this.parkingLng = parkingLng;
    }


    public void setRecMobileNo(String recMobileNo) {
        this.recMobileNo = recMobileNo;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
