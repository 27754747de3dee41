/*
 * Invoking it fetches vehicle details from the server for the stored sn and returns the result as
 * is; this class writes nothing to the local database.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class DownVehicleFromSn(private val sn:String) {
    suspend operator fun invoke(): BaseDataResultBean<VehicleDetailBean> {
        return XKeyApiWrapper.Server.getVehicleDetail(VehicleSnRequestBean(sn))
    }
}
