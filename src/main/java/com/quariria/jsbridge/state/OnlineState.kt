/*
 * Two states telling whether something is currently online or offline.
 */
package com.quariria.jsbridge.state

enum class OnlineState {
    ONLINE, OFFLINE
}
