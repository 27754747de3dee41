/*
 * Holds a user's birthday, nickname and face image URL and key, all non-null with defaults.
 */
package com.quariria.nokey.network.entity

data class UserProfileBean(
    var birthday: Long = 0L,
    var userFaceUrl: String = "",
    var userFaceKey: String = "",
    var userNickName: String = "",
)
