package com.quariria.nokey.network.entity.request

/**
 * sn：车机sn号码
 * report：信号诊断报告
 * reqTime / resTime：申请时间 / 应答时间
 */
data class SignalUploadReportRequestBean(
    val sn: String,
    val report: String,
    val reqTime: Long,
    val resTime: Long
)
