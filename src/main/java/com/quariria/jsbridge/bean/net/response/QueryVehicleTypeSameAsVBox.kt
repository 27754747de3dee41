package com.quariria.jsbridge.bean.net.response

/**
 * 查询车钥匙与汽车动力类型是否一致
 */
data class QueryVehicleTypeSameAsVBox(
    val samePowerOfVehicle: Boolean
)
