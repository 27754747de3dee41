/*
 * Builds remote log records in memory. config creates the current instance with fixed device
 * fields, and addLogTag sets tags that are copied into every later record. addLog, fed by
 * RemoteAppender, appends records to a bounded queue.
 */
package com.quariria.nokey.architecture.log.ali

import com.aliyun.sls.android.producer.Log

/**
 * The remote log records: each record carries the device and version fields given to config and the
 * current tags (env, userId, sn ...). The last MAX_RECORDS records wait in memory for upload.
 */
class ALogInit private constructor(private val fields: Map<String, String>) {

    /**
     * LinkedHashMap keeps tags in insertion order, and a null value is stored as an empty string.
     */
    private val tags = LinkedHashMap<String, String>()

    val records = ArrayDeque<Log>()

    @Synchronized
    fun addLogTag(key: String, value: String?) {
        tags[key] = value ?: ""
    }

    @Synchronized
    fun addLog(level: Int, tag: String, msg: String) {
        val log = Log()
        fields.forEach { (k, v) -> log.putContent(k, v) }
        tags.forEach { (k, v) -> log.putContent(k, v) }
        log.putContent("level", level.toString())
        log.putContent("tag", tag)
        log.putContent("msg", msg)
        // The oldest record is dropped first, so the queue never holds more than MAX_RECORDS.
        if (records.size >= MAX_RECORDS) records.removeFirst()
        records.addLast(log)
    }

    companion object {
        private const val MAX_RECORDS = 500

        /** The instance config made last; null before config. */
        @Volatile
        var instance: ALogInit? = null
            private set

        fun config(deviceId: String, appVersion: String, sdkVersion: String, platform: String, systemInfo: String): ALogInit {
            val init = ALogInit(
                mapOf(
                    "deviceId" to deviceId, "appVersion" to appVersion, "sdkVersion" to sdkVersion,
                    "platform" to platform, "systemInfo" to systemInfo
                )
            )
            // A later config replaces the instance. Records and tags on the old one are no longer
            // reached through instance.
            instance = init
            return init
        }
    }
}
