/*
 * Invoking it asks the server to delete the vehicle with the stored sn and returns the untyped
 * server result.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class DeleteVehicleResult (private val sn:String) {
    suspend operator fun invoke(): BaseDataResultBean<Any> {
        return XKeyApiWrapper.Server.deleteVehicle(VehicleSnRequestBean(sn))
    }
}
