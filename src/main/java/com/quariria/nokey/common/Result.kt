/*
 * Carries an operation outcome as a code, a message and a support flag. Success depends only on
 * code matching SUCCESS.code, which is 0, whatever the message or flag. description uses a
 * localized error_code string for the code when the message is empty, and otherwise wraps the
 * message in parentheses.
 */
package com.quariria.nokey.common

import com.blankj.utilcode.util.Utils
import com.dkey.patonkey.R
import java.io.Serializable

/**
 * 事件结果
 * @property code 错误码
 * @property message 成功/错误信息
 * @property support 是否支持
 */
open class Result(var code: Int = 0, var message: String = "",var support:Boolean? = true): Serializable {

    /**
     * isSuccess reads SUCCESS.code, so this shared instance's code is the success criterion for
     * every Result.
     */
    companion object {
        //"成功"
        val SUCCESS = Result(0,  "")

        //"条件不满足"
        val  ERROR= Result(-1,  "条件不满足")
    }

    /**
     * 是否成功
     */
    val isSuccess: Boolean
        get() = code == SUCCESS.code

    /**
     * 是否失败
     */
    val isFailure: Boolean
        get() {
            return !isSuccess
        }

    /**
     * 错误描述
     */
    val description: String
        get() {
            // Example: Result(5, "") yields error_code formatted with 5, while Result(5,
            // "timeout") yields "(timeout)".
            return when {
                message.isEmpty() -> {
                    Utils.getApp().getString(R.string.error_code, code)
                }
                else -> {
                    "($message)"
                }
            }
        }
}
