package com.quariria.nokey.network.entity.request

/**
 * sn：车机sn号码
 * userRangeData：里程数据
 * */
data class RangeDataUploadRequestBean(
    val sn: String,
    val userRangeData: String? = null
)
