/*
 * Builds a revoke-confirm request from a stored key's sn and roleId and sends it to the server,
 * returning the server's result.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.revokeVehicleConfirm(key: KeyItemBean): BaseDataResultBean<Any> {
    // A null roleId throws NullPointerException here, so no request goes out for such a key.
    val bean = VehicleRevokeConfirmRequestBean(key.sn, key.roleId!!)
    return XKeyApiWrapper.Server.revokeVehicleConfirm(bean)
}
