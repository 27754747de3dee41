/*
 * Invoking it submits the prebuilt request to applyTrustKey on the server and returns the trust
 * key result; this class does not store the returned key anywhere.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean

class DownloadVehicleTrustKey(private val request: VehicleApplyTrustKeyRequestBean) {
    suspend operator fun invoke(): BaseDataResultBean<VehicleTrustKeyBean> {
        return XKeyApiWrapper.Server.applyTrustKey(request)
    }
}
