/*
 * Produces two app-scoped device identifiers and keeps each one stable across calls and process
 * restarts. Each public getter first checks a static field, then the private preferences file, and
 * derives a fresh value only when both are empty. Whatever value it ends with is written back to
 * preferences and kept in the field. The serial-based ID comes from getSerialID using Build
 * fields, while the other is a random UUID. Both getters are static synchronized, so concurrent
 * first calls to one getter cannot derive two different values.
 */
package com.quariria.nokeeu.security.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 获取设备号工具类
 */
public class TADevice {

    /**
     * Process-wide caches of the two IDs; each stays null until its getter first runs.
     */
    private static String DEVICE_SERIAL_ID;
    private static String DEVICE_UUID;

    /**
     * Preference file and keys under which both IDs persist; changing any of them makes existing
     * installs miss their stored IDs and derive new ones.
     */
    private static final String DEVICE_SP_FILE_NAME = "QUARIRIA_TA_SP_FILE";
    private static final String KEY_LAST_SERIAL_ID = "6N1xB4qWYcDG";
    private static final String KEY_LAST_UUID = "RYbLDshhE63H";

    /**
     * 获取与应用相关的REE设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static synchronized String getDeviceId(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must be nonnull");
        }
        if (!TextUtils.isEmpty(DEVICE_SERIAL_ID)) {
            return DEVICE_SERIAL_ID;
        }
        // A stored value wins over a newly derived one, so the ID survives process restarts.
        DEVICE_SERIAL_ID = getSavedID(context, KEY_LAST_SERIAL_ID);
        if (TextUtils.isEmpty(DEVICE_SERIAL_ID)) {
            DEVICE_SERIAL_ID = getSerialID();
        }
        // Also runs when the value was just read back, which rewrites the same value.
        saveID(context, KEY_LAST_SERIAL_ID, DEVICE_SERIAL_ID);
        return DEVICE_SERIAL_ID;
    }

    /**
     * 获取与应用相关的TEE设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static synchronized String getTeeUUID(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must be nonnull");
        }
        if (!TextUtils.isEmpty(DEVICE_UUID)) {
            return DEVICE_UUID;
        }
        DEVICE_UUID = getSavedID(context, KEY_LAST_UUID);
        if (TextUtils.isEmpty(DEVICE_UUID)) {
            // Unlike getDeviceId, this ID carries no device data and is purely random, so once the
            // stored copy is gone a different one is produced.
            DEVICE_UUID = generateUUID();
        }
        saveID(context, KEY_LAST_UUID, DEVICE_UUID);
        return DEVICE_UUID;
    }

    /**
     * 获取缓存的ID
     *
     * @param context 上下文
     * @param idKey   此ID的键值
     * @return 保存的id
     */
    private static String getSavedID(Context context, String idKey) {
        SharedPreferences sp =
                context.getSharedPreferences(DEVICE_SP_FILE_NAME, Context.MODE_PRIVATE);
        // A missing key yields an empty string, which the getters treat as not stored yet.
        return sp.getString(idKey, "");
    }

    /**
     * 保存ID
     *
     * @param context 上下文
     * @param idKey   此ID的键值
     * @param id      需要保存的id
     */
    private static void saveID(Context context, String idKey, String id) {
        SharedPreferences sp =
                context.getSharedPreferences(DEVICE_SP_FILE_NAME, Context.MODE_PRIVATE);
        // apply() writes asynchronously; the static field already holds the value, so later calls
        // in this process do not depend on the write finishing.
        sp.edit().putString(idKey, id).apply();
    }

    /**
     * 获取与应用相关的REE设备ID
     *
     * @return serial
     */
    private static String getSerialID() {
        // The prefix "35" is followed by thirteen digits, each the length modulo 10 of a Build
        // string, except SUPPORTED_ABIS, which contributes its element count modulo 10. For
        // example, a MODEL of length 12 contributes 2.
        String m_szDevIDShort =
                "35"
                        + (Build.BOARD.length() % 10)
                        + (Build.BRAND.length() % 10)
                        + (Build.SUPPORTED_ABIS.length % 10)
                        + (Build.DEVICE.length() % 10)
                        + (Build.DISPLAY.length() % 10)
                        + (Build.HOST.length() % 10)
                        + (Build.ID.length() % 10)
                        + (Build.MANUFACTURER.length() % 10)
                        + (Build.MODEL.length() % 10)
                        + (Build.PRODUCT.length() % 10)
                        + (Build.TAGS.length() % 10)
                        + (Build.TYPE.length() % 10)
                        + (Build.USER.length() % 10);
        String serial;
        try {
            // Build.SERIAL is read reflectively. When it is null or Build.UNKNOWN, a random UUID
            // is used instead, so this part is not reproducible on the same device.
            Object str = Build.class.getField("SERIAL").get(null);
            if (str == null || Build.UNKNOWN.equals(str)) {
                serial = generateUUID();
            } else {
                serial = str.toString();
            }
        } catch (Exception e) {
            // 下列异常不做判断：Exception e / NoSuchFieldException / IllegalAccessException
            serial = generateUUID();
            e.printStackTrace();
        }
        // The prefix's hashCode fills the high 64 bits and the serial's hashCode the low 64 bits,
        // each int widened to long; the result is formatted as a UUID string.
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * 生成一个随机的ID UUID
     *
     * @return uuid
     */
    private static String generateUUID() {
        return UUID.randomUUID().toString();
    }
}
