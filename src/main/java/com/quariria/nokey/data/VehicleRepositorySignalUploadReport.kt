/*
 * Sends a signal report for a vehicle sn, with request and response times, to the server.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.SignalUploadRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun VehicleRepository.signalUploadReport(
    sn: String,
    report: String,
    reqTime: Long,
    resTime: Long
): BaseDataResultBean<*> {
    // The arguments are positional, and reqTime and resTime are both Long, so swapping them would
    // still compile but send the wrong times.
    val bean = SignalUploadRequestBean(
        sn, report, reqTime, resTime
    )
    return XKeyApiWrapper.Server.signalUploadReport(bean)
}
