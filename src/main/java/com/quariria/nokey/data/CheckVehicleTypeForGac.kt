/*
 * Wraps one server call as a suspendable callable object: invoking it sends the stored sn and type
 * to queryVehicleTypeSameAsVBox and returns the server's result unchanged.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleTypeSameAsVBox

class CheckVehicleTypeForGac (private val sn:String, private val type:Int) {
    suspend operator fun invoke(): BaseDataResultBean<QueryVehicleTypeSameAsVBox> {
        return XKeyApiWrapper.Server.queryVehicleTypeSameAsVBox(
            VehicleTypeRequestBean(sn, type)
        )
    }
}
