package com.quariria.nokey.network.entity

/**
 * 自动升级时间
 */
data class OtaTimeBean(var time: Int=0,var select:Boolean=false)
