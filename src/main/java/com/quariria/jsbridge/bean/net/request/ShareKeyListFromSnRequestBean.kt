/*
 * Request holding an optional sn and role status list, both null by default.
 */
package com.quariria.jsbridge.bean.net.request

data class ShareKeyListFromSnRequestBean(
    val sn: String? = null,
    val roleStatusList: List<Int>? = null
)
