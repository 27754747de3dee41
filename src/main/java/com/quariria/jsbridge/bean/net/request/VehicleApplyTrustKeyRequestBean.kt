/*
 * Pairs the vehicle sn with the pkd key alias for a trust-key request.
 */
package com.quariria.jsbridge.bean.net.request

data class VehicleApplyTrustKeyRequestBean(
    var sn:String, // 车辆蓝牙编号
    var pkd:String // 钥匙别名
)
