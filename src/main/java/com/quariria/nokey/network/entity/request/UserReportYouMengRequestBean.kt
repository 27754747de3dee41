/*
 * Pairs deviceId and deviceToken, both empty by default, with an osType that stays 1 unless a
 * caller overrides it.
 */
package com.quariria.nokey.network.entity.request

data class UserReportYouMengRequestBean(
    var deviceId: String = "",

    var deviceToken: String = "",

    // 1: android, 2: ios
    val osType: Int = 1
)
