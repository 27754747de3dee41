package com.quariria.jsbridge.bean.net.request

/**
 * Only sn is checked for validity; brandCode, vin and mileageCount may be empty or zero.
 */
data class QueryRemandMileageRequestBean(
    val brandCode: String,
    val mileageCount: Int,
    val sn: String,
    val vin: String
) {

    /**
     * sn and mileage count only; the brand code and VIN come from the brand request.
     */
    constructor(sn: String, mileageCount: Int) : this("", mileageCount, sn, "")

    /**
     * 校验请求报文的有效性
     */
    fun isValid(): Boolean {
        // sn
        return sn.isNotEmpty()
    }
}
