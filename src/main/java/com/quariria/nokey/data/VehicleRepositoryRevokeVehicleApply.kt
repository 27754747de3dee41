/*
 * Builds a revoke-apply request from a stored key's sn and roleId and sends it to the server,
 * returning the server's result as is.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.revokeVehicleApply(key: KeyItemBean): BaseDataResultBean<Any> {
    // The !! makes a key without a roleId throw NullPointerException before any request is sent.
    val bean = VehicleRevokeApplyRequestBean(key.sn, key.roleId!!)
    return XKeyApiWrapper.Server.revokeVehicleApply(bean)
}
