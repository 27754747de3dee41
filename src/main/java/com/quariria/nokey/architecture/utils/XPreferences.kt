/*
 * Type-dispatching helpers over whichever SharedPreferences the caller passes in. Writes pick the
 * put method from the runtime type of the value, and reads pick the get method from the runtime
 * type of the default. Only String, Int, Long, Float and Boolean are supported; any other type
 * throws IllegalArgumentException. The typed getters catch every exception, log it through KLog
 * and return a fixed empty value: false, 0, 0L, 0.0f or "".
 */
package com.quariria.nokey.architecture.utils

import android.content.SharedPreferences
import com.quariria.nokey.architecture.log.KLog

object XPreferences {
    const val TAG = "XPreferences"

    /**
     * The default doubles as the type selector. If the stored entry has a different type,
     * SharedPreferences throws ClassCastException, which the typed getters catch.
     */
    private fun getValue(key: String, any: Any, prefs: SharedPreferences): Any =
        when (any) {
            is String -> prefs.getString(key, any)!!
            is Int -> prefs.getInt(key, any)
            is Long -> prefs.getLong(key, any)
            is Float -> prefs.getFloat(key, any)
            is Boolean -> prefs.getBoolean(key, any)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }

    fun saveValue(key: String, any: Any, prefs: SharedPreferences) {
        // with returns the Editor from the chosen put call, so apply() updates memory at once and
        // writes to disk in the background. An unsupported type throws before anything is applied.
        with(prefs.edit()) {
            when (any) {
                is String -> putString(key, any)
                is Int -> putInt(key, any)
                is Long -> putLong(key, any)
                is Float -> putFloat(key, any)
                is Boolean -> putBoolean(key, any)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }.apply()
    }

    fun remove(key: String, prefs: SharedPreferences) {
        prefs.edit().remove(key).apply()
    }

    fun clear(prefs: SharedPreferences) {
        prefs.edit().clear().apply()
    }

    fun getBoolean(key: String, default: Boolean = false, prefs: SharedPreferences): Boolean =
        try {
            getValue(key, default, prefs) as Boolean
        } catch (e: Exception) {
            KLog.e(TAG, "catch exception ${e.message}")
            // On failure the result is false, not the caller's default; for example, reading a key
            // stored as an Int yields false even when the default is true.
            false
        }


    fun getFloat(key: String, default: Float = 0.0f, prefs: SharedPreferences): Float =
        try {
            getValue(key, default, prefs) as Float
        } catch (e: Exception) {
            KLog.e(TAG, "catch exception ${e.message}")
            0.0f
        }


    fun getInt(key: String, default: Int = 0, prefs: SharedPreferences): Int =
        try {
            getValue(key, default, prefs) as Int
        } catch (e: Exception) {
            KLog.e(TAG, "catch exception ${e.message}")
            0
        }


    fun getLong(key: String, default: Long = 0L, prefs: SharedPreferences): Long =
        try {
            getValue(key, default, prefs) as Long
        } catch (e: Exception) {
            KLog.e(TAG, "catch exception ${e.message}")
            0L
        }


    fun getString(key: String, default: String = "", prefs: SharedPreferences): String =
        try {
            getValue(key, default, prefs) as String
        } catch (e: Exception) {
            KLog.e(TAG, "catch exception ${e.message}")
            ""
        }

}
