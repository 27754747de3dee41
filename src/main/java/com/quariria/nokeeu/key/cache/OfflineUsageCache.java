/*
 * Tracks how many offline uses a user has left for one vehicle. The count is read from DBManager
 * when the object is built, and every change is written back with onSave. Each get call returns a
 * new object bound to the current user id, so counts are not shared in memory between calls.
 */
package com.quariria.nokeeu.key.cache;

import com.quariria.nokeeu.key.components.implementation.db.DBManager;
import com.quariria.nokeeu.key.components.implementation.db.bean.OfflineUsage;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.tools.DKString;

public class OfflineUsageCache {
    private String vin;
    private int usableTime;
    private String userId;

    private OfflineUsageCache(String vin) {
        this.vin = vin;
        this.userId = AccountCache.getInstance().getUserId();
        getUsableTime();
    }

    public static OfflineUsageCache get(String vin) {
        return new OfflineUsageCache(vin);
    }

    public void decrease() {
        // Pre-decrement, then save. For example, a stored "5" becomes "4". There is no lower
        // bound, so a count of 0 is saved as -1.
        setUsableTime(--usableTime);
        onSave();
    }

    /**
     * A count of 0 is read as not loaded, so it is fetched from the database again on every call.
     * A missing row gives 0.
     */
    public int getUsableTime() {
        if (usableTime == 0) {
            OfflineUsage offlineUsage = DBManager.getInstance().readOfflineUsage(userId, vin);
            usableTime = offlineUsage == null ? 0 : DKString.toInt(offlineUsage.getOfflineUseNum());
        }
        return usableTime;
    }

    public void onSave() {
        OfflineUsage offlineUsage = new OfflineUsage();
        offlineUsage.setOfflineUseNum(String.valueOf(usableTime));
        offlineUsage.setUserId(userId);
        offlineUsage.setVin(vin);
        DBManager.getInstance().saveOfflineUsage(offlineUsage);
    }

    public OfflineUsageCache setUsableTime(int usableTime) {
        this.usableTime = usableTime;
        return this;
    }

    public void reset() {
        // Refills the count from SDKConfigManager and saves it right away.
        int usableTime = SDKConfigManager.getOfflineUsageTime();
        setUsableTime(usableTime);
        onSave();
    }
}
