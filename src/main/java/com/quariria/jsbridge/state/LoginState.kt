/*
 * Two session states, telling whether the user is logged out or logged in.
 */
package com.quariria.jsbridge.state

enum class LoginState {
    LOGOUT, LOGINED
}
