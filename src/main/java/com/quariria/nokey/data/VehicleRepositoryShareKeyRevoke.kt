/*
 * Sends a share-key revoke to the server, using the same request type as revokeVehicleApply.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.shareKeyRevoke(
    sn: String,
    roleId: String
): BaseDataResultBean<Any> {
    // The caller passes sn and roleId directly, so unlike revokeVehicleApply there is no null
    // check on a stored key.
    val bean = VehicleRevokeApplyRequestBean(sn, roleId)
    return XKeyApiWrapper.Server.shareKeyRevoke(bean)
}
