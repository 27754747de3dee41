/*
 * Provides a per-install ID that is stored in private shared preferences and cached in a
 * file-level variable. getDeviceId checks the cache first, then the stored value. It generates and
 * saves a new random UUID when the stored value is empty or contains a dash, and @Synchronized
 * serialises concurrent first calls.
 */
package com.quariria.nokey.architecture.utils

import android.content.Context
import android.text.TextUtils
import com.quariria.nokeeu.key.tools.StringUtils

private const val DEVICE_SP_FILE_NAME = "QUARIRIA_BASE_SP_FILE"
private const val KEY_LAST_SERIAL_ID = "6N1xB4qWYcDG"

private var DEVICE_SERIAL_ID: String? = null
@Synchronized
fun getDeviceId(context: Context?): String? {
    // A null context throws IllegalArgumentException before the cache is checked.
    require(!(context == null)) { "context must be nonnull" }
    if (DEVICE_SERIAL_ID != null && DEVICE_SERIAL_ID!!.isNotEmpty()) {
        return DEVICE_SERIAL_ID
    }
    DEVICE_SERIAL_ID = getSavedID(context, KEY_LAST_SERIAL_ID)

    // 旧格式（含"-"）的ID重新生成
    if (!TextUtils.isEmpty(DEVICE_SERIAL_ID) && DEVICE_SERIAL_ID!!.contains("-")
    ) {
        DEVICE_SERIAL_ID = getSerialID()
        saveID(context, KEY_LAST_SERIAL_ID, DEVICE_SERIAL_ID!!)
    } else if (DEVICE_SERIAL_ID == null || DEVICE_SERIAL_ID!!.isEmpty()) {
        DEVICE_SERIAL_ID = getSerialID()
        saveID(context, KEY_LAST_SERIAL_ID, DEVICE_SERIAL_ID!!)
    }
    return DEVICE_SERIAL_ID
}

private fun generateUUID(): String {
    return StringUtils.randomUUID()
}

private fun getSerialID(): String {
    return generateUUID()
}

private fun getSavedID(context: Context, lastIdKey: String?): String? {
    val uuidSharedPreferences = context.getSharedPreferences(
        DEVICE_SP_FILE_NAME, Context.MODE_PRIVATE
    )
    // A missing key yields an empty string, which getDeviceId treats as having no ID.
    return uuidSharedPreferences.getString(lastIdKey, "")
}

private fun saveID(context: Context, key: String?, uniqueID: String?) {
    val uuidSharePreferences = context.getSharedPreferences(
        DEVICE_SP_FILE_NAME, Context.MODE_PRIVATE
    )
    // apply() writes asynchronously, but the cached variable already holds the new ID for later
    // calls in this process.
    uuidSharePreferences.edit().putString(key, uniqueID).apply()
}
