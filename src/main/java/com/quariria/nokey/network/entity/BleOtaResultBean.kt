/*
 * Parses a raw vbox OTA upgrade response into the inherited code and message fields and returns
 * the same bean for chaining. Code -1 marks an empty, unsuccessful or too-short reply; code 0
 * means success, and data then holds the whole response as hex.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessVboxResult
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Result

data class BleOtaResultBean(var data: String = "") : Result(0, "") {

    /**
     * 解析vbox升级返回数据
     */
    fun initWithResponse(response: ByteArray?): BleOtaResultBean {
        KLog.d("BleOtaResultBean initWithResponse ${response?.toHexString()}")
        if (response == null || response.isEmpty()) {
            code = -1
            message = "标定返回数据为空"
            return this
        }
        // The failure message takes up to the first four hex characters, at most the first two
        // bytes of the response.
        if (!response.isSuccessVboxResult()) {
            code = -1
            message = "vbox失败，错误码${response.toHexString().take(4)}"
            return this
        }
        // Runs after the success test, so a reply must pass isSuccessVboxResult and still be at
        // least three bytes long.
        if (response.size < 3) {
            code = -1
            message = "vbox升级返回数据格式不合法," + response.toHexString()
            return this
        }
        code = 0
        data = response.toHexString()
        return this
    }

}
