/*
 * Wraps a role id in a request and asks the server to make that vehicle the current one, returning
 * the server's reply unchanged.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.setCurrentVehicle(roleId: String): BaseDataResultBean<*> {
    val bean = RoleIdRequestBean(roleId)
    return XKeyApiWrapper.Server.setCurrentVehicle(bean)
}
