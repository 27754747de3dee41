/*
 * Reads all locally stored vehicle details for UserInfo.userId, read at call time, so results
 * follow whatever id that field holds then.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean

import kotlinx.coroutines.CoroutineScope

class GetLocalAllVehicle {
    suspend operator fun invoke(scope: CoroutineScope): List<VehicleDetailBean> {
        return XKeyApiWrapper.DB.get().getVehicleDetailAll(UserInfo.userId)
    }
}
