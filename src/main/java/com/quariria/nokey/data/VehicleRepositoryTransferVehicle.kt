/*
 * Passes a transfer request built by the caller straight to the server, with no local checks, and
 * returns the server's result.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.transferVehicle(request: VehicleTransferRequestBean): BaseDataResultBean<Any> {
    return XKeyApiWrapper.Server.transferVehicle(request)
}
