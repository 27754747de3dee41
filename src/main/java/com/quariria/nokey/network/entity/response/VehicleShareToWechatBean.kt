/*
 * Response with a vehicle sn and role id, both defaulting to empty strings.
 */
package com.quariria.nokey.network.entity.response

data class VehicleShareToWechatBean(
    //车辆SN
    var sn: String? = "",
    //角色Id
    var roleId: String? = ""
)
