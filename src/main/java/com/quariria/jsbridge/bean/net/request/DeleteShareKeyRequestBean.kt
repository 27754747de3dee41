package com.quariria.jsbridge.bean.net.request

/**
 * @Description: delete share key request
 */
data class DeleteShareKeyRequestBean(
    val sn: String,
    val roleId: String
)
