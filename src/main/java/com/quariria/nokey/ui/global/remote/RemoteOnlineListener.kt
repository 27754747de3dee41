/*
 * Declares one callback that reports online status as a Boolean.
 */
package com.quariria.nokey.ui.global.remote

interface RemoteOnlineListener {

    fun remoteOnlineCallback(isOnline: Boolean)
}
