package com.quariria.jsbridge.bean.net.request

/**
 * Brand code and VIN of the vehicle whose remaining mileage is queried.
 */
data class BrandCodeRequestBean(
    val brandCode: String,
    val vehicleIDNO: String
)
