/*
 * Pairs sn and roleId with an integer operateType; every field has a default.
 */
package com.quariria.nokey.network.entity.message

data class VehicleOperateTypeBean(
    var sn: String = "",

    var operateType: Int = 0,

    /**角色ID*/
    var roleId: String = ""
)
