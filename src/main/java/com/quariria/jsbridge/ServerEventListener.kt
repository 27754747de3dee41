/*
 * A single no-argument callback that the host implements; the reason is not passed along.
 */
package com.quariria.jsbridge

/**
 * Server events the host app handles: forceLogout is called when the session is no longer valid
 * (token refresh failed, or the account logged in on another device).
 */
interface ServerEventListener {
    fun forceLogout()
}
