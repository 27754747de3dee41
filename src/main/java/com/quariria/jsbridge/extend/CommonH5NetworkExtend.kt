/*
 * Forwards a generic H5 network call to the shared repository, but only when the SDK login state
 * is LOGINED. The repository result is then mapped to a Response.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.bean.Response
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.state.LoginState

import java.util.HashMap

object CommonH5NetworkExtend:BaseExtend() {

    suspend fun commonH5Network(path: String, obj: HashMap<Any, Any>): Response<Any> {
        // 1010: SDK未登录
        if (JSCache.instance.get().sdkLoginState != LoginState.LOGINED) {
            return Response(1010)
        }

        // The path and obj are passed to the repository unchanged.
        val baseDataResultBean = cloudRepository.commonH5Network(path, obj)
        // On failure the repository's code and message are passed on unchanged. Success always
        // becomes code 0 carrying the repository data.
        if (!baseDataResultBean.isSuccess()) {
            return Response(baseDataResultBean.code, baseDataResultBean.message)
        }

        return Response<Any>(0, data = baseDataResultBean.data)
    }

}
