/*
 * Holds per-user bridge state: MQTT and BLE init states, BLE and SDK login states, and the current
 * serial number. JSCache owns one instance and resets and re-binds it when a different user id
 * arrives.
 */
package com.quariria.jsbridge.cache

import com.quariria.jsbridge.state.InitState
import com.quariria.jsbridge.state.LoginState
import java.io.Serializable

data class UserCache (
    var userId: String = "",
    var mqttInitState: InitState = InitState.UNINITIALIZED,
    var bleInitState: InitState = InitState.UNINITIALIZED,
    var bleLoginState: LoginState = LoginState.LOGOUT,
    var sdkLoginState: LoginState = LoginState.LOGOUT,
    var currentSn: String = ""
) : Serializable {

    fun initAndLoad(userId : String) {
        this.userId = userId
    }

    /**
     * Only LOGINED counts as logged in, and every other state gives false.
     */
    fun isSdkLogin() : Boolean {
        return sdkLoginState == LoginState.LOGINED
    }

    /**
     * bleLoginState and currentSn are not cleared here, so they carry over to the next user.
     */
    fun reset() {
        userId = ""
        bleInitState = InitState.UNINITIALIZED
        mqttInitState = InitState.UNINITIALIZED
        sdkLoginState = LoginState.LOGOUT
    }

    override fun toString(): String {
        return "UserCache(userId=$userId, mqttInitState=$mqttInitState, bleInitState=$bleInitState, bleLoginState=$bleLoginState, sdkLoginState=$sdkLoginState, currentSn=$currentSn)"
    }
}
