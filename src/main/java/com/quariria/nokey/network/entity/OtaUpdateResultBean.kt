/*
 * Records the outcome of one upgrade for a serial; only result 1 counts as success.
 */
package com.quariria.nokey.network.entity

data class OtaUpdateResultBean(
    var sn: String? = null,
    /** 升级结果 0-失败 1-成功*/
    var result: Int = 0,
    /** 失败原因*/
    var errorMessage: String? = null
){
    val isSuccess get() = result == 1
}
