/*
 * Three connection states: a link is connecting, connected, or disconnected.
 */
package com.quariria.jsbridge.state

enum class ConnectState {
    CONNECTING, CONNECTED, DISCONNECTED
}
