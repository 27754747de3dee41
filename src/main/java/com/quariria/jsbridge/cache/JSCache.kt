/*
 * Keeps process-wide bridge state in one lazily created instance: the app id, server base URL,
 * device id, a server event listener and the current user's UserCache. Calling init binds a user
 * id to that cache and resets the cache when the user changes.
 */
package com.quariria.jsbridge.cache

import com.quariria.jsbridge.ServerEventListener
import kotlin.LazyThreadSafetyMode

class JSCache private constructor() {

    companion object {
        val instance: JSCache by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { JSCache() }
    }

    private var serverEventListener: ServerEventListener? = null

    private var cache = UserCache()


    private var appId: String = ""

    fun appID() = appId

    fun updateAppId(id: String) {
        appId = id
    }

    private var baseUrl: String = "https://appserver.vendor.example/api/"

    fun baseUrl() = baseUrl

    fun updateBaseUrl(url: String) {
        baseUrl = url
    }

    /**
     * The build counts as release only while baseUrl equals the default string exactly, so any
     * other URL passed to updateBaseUrl makes this false.
     */
    fun isReleaseType(): Boolean {
        return baseUrl == "https://appserver.vendor.example/api/"
    }

    fun get() = this.cache

    private var deviceId: String = "unknown"

    fun deviceID() = deviceId

    /**
     * An empty userId returns false and changes nothing. If the user is the same, the existing
     * states are kept. An empty deviceId keeps the previous value, which starts as "unknown".
     */
    fun init(userId: String, deviceId: String): Boolean {
        if (userId.isEmpty()) return false
        //reset first
        if (userId != get().userId) {
            get().reset()
            get().initAndLoad(userId = userId)
        }
        if (deviceId.isNotEmpty()) this.deviceId = deviceId
        return true
    }

    fun serverEL() = serverEventListener

    fun updateServerEventListener(serverEventListener: ServerEventListener?) {
        this.serverEventListener = serverEventListener
    }
}
