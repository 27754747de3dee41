/*
 * Submits an issue map through the shared repository once the SDK is logged in. The repository
 * outcome is turned into a Response: its code and message on failure, or 0 with the data on
 * success.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.bean.Response
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.state.LoginState

import java.util.HashMap

object SubmitIssueExtend: BaseExtend() {

    suspend fun submitIssue(obj: HashMap<Any, Any>): Response<Any> {
        // 1010: SDK未登录
        if (JSCache.instance.get().sdkLoginState != LoginState.LOGINED) {
            return Response(1010)
        }

        val response = cloudRepository.submitIssue(obj)
        if (!response.isSuccess()) {
            return Response<Any>(response.code, response.message)
        }

        return Response(0, data = response.data)
    }

}
