/*
 * Fetches the grouped vehicle model list for sn from the server. Each invoke wraps the stored sn
 * in a fresh VehicleSnRequestBean.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean

class GetVehicleModelListSuspend(
    private val sn: String,
) {
    suspend operator fun invoke(): BaseDataResultBean<List<VehicleModelGroupBean>> {
        return XKeyApiWrapper.Server.getVehicleModelList(VehicleSnRequestBean(sn))
    }
}
