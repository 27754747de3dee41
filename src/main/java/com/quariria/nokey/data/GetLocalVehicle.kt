/*
 * Looks up one locally stored vehicle by sn and UserInfo.userId; the result is nullable, so
 * callers must handle a missing vehicle.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean

import kotlinx.coroutines.CoroutineScope

class GetLocalVehicle(private val sn:String) {
    suspend operator fun invoke(scope: CoroutineScope): VehicleDetailBean? {
        return XKeyApiWrapper.DB.get().getVehicle(sn, UserInfo.userId)
    }
}
