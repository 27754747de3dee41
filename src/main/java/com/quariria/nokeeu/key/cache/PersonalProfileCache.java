/*
 * Caches the personalization profile string for the current user and vehicle. The pair is read
 * from SPHelper, and the profile itself is loaded from DBManager. init reloads only when the
 * stored user or vin has changed since the last load. setProfileBitString changes only memory, and
 * onSave writes the string with its user and vin to the database.
 */
package com.quariria.nokeeu.key.cache;

import android.content.Context;

import com.quariria.nokeeu.key.business.personalization.PersonProfileBitHelper;
import com.quariria.nokeeu.key.components.implementation.db.DBManager;
import com.quariria.nokeeu.key.components.implementation.db.bean.PersonalProfile;
import com.quariria.nokeeu.key.tools.BitTools;
import com.quariria.nokeeu.key.tools.SPHelper;

public class PersonalProfileCache extends BaseCache {
    // 外面载入的配置值
    private String profileBitString;

    private String userId;
    private String vin;
    private static PersonalProfileCache instance = new PersonalProfileCache();

    /**
     * Used when the database has no profile for the user and vin pair.
     */
    public static final String DEFAULT_PROFILE = "11111111";

    private PersonalProfileCache() {
    }


    public static PersonalProfileCache getIns() {
        return instance;
    }

    public String getProfileBitString() {
        return this.profileBitString;
    }

    /**
     * Checks the bit at the warn-remind position in the profile string. It uses whatever string is
     * in memory, so init should have run first.
     */
    public boolean isWarnRemind() {
        int bitPos = PersonProfileBitHelper.getWarnRemindBit();
        return BitTools.isTrue(getProfileBitString(), bitPos);
    }

    @Override
    public void onSave(Context context) {
        PersonalProfile personalProfile = new PersonalProfile();
        personalProfile.setProfile(this.profileBitString);
        personalProfile.setUserId(this.userId);
        personalProfile.setVin(this.vin);
        DBManager.getInstance().savePersonProfile(personalProfile);

    }

    public PersonalProfileCache setProfileBitString(String profileBitString) {
        this.profileBitString = profileBitString;
        return this;
    }

    @Override
    public PersonalProfileCache init(Context context) {
        String currentUserId = SPHelper.getIns(context).getUserId();
        String currentVin = SPHelper.getIns(context).getVinNO();
        // The cached values are reused only when both the user id and the vin match.
        if (currentUserId.equals(this.userId) && currentVin.equals(this.vin)) {
            return this;
        } else {
            return reload(context);
        }
    }

    @Override
    public PersonalProfileCache reload(Context context) {
        this.userId = SPHelper.getIns(context).getUserId();
        this.vin = SPHelper.getIns(context).getVinNO();
        PersonalProfile profile = DBManager.getInstance().readPersonProfile(userId, vin);
        // A missing database row falls back to DEFAULT_PROFILE, so any string set in memory but
        // never saved is replaced.
        this.profileBitString = profile != null ? profile.getProfile() : DEFAULT_PROFILE;
        return this;
    }

}
