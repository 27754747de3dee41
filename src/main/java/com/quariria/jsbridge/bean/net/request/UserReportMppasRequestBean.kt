/*
 * Holds the mpaasDeviceToken and mpaasDeviceUtdId strings, each empty by default, for one report.
 */
package com.quariria.jsbridge.bean.net.request

data class UserReportMppasRequestBean(
    var mpaasDeviceToken:String = "",
    val mpaasDeviceUtdId:String = ""
)
