/*
 * Carries a single keyMetaData string, which defaults to empty.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleTrustKeyBean(
    val keyMetaData: String = ""
)
