/*
 * Sends an unbind request for a vehicle sn, together with an SMS code, to the server.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.unbindVehicle(
    sn: String,
    smsCode: String
): BaseDataResultBean<Any> {
    val bean = VehicleUnbindRequestBean(sn, smsCode)
    return XKeyApiWrapper.Server.unbindVehicle(bean)
}
