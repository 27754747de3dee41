/*
 * Wraps one private SharedPreferences file as a lazily created singleton that stores every value
 * as a string. The generic getValue and setValue carry the reads and writes, and the user id and
 * VIN accessors pass fixed keys to them. Writes use apply, so they land in memory at once and
 * reach disk later, off the caller's thread.
 */
package com.quariria.nokeeu.key.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's SharedPreferences store. Values are strings; a missing value reads as "".
 */
public class SPHelper {

    private static final String SP_NAME = "quariria_sdk_sp";
    private static final String KEY_USER_ID = "sp_user_id";
    private static final String KEY_VIN_NO = "sp_vin_no";

    private static volatile SPHelper instance;
    private final SharedPreferences sp;

    private SPHelper(Context context) {
        // Holds the application context rather than the caller's context. Only the first call to
        // getIns builds the store; contexts passed on later calls are ignored.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPHelper getIns(Context context) {
        if (instance == null) {
            synchronized (SPHelper.class) {
                if (instance == null) {
                    instance = new SPHelper(context);
                }
            }
        }
        return instance;
    }

    public String getValue(String key) {
        return getValue(key, "");
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public void setValue(String key, String value) {
        // apply returns before the write reaches disk and reports no failure to the caller.
        sp.edit().putString(key, value).apply();
    }

    public void setValue(String key, long value) {
        // The number is stored as decimal text, so 42 is kept as "42" and reads back as that
        // string, not as a long.
        setValue(key, String.valueOf(value));
    }

    public String getUserId() {
        return getValue(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        setValue(KEY_USER_ID, userId);
    }

    public String getVinNO() {
        return getValue(KEY_VIN_NO);
    }

    public void setVinNO(String vin) {
        setValue(KEY_VIN_NO, vin);
    }
}
