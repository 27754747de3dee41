/*
 * Holds a serial, report text and request and response times for one upload.
 */
package com.quariria.jsbridge.bean.net.request

data class SignalUploadRequestBean(
    var sn:String = "",
    var report:String = "",
    var reqTime:Long = 0L,  // 申请时间
    var resTime:Long = 0L // 应答时间
)
