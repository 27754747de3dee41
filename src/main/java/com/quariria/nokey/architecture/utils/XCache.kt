/*
 * Keeps cached values in a lazily created EncryptedSharedPreferences file and forwards every read,
 * write, remove and clear to XPreferences with that file. The file is opened on first use, which
 * needs the application available through Utils.getApp().
 */
package com.quariria.nokey.architecture.utils

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import com.blankj.utilcode.util.Utils

object XCache {

    private val prefs: SharedPreferences by lazy {
        // The second argument is the master key alias. Keys use deterministic AES256_SIV so the
        // same name maps to the same stored entry, and values use AES256_GCM.
        EncryptedSharedPreferences.create(
            "nokey_cache.sp",
            "Rz4BhYHLEP1ZdXtn",
            Utils.getApp(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }


    fun saveValue(key: String, value: Any) {
        XPreferences.saveValue(key, value, prefs)
    }

    fun getBoolean(key: String, default: Boolean = false) =
        XPreferences.getBoolean(key, default, prefs)

    fun getFloat(key: String, default: Float = 0.0f) = XPreferences.getFloat(key, default, prefs)

    fun getInt(key: String, default: Int = 0) = XPreferences.getInt(key, default, prefs)

    fun getLong(key: String, default: Long = 0L) = XPreferences.getLong(key, default, prefs)

    fun getString(key: String, default: String = "") = XPreferences.getString(key, default, prefs)

    fun remove(key: String) {
        XPreferences.remove(key, prefs)
    }

    fun clear() {
        XPreferences.clear(prefs)
    }
}
