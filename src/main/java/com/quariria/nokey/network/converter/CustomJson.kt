/*
 * Holds two Gson instances: a configured one for responses and general use, and a plain one for
 * request bodies. The configured one has adapters that turn JSON null into a default (empty
 * string, zero, false) when reading and writing. It also skips fields whose names start with an
 * underscore. fromJson and toJson wrap the configured instance so that missing input or any
 * exception yields null after logging, and the getters hand either instance to the Retrofit
 * converters.
 */
package com.quariria.nokey.network.converter

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toDouble
import com.quariria.nokey.architecture.utils.toFloat
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.architecture.utils.toLong

import java.lang.reflect.Type

object CustomJson {
    /**
     * Matches on the field name alone, so a property named _cache is neither read nor written by
     * the configured instance, and no class is excluded as a whole.
     */
    private val exclusionStrategy = object : ExclusionStrategy {
        override fun shouldSkipField(fa: FieldAttributes): Boolean {
            return fa.name.startsWith("_")
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }

    private val stringAdapter = object : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            // Null and empty strings are both written as "", so no String field is ever written as
            // JSON null.
            if (value.isNullOrEmpty()) {
                out.value("")
            } else {
                out.value(value)
            }
        }

        override fun read(json: JsonReader): String {
            // The null token has to be consumed with nextNull before returning, or the reader
            // would stay on it for the next read.
            if (json.peek() == JsonToken.NULL) {
                json.nextNull()
                return ""
            }
            // nextString also accepts a number token and returns its text, so 42 in JSON reads as
            // "42".
            return json.nextString()?.takeIf { it.isNotEmpty() } ?: ""
        }

    }

    private val intAdapter = object : TypeAdapter<Int>() {
        override fun write(out: JsonWriter, value: Int?) {
            out.apply {
                if (null == value) {
                    value(0L)
                } else {
                    value(value)
                }
            }

        }

        override fun read(json: JsonReader): Int {
            if (json.peek() == JsonToken.NULL) {
                json.nextNull()
                return 0
            }
            // Reads the token as text, so both 5 and "5" in JSON reach the project's toInt
            // extension the same way.
            return json.nextString().toInt()
        }
    }

    private val longAdapter = object : TypeAdapter<Long>() {
        override fun write(out: JsonWriter, value: Long?) {
            out.apply {
                if (null == value) {
                    value(0L)
                } else {
                    value(value)
                }
            }
        }

        override fun read(json: JsonReader): Long {
            if (json.peek() == JsonToken.NULL) {
                json.nextNull()
                return 0
            }
            return json.nextString().toLong()
        }
    }

    private val floatAdapter = object : TypeAdapter<Float>() {
        override fun write(out: JsonWriter, value: Float?) {
            out.apply {
                if (null == value) {
                    // A null Float is written as the long 0, so the output shows 0 rather than
                    // 0.0; the double adapter does the same.
                    value(0L)
                } else {
                    value(value)
                }
            }
        }

        override fun read(json: JsonReader): Float {
            if (json.peek() == JsonToken.NULL) {
                json.nextNull()
                return 0f
            }
            return json.nextString().toFloat()
        }
    }

    private val doubleAdapter = object : TypeAdapter<Double>() {
        override fun write(out: JsonWriter, value: Double?) {
            out.apply {
                if (null == value) {
                    value(0L)
                } else {
                    value(value)
                }
            }

        }

        override fun read(json: JsonReader): Double {
            if (json.peek() == JsonToken.NULL) {
                json.nextNull()
                return 0.0
            }
            return json.nextString().toDouble()
        }
    }

    private val booleanAdapter = object : TypeAdapter<Boolean>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            out.apply {
                if (null == value) {
                    value(false)
                } else {
                    value(value)
                }
            }
        }

        override fun read(json: JsonReader): Boolean {
            // A JSON boolean is taken as is and null gives false. A number is true when it is a
            // non-zero integer, so 2 gives true and 0 gives false. A string goes through
            // toBoolean, and any other token gives false.
            return when (json.peek()) {
                JsonToken.BOOLEAN -> json.nextBoolean()
                JsonToken.NULL -> {
                    json.nextNull()
                    false
                }
                JsonToken.NUMBER -> {
                    json.nextInt() != 0
                }
                JsonToken.STRING -> {
                    toBoolean(json.nextString())
                }
                else -> false
            }
        }

    }

    /**
     * Both the boxed class and the primitive TYPE are registered for each number and boolean type,
     * because Kotlin Int? fields reflect to Integer and Int fields to int, and Gson looks adapters
     * up by exact type.
     */
    private val gson = GsonBuilder()
        .serializeNulls()
        .generateNonExecutableJson()
        .setExclusionStrategies(exclusionStrategy)
        .registerTypeAdapter(String::class.java, stringAdapter)
        .registerTypeAdapter(Int::class.javaObjectType, intAdapter)
        .registerTypeAdapter(java.lang.Integer.TYPE, intAdapter)
        .registerTypeAdapter(Long::class.javaObjectType, longAdapter)
        .registerTypeAdapter(java.lang.Long.TYPE, longAdapter)
        .registerTypeAdapter(Float::class.javaObjectType, floatAdapter)
        .registerTypeAdapter(java.lang.Float.TYPE, floatAdapter)
        .registerTypeAdapter(Double::class.javaObjectType, doubleAdapter)
        .registerTypeAdapter(java.lang.Double.TYPE, doubleAdapter)
        .registerTypeAdapter(Boolean::class.javaObjectType, booleanAdapter)
        .registerTypeAdapter(java.lang.Boolean.TYPE, booleanAdapter)
        .create()

    /**
     * Plain Gson with default settings: no underscore exclusion, no null defaults, and null fields
     * omitted; XConverterFactory uses it for request bodies.
     */
    private val requestGson = Gson()

    fun <T> fromJson(jsonString: String?, type: Type?): T? {
        // Returns null for a null or empty string, a missing type, or any exception while parsing,
        // so callers cannot tell bad input from absent input.
        return if (jsonString.isNullOrEmpty() || null == type) null else {
            try {
                gson.fromJson<T>(jsonString, type)
            } catch (e: Exception) {
                KLog.d("IJson = ${e.message}")
                null
            }
        }
    }

    fun toJson(any: Any?, type: Type?): String? {
        return if (null == any || null == type) null else {
            try {
                gson.toJson(any, type)
            } catch (e: Exception) {
                KLog.d("IJson = ${e.message}")
                null
            }
        }
    }

    // Only "true" (any case) and "1" count as true
    fun toBoolean(name: String?): Boolean {
        return !name.isNullOrEmpty() && (name.equals("true", true) || name == "1")
    }

    fun getRequestGson(): Gson {
        return requestGson
    }

    fun getGson(): Gson {
        return gson
    }
}
