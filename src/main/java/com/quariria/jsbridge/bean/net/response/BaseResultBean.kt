/*
 * Base result holding a server message and numeric code, with predicates that classify the code
 * against three fixed values.
 */
package com.quariria.jsbridge.bean.net.response

open class BaseResultBean(val message: String, val code: Int) {

    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_INVALID_TOKEN = 10002020
        const val CODE_LOGIN_ON_OTHER_DEVICE = 10002030

        const val MESSAGE_LOGIN_ON_OTHER_DEVICE = "您的账号已在其他设备登录"

    }

    /**
     * Each predicate is open for subclasses to override; a code matching none of the constants
     * makes all three return false.
     */
    open fun isInvalidToken(): Boolean = code == CODE_INVALID_TOKEN

    open fun isLoginOnOtherDevice(): Boolean = code == CODE_LOGIN_ON_OTHER_DEVICE

    open fun isSuccess(): Boolean = code == CODE_SUCCESS
}
