/*
 * Reads the local vehicle list for UserInfo.userId, returning VehicleListBean entries rather than
 * the VehicleDetailBean rows GetLocalAllVehicle returns.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleListBean

import kotlinx.coroutines.CoroutineScope

class GetLocalVehicleList {
    suspend operator fun invoke(scope: CoroutineScope): List<VehicleListBean> {
        return XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId)
    }
}
