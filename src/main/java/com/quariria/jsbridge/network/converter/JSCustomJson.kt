/*
 * Holds the two Gson instances used by the network layer, plus lenient helpers. The response-side
 * Gson serializes nulls, prefixes its output with Gson's non-executable marker and skips
 * underscore-prefixed fields. It also replaces the default String, number and Boolean handling
 * with adapters that turn null into empty values. The request-side Gson is a default Gson with
 * none of this. Both are built once in init, so every caller shares the same instances.
 */
package com.quariria.jsbridge.network.converter

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.quariria.nokeeu.key.components.implementation.log.LogUtils
import java.lang.reflect.Type

object JSCustomJson {

    /**
     * Parses with the response Gson and returns null for a null or empty string, for a null type,
     * or for any exception, which is logged rather than thrown.
     */
    fun <T> fromJson(jsonString: String?, type: Type?): T? {
        var any: T? = null

        if (!jsonString.isNullOrEmpty() && type != null) {
            try {
                any = getGson().fromJson<T>(jsonString, type)
            } catch (e: Exception) {
                LogUtils.d("IJson = " + e.message)
            }
        }

        return any
    }

    /**
     * Like fromJson, a null value or null type gives null, and failures are logged and return
     * null; the output carries the non-executable prefix because it comes from the response Gson.
     */
    fun toJson(any: Any?, type: Type?): String? {
        var jsonString: String? = null
        if (any != null && type != null) {
            try {
                jsonString = getGson().toJson(any, type)
            } catch (e: Exception) {
                LogUtils.d("IJson = " + e.message)
            }
        }
        return jsonString
    }


    /**
     * Only "true" in any letter case, or exactly "1", counts as true; "yes", "0", null and "" all
     * give false.
     */
    fun toBoolean(name: String?): Boolean {
        return !name.isNullOrEmpty() && (name.equals(
            "true",
            ignoreCase = true
        ) || name == "1")
    }

    private val gson: Gson
    private val requestGson: Gson

    init {
        // Fields whose names start with an underscore are not serialized
        val exclusionStrategy = object : ExclusionStrategy {
            // Gson applies this strategy to parsing as well, so such fields keep their defaults
            // when read.
            override fun shouldSkipField(fa: FieldAttributes): Boolean {
                return fa.name.startsWith("_")
            }

            override fun shouldSkipClass(aClass: Class<*>?): Boolean {
                return false
            }
        }

        // The adapters below map JSON null to an empty or zero value instead of null
        val stringAdapter = object : TypeAdapter<String>() {
            override fun write(out: JsonWriter, value: String?) {
                // With serializeNulls on, a null String field is still written as "" rather than
                // null.
                out.value(if (value.isNullOrEmpty()) "" else value)
            }

            override fun read(json: JsonReader): String {
                if (json.peek() == JsonToken.NULL) {
                    json.nextNull()
                    return ""
                }
                // nextString also accepts a number token, so 12 reads as "12"; a boolean token
                // throws.
                return json.nextString().takeIf { !it.isNullOrEmpty() } ?: ""
            }
        }

        val intAdapter = object : TypeAdapter<Int>() {
            override fun write(out: JsonWriter, value: Int?) {
                if (value == null) out.value(0) else out.value(value)
            }

            override fun read(json: JsonReader): Int {
                if (json.peek() == JsonToken.NULL) {
                    json.nextNull()
                    return 0
                }

                // nextString accepts both 5 and "5", so quoted numbers parse too; a fraction such
                // as 1.5, or an empty string, makes toInt throw NumberFormatException.
                return json.nextString().toInt()
            }
        }

        val longAdapter = object : TypeAdapter<Long>() {
            override fun write(out: JsonWriter, value: Long?) {
                out.value(value ?: 0)
            }

            override fun read(json: JsonReader): Long {
                if (json.peek() == JsonToken.NULL) {
                    json.nextNull()
                    return 0
                }
                return json.nextString().toLong()
            }
        }

        val floatAdapter = object : TypeAdapter<Float>() {
            override fun write(out: JsonWriter, value: Float?) {
                if (value == null) out.value(0) else out.value(value)
            }

            override fun read(json: JsonReader): Float {
                if (json.peek() == JsonToken.NULL) {
                    json.nextNull()
                    return 0f
                }
                return json.nextString().toFloat()
            }
        }

        val doubleAdapter = object : TypeAdapter<Double>() {
            override fun write(out: JsonWriter, value: Double?) {
                if (value == null) out.value(0) else out.value(value)
            }

            override fun read(json: JsonReader): Double {
                if (json.peek() == JsonToken.NULL) {
                    json.nextNull()
                    return 0.0
                }
                return json.nextString().toDouble()
            }
        }

        val booleanAdapter = object : TypeAdapter<Boolean>() {
            override fun write(out: JsonWriter, value: Boolean?) {
                out.value(value ?: false)
            }

            override fun read(json: JsonReader): Boolean {
                var result = false
                when (json.peek()) {
                    JsonToken.NULL -> json.nextNull()

                    // Strings go through toBoolean, so "TRUE" and "1" both read as true.
                    JsonToken.STRING -> result = toBoolean(json.nextString())

                    JsonToken.BOOLEAN -> result = json.nextBoolean()

                    // Any non-zero integer is true, for example 2 gives true and 0 gives false; a
                    // fractional number makes nextInt throw.
                    JsonToken.NUMBER -> result = 0 != json.nextInt()
                    else -> result = false
                }
                return result
            }

        }

        // Requests use stock Gson, so the null-to-empty adapters and the underscore exclusion do
        // not apply to outgoing bodies.
        requestGson = Gson()

        // Long::class.java, Float::class.java and the like are primitive classes, so each kind is
        // registered in both boxed and primitive form, and primitive fields also get the null
        // handling.
        gson =
            GsonBuilder().serializeNulls().generateNonExecutableJson()
                .setExclusionStrategies(exclusionStrategy)
                .registerTypeAdapter(
                    String::class.java,
                    stringAdapter
                )
                .registerTypeAdapter(Int::class.javaObjectType, intAdapter)
                .registerTypeAdapter(Int::class.javaPrimitiveType, intAdapter)
                .registerTypeAdapter(Long::class.javaObjectType, longAdapter)
                .registerTypeAdapter(Long::class.java, longAdapter)
                .registerTypeAdapter(Float::class.javaObjectType, floatAdapter)
                .registerTypeAdapter(Float::class.java, floatAdapter)
                .registerTypeAdapter(Double::class.javaObjectType, doubleAdapter)
                .registerTypeAdapter(Double::class.java, doubleAdapter)
                .registerTypeAdapter(Boolean::class.javaObjectType, booleanAdapter)
                .registerTypeAdapter(Boolean::class.java, booleanAdapter)
                .create()
    }

    fun getGson(): Gson = gson

    fun getRequestGson(): Gson = requestGson

}
