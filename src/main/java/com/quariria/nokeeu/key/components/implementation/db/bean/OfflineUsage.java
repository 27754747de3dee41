/*
 * Offline usage count per user and VIN, keyed by objId. toEncrypt and toDecrypt each build a new
 * object, copying objId unchanged and running vin, userId and the count through Resolver; the
 * caller's object is left as it was. Both return null when vin or userId is empty.
 */
package com.quariria.nokeeu.key.components.implementation.db.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.dependence.database.annotation.PrimaryKey;
import com.quariria.nokeeu.key.security.Resolver;

public class OfflineUsage {

    /**
     * Set by DBManager from the plain userId and VIN before encryption, and never encrypted here.
     */
    @PrimaryKey
    private String objId;
    private String vin;
    private String userId;
    private String offlineUseNum;

    public String getObjId() {
        return objId;
    }

    public String getOfflineUseNum() {
        return offlineUseNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setOfflineUseNum(String offlineUseNum) {
        this.offlineUseNum = offlineUseNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public OfflineUsage toEncrypt() {
        if (TextUtils.isEmpty(getVin()) || TextUtils.isEmpty(getUserId())) {
            return null;
        }
        OfflineUsage offlineUsage = new OfflineUsage();
        offlineUsage.setVin(Resolver.getInstance().encrypt(getVin()));
        offlineUsage.setUserId(Resolver.getInstance().encrypt(getUserId()));
        // String.valueOf turns a null count into the text "null", so a missing count is stored as
        // encrypted text rather than as null.
        offlineUsage.setOfflineUseNum(Resolver.getInstance().encrypt(String.valueOf(getOfflineUseNum())));
        offlineUsage.setObjId(getObjId());
        return offlineUsage;
    }

    public OfflineUsage toDecrypt() {
        if (TextUtils.isEmpty(getVin()) || TextUtils.isEmpty(getUserId())) {
            return null;
        }
        OfflineUsage offlineUsage = new OfflineUsage();
        offlineUsage.setVin(Resolver.getInstance().decrypt(getVin()));
        offlineUsage.setUserId(Resolver.getInstance().decrypt(getUserId()));
        // The count stays a String after decryption; any numeric use needs parsing by the caller.
        offlineUsage.setOfflineUseNum(Resolver.getInstance().decrypt(getOfflineUseNum()));
        offlineUsage.setObjId(getObjId());
        return offlineUsage;
    }
}
