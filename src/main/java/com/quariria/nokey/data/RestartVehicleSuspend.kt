/*
 * Asks the server to restart the vehicle identified by sn, passing restartType unchanged, and
 * returns a result whose payload is typed as Any.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class RestartVehicleSuspend(
    private val sn: String,
    private val restartType: Int,
) {
    suspend operator fun invoke(): BaseDataResultBean<Any> {
        return XKeyApiWrapper.Server.restartVehicle(VehicleRestartRequestBean(sn, restartType))
    }
}
