/*
 * Builds ResponseThrowable errors from a QuaririaException, an explicit code and message, or raw
 * reply bytes, and exposes device ID and build info lookups.
 */
package com.quariria.nokey.utils

import com.blankj.utilcode.util.Utils
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.getDeviceId

object Global {
    fun convertThrowable(exception: QuaririaException): ResponseThrowable {
        return ResponseThrowable(exception.errorCode, exception.errorMsg)
    }
    fun initThrowable(code: Int, message: String): ResponseThrowable {
        return ResponseThrowable(code, message)
    }
    fun initThrowable(resData: ByteArray?): ResponseThrowable {
        if (resData == null) {
            return ResponseThrowable(-1, "车端返回数据异常")
        }
        // Only the first byte is shown, read as signed, so 0x05 gives [5] and 0xFF gives [-1]; the
        // code field stays -1.
        return ResponseThrowable(-1, "执行失败，错误码[${resData[0].toInt()}]")
    }
    fun getAppDeviceId(): String? {
        return getDeviceId(Utils.getApp())
    }

    fun readAppInfo(): String {
        return BuildUtil.generateBuildInfo()
    }
}
