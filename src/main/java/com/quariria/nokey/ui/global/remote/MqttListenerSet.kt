/*
 * Holds OTA, online and position listeners in one process-wide instance, created once on first
 * access. Each kind sits in its own ConcurrentHashMap keyed by a string the caller chooses, so
 * listeners can be added and removed from any thread. Adding under an existing key replaces the
 * earlier listener, and removing a key that is absent does nothing.
 */
package com.quariria.nokey.ui.global.remote

import java.util.concurrent.ConcurrentHashMap

class MqttListenerSet private constructor() {
    val otaMap = ConcurrentHashMap<String, MqttOtaListener>()
    val remoteOnLineMap = ConcurrentHashMap<String, RemoteOnlineListener>()

    var positionMap = ConcurrentHashMap<String, MqttPositionListener>()

    fun addOatListener(key: String, listener: MqttOtaListener) {
        otaMap[key] = listener
    }

    fun addOnlineListener(key: String, listener: RemoteOnlineListener) {
        remoteOnLineMap[key] = listener
    }

    fun addPositionListener(key: String, listener: MqttPositionListener) {
        positionMap[key] = listener
    }

    fun removeOnlineListener(key: String) {
        remoteOnLineMap.remove(key)
    }

    fun removeOtaListener(key: String) {
        otaMap.remove(key)
    }

    fun removePositionListener(key: String) {
        positionMap.remove(key)
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MqttListenerSet() }
    }

}
