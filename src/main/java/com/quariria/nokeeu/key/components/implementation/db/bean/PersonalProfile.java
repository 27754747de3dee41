/*
 * Per-user, per-VIN profile record keyed by objId. The conversion methods build a new object each
 * time, running only vin and userId through Resolver while profile and objId are copied as they
 * are. They return null when vin or userId is empty. Because the payload is not converted,
 * DBManager's update path copies it straight into the stored row.
 */
package com.quariria.nokeeu.key.components.implementation.db.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.dependence.database.annotation.PrimaryKey;
import com.quariria.nokeeu.key.security.Resolver;

public class PersonalProfile {
    /**
     * Hash of the plain userId and VIN, set by DBManager. It is identical in both forms, so
     * lookups by that key match.
     */
    @PrimaryKey
    private String objId;
    private String vin;
    private String userId;
    private String profile;

    public String getObjId() {
        return objId;
    }

    public String getProfile() {
        return profile;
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

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public PersonalProfile toEncrypt() {
        if (TextUtils.isEmpty(getVin()) || TextUtils.isEmpty(getUserId())) {
            return null;
        }
        PersonalProfile personalProfile = new PersonalProfile();
        personalProfile.setVin(Resolver.getInstance().encrypt(getVin()));
        personalProfile.setUserId(Resolver.getInstance().encrypt(getUserId()));
        personalProfile.setProfile(getProfile());
        personalProfile.setObjId(getObjId());
        return personalProfile;
    }

    public PersonalProfile toDecrypt() {
        // A stored row whose vin or userId is empty reads back as null instead of as a profile.
        if (TextUtils.isEmpty(getVin()) || TextUtils.isEmpty(getUserId())) {
            return null;
        }
        PersonalProfile personalProfile = new PersonalProfile();
        personalProfile.setVin(Resolver.getInstance().decrypt(getVin()));
        personalProfile.setUserId(Resolver.getInstance().decrypt(getUserId()));
        personalProfile.setProfile(getProfile());
        personalProfile.setObjId(getObjId());
        return personalProfile;
    }
}
