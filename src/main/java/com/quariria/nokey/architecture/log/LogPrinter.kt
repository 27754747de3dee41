/*
 * Pretty-prints JSON payloads for debugging and writes them through KLog.d, one call per line.
 */
package com.quariria.nokey.architecture.log

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Prints a JSON text indented, one log line a JSON line; text that is not JSON is printed as it is.
 */
object LogPrinter {

    fun printJsonLog(tag: String, json: String) {
        val text = json.trim()
        // Malformed text that starts with a brace or bracket falls back to the trimmed text
        // instead of throwing. The indent is four spaces.
        val message = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(4)
                text.startsWith("[") -> JSONArray(text).toString(4)
                else -> text
            }
        } catch (e: JSONException) {
            text
        }
        message.lines().forEach { KLog.d(tag, it) }
    }
}
