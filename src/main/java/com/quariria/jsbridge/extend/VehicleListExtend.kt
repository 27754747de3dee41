/*
 * Fetches the logged-in user's vehicle list from the shared repository. Two checks run first in a
 * fixed order, and each failure is returned as a coded Response.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.bean.Response
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.state.LoginState

object VehicleListExtend: BaseExtend() {

    suspend fun getVehicleList(): Response<List<VehicleListBean>> {
        // 1010: SDK未登录
        if (JSCache.instance.get().sdkLoginState != LoginState.LOGINED) {
            return Response(1010)
        }

        // This runs only after the login check, so a logged-out session returns 1010 even when
        // userId is also empty.
        val userId = JSCache.instance.get().userId

        // 3000: 缺少用户ID
        if (userId.isEmpty()) {
            return Response(3000)
        }

        // The user ID is the only input, and it has been checked to be non-empty at this point.
        val baseDataResultBean = cloudRepository.getVehicleList(userId)
        if (!baseDataResultBean.isSuccess()) {
            return Response<List<VehicleListBean>>(baseDataResultBean.code, baseDataResultBean.message)
        }

        // Success always maps to code 0 with the repository's list as data.
        return Response<List<VehicleListBean>>(0, data = baseDataResultBean.data)
    }

}
