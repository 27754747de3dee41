/*
 * Describes one stage of SDK initialisation and login as a serializable value: a numeric code, a
 * display title and an error Result that starts as Result.SUCCESS. Companion factories each return
 * a new instance with a matching code and title. withErrorResult attaches a failure and returns
 * the same object for chaining, as in sdkInitFailed().withErrorResult(r).
 */
package com.quariria.nokey.common

import java.io.Serializable

class InitStep(val code: Int, val title: String = "", errorResult: Result= Result.SUCCESS) : Serializable {

    /**
     * The setter is private, so after construction only withErrorResult can change this value.
     */
    var errorResult: Result = errorResult
        private set

    companion object {
        /**
         * -1 and -99 lie outside the 0 to 6 progression, so a simple range check on code would not
         * cover them.
         */
        const val CODE_NEED_RE_INIT = -1
        const val CODE_START_INIT_ING = 0
        const val CODE_SDK_INIT_SUCCESS = 1
        const val CODE_SDK_INIT_FAILED = 2
        const val CODE_APP_LOGIN_SUCCESS = 3
        const val CODE_APP_LOGIN_FAILED = 4
        const val CODE_SDK_LOGIN_SUCCESS = 5
        const val CODE_SDK_LOGIN_FAILED = 6
        const val CODE_STATELESS = -99


        /**
         * Each factory builds a new object, so calling withErrorResult on one step never affects
         * another.
         */
        fun stateless(): InitStep {
            return InitStep(CODE_STATELESS, "初始状态")
        }

        fun needReInitSdk(): InitStep {
            return InitStep(CODE_NEED_RE_INIT, "需要重新初始化SDK")
        }

        fun startInitSdk(): InitStep {
            return InitStep(CODE_START_INIT_ING, "开始初始化SDK")
        }

        fun sdkInitSuccess(): InitStep {
            return InitStep(CODE_SDK_INIT_SUCCESS, "sdk初始化成功")
        }

        fun sdkInitFailed(): InitStep {
            return InitStep(CODE_SDK_INIT_FAILED, "sdk初始化失败")
        }

        fun appLoginSuccess(): InitStep {
            return InitStep(CODE_APP_LOGIN_SUCCESS, "app登录成功")
        }

        fun appLoginFailed(): InitStep {
            return InitStep(CODE_APP_LOGIN_FAILED, "app登录失败")
        }

        fun sdkLoginSuccess(): InitStep {
            return InitStep(CODE_SDK_LOGIN_SUCCESS, "sdk登录成功")
        }

        fun sdkLoginFailed(): InitStep {
            return InitStep(CODE_SDK_LOGIN_FAILED, "sdk登录失败")
        }


    }

    /**
     * 设置错误信息
     */
    fun withErrorResult(result: Result): InitStep {
        // Mutates this instance in place rather than returning a copy.
        errorResult = result
        return this
    }
}
