/*
 * Carries user profile fields. Only userFaceKey has no default, so every caller must pass it,
 * while birthday defaults to 0 and both nicknames to empty strings.
 */
package com.quariria.nokey.network.entity.request

data class UserInfoUpdateRequestBean(
    val birthday: Long = 0,
    val userFaceKey: String,
    var userNickName: String = "",
    val weiXinNickName: String = "",
)
