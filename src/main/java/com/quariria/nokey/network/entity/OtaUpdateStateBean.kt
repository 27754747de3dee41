package com.quariria.nokey.network.entity

/**
 * Every field has a default, so a payload with missing fields still builds, as no task at type 0.
 */
data class OtaUpdateStateBean(
    var sn: String? = null,
    // 0-OTA任务进度阶段 1-OTA策略结果 2-用户预约升级时间 3-用户可选择时间 4-用户是否可点击升级
    var type: Int = 0,
    // 0-无升级任务 1-升级OTA中 2-升级失败 3-升级成功 4-可升级
    var status: Int = 0
)
