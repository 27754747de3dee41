/*
 * Base server response with a message and a result code; each check method compares the code with
 * one constant and is open for subclasses to redefine.
 */
package com.quariria.nokey.architecture.entity

open class BaseResultBean(
    val message: String,
    val code: Int
) {
    open fun isSuccess() = code == CODE_SUCCESS

    open fun isInvalidToken() = code == CODE_INVALID_TOKEN

    open fun isLoginOnOtherDevice() = code == CODE_LOGIN_ON_OTHER_DEVICE

    companion object {

        const val CODE_SUCCESS = 0
        const val CODE_INVALID_TOKEN = 10002020

        // 登录在其他设备
        const val CODE_LOGIN_ON_OTHER_DEVICE = 10002030

        /**
         * Shown to the user when the same account is logged in on another device.
         */
        const val MESSAGE_LOGIN_ON_OTHER_DEVICE = "您的账号已在其他设备登录"
    }
}
