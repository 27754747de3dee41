/*
 * Adapter that adds older-style accessor names over QuaririaSharedSecureKey and keeps no state of
 * its own. Each getter and setter forwards to the matching inherited accessor, for example
 * setStartDate to setStartTimestamp and getRecMobileNo to getReceiverMobile, so both naming styles
 * read and write the same values.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

import com.quariria.nokeeu.key.business.bean.QuaririaSharedSecureKey;

/**
 * 分享钥匙实体类
 *
 */

public class VckShareBean extends QuaririaSharedSecureKey {

    public long getEndDate(){
        return  getEndTimestamp();
    }

    public String getParkingLat(){
        return  getLatitude();
    }

    public String getParkingLng(){
        return  getLongitude();
    }

    public String getRecMobileNo(){
        return  getReceiverMobile();
    }

    public long getStartDate(){
        return  getStartTimestamp();
    }

    public void setEndDate(long endDate) {
        setEndTimestamp( endDate);
    }

    /**
     * Only a setter is given for ext under the old name. No getExtStr counterpart is defined here.
     */
    public void setExtStr( String extStr) {
        setExt(extStr);
    }

    public void setParkingLat( String parkingLat) {
        setLatitude( parkingLat);
    }

    public void setParkingLng( String parkingLng) {
        setLongitude( parkingLng);
    }

    public void setRecMobileNo( String recMobileNo) {
       setReceiverMobile( recMobileNo);
    }

    public void setStartDate(long startDate) {
       setStartTimestamp( startDate);
    }
}
