/*
 * Holds the vehicle sn, mobile, note and share time range for one share request.
 */
package com.quariria.jsbridge.bean.net.request

/**
 * Design：VehicleShareRequestBean
 */
data class VehicleShareRequestBean(
    /**
     * 车辆Sn
     */
    val sn: String,
    /**
     * 手机号
     */
    val mobile: String,
    /**
     * 备注
     */
    val note: String = "",
    /**
     * 共享开始时间(时间戳)
     */
    val startTime: Long,
    /**
     * 共享结束时间(时间戳)
     */
    val endTime: Long
){
    /**
     * Only sn and mobile must be non-empty; the times go unchecked.
     */
    fun isValid(): Boolean {
        return sn.isNotEmpty() && mobile.isNotEmpty()
    }
}
